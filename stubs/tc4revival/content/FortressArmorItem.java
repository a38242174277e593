// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.world.item.*;
public class FortressArmorItem extends ArmorItem {
	public FortressArmorItem(Type type) { super(ArmorMaterials.DIAMOND, type, new Properties()); }
}
