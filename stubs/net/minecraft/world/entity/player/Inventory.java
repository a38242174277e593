// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public Inventory(Player player) {}
	public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }
	public ItemStack m_8020_(int slot) {
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_)) {
			if (slot < list.size()) return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}
}
