// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack stack;
	private final List<Component> tooltip;
	/**
	 * The flags argument is dropped here; Forge keeps it for getFlags.
	 */
	public ItemTooltipEvent(ItemStack stack, Player player, List<Component> tooltip, TooltipFlag flags) {
		super(player);
		this.stack = stack;
		this.tooltip = tooltip;
	}
	public ItemStack getItemStack() { return stack; }
	public List<Component> getToolTip() { return tooltip; }
}
