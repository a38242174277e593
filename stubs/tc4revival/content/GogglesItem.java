// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;
public class GogglesItem extends ArmorItem implements VisDiscountGear {
	public GogglesItem() { super(ArmorMaterials.DIAMOND, Type.HELMET, new Properties()); }
	public int visDiscount(ItemStack stack, Player player, Aspect aspect) { return 5; }
}
