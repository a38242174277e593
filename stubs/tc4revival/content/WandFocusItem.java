// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public class WandFocusItem extends Item {
	public WandFocusItem() { super(new Properties().m_41487_(1)); }
	public static ItemStack attached(ItemStack wand) {
		if (!wand.m_41782_() || !wand.m_41783_().m_128441_("focus")) return ItemStack.f_41583_;
		Item focus = ForgeRegistries.ITEMS.getValue(new ResourceLocation(wand.m_41783_().m_128461_("focus")));
		return focus == null ? ItemStack.f_41583_ : new ItemStack(focus);
	}
	public static void attach(ItemStack wand, ItemStack focus) { wand.m_41784_().m_128359_("focus", ForgeRegistries.ITEMS.getKey(focus.m_41720_()).toString()); }
}
