// Stand-in for Minecraft 1.20.1 and Forge 47.
package net.minecraft.world.item;
import com.google.common.collect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.extensions.common.*;
public class Item implements ItemLike {
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final int maxDamage;
	public Item(Properties properties) { maxDamage = properties.maxDamage; }
	public Item m_5456_() { return this; }
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public int m_8105_(ItemStack stack) { return 0; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) {}
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }
	public int m_6473_() { return 0; }
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return ImmutableMultimap.of(); }
	public int getMaxDamage(ItemStack stack) { return maxDamage; }
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
	public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
	public static class Properties {
		int maxDamage;
		/**
		 * Ignores the stack size, which Minecraft stores as the item's limit.
		 */
		public Properties m_41487_(int size) { return this; }
		/**
		 * Ignores the rarity.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
		public Properties m_41503_(int durability) {
			maxDamage = durability;
			return this;
		}
		public Properties m_41499_(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }
	}
}
