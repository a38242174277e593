// Stand-in for Minecraft 1.20.1 and Forge 47.
package net.minecraft.world.item;
import com.google.common.collect.*;
import net.minecraft.nbt.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private final int count;
	private CompoundTag tag;
	private int damage;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}
	/**
	 * Returns null for an empty stack, where Minecraft returns air.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
	public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && tag.values().contains(ForgeRegistries.ITEMS.getKey(item)); }
	public boolean m_41782_() { return tag != null; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}
	public int m_41773_() { return damage; }
	public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
	public int m_41776_() { return m_41619_() ? 0 : item.getMaxDamage(this); }
	public boolean m_41768_() { return m_41776_() > 0 && damage > 0; }
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
		var event = new ItemAttributeModifierEvent(this, slot, item.getAttributeModifiers(slot, this));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getModifiers();
	}
}
