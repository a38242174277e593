// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;
public interface VisDiscountGear { int visDiscount(ItemStack stack, Player player, Aspect aspect); }
