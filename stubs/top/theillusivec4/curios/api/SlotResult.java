// Stand-in for Curios.
package top.theillusivec4.curios.api;
import net.minecraft.world.item.*;
/**
 * Holds the slot as a plain string, where Curios holds a SlotContext.
 */
public record SlotResult(String slot, ItemStack stack) {}
