/*
 * Armor pieces and the helpers they share. Each piece builds its attribute modifiers through
 * attributes() on first request and caches the result. That result is the parent's map with its
 * armor entries replaced by one entry valued from the piece's own m_40404_(). The repair() helper
 * lowers a stack's damage value by one every 20 entity ticks on the server, and each piece decides
 * whether its inventory tick calls it. The nested classes differ mainly in durability, armor
 * value, warp, vis discount, texture and repair material.
 */
package peltavio;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import tc4revival.aspect.Aspect;
import tc4revival.content.FortressArmorItem;
import tc4revival.content.GogglesItem;
import tc4revival.content.RepairableItem;
import tc4revival.content.RunicGear;
import tc4revival.content.VisDiscountGear;

import thaumcraft.api.IWarpingGear;

public class TMArmor
{
	/**
	 * One UUID per slot, derived from the slot's name by a name-based hash, so it is the same on
	 * every run.
	 */
	private static final Map<EquipmentSlot, UUID> SLOT_UUIDS = new EnumMap<>(EquipmentSlot.class);

	static
	{
		for (EquipmentSlot slot : EquipmentSlot.values())
			SLOT_UUIDS.put(slot, UUID.nameUUIDFromBytes(slot.m_20751_().getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Slots other than the item's own slot return an immutable copy of the input unchanged.
	 */
	public static Multimap<Attribute, AttributeModifier> attributes(ArmorItem item, EquipmentSlot slot, Multimap<Attribute, AttributeModifier> modifiers)
	{
		if (slot != item.m_40402_())
			return ImmutableMultimap.copyOf(modifiers);
		else
		{
			Multimap<Attribute, AttributeModifier> newModifiers = HashMultimap.create(modifiers);
			Collection<AttributeModifier> armorModifiers = modifiers.get(Attributes.f_22284_);

			// Reuses the UUID of the first existing armor modifier, falling back to the slot UUID,
			// so the replacement keeps a stable id.
			UUID uuid = armorModifiers.isEmpty() ? SLOT_UUIDS.get(slot) : armorModifiers.iterator().next().m_22209_();
			newModifiers.removeAll(Attributes.f_22284_);
			newModifiers.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", item.m_40404_(), AttributeModifier.Operation.ADDITION));

			return ImmutableMultimap.copyOf(newModifiers);
		}
	}

	/**
	 * Runs only on the server, once per 20 ticks of the entity's tick counter, and only when
	 * m_41768_ is true for the stack.
	 */
	public static void repair(ItemStack stack, Level level, Entity entity)
	{
		if (!level.f_46443_ && entity.f_19797_ % 20 == 0 && stack.m_41768_())
			stack.m_41721_(stack.m_41773_() - 1);
	}

	public static class Fortress extends FortressArmorItem implements IWarpingGear, VisDiscountGear
	{
		public final boolean shadow;
		/**
		 * Filled lazily from the parent's modifiers on first main-slot request; volatile so other
		 * threads see the finished map.
		 */
		private volatile Multimap<Attribute, AttributeModifier> cachedModifiers;

		public Fortress(Type type, boolean shadow)
		{
			super(type);

			this.shadow = shadow;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack)
		{
			if (slot != m_40402_())
				return ImmutableMultimap.of();
			else
			{
				Multimap<Attribute, AttributeModifier> modifiers = cachedModifiers;

				if (modifiers == null)
				{
					modifiers = TMArmor.attributes(this, slot, super.getAttributeModifiers(slot, stack));
					cachedModifiers = modifiers;
				}
				return modifiers;
			}
		}

		/**
		 * Base 300, or 3000 for shadow, times a per-piece factor; a shadow chestplate gets 48000
		 * and a void helmet 3300.
		 */
		@Override
		public int getMaxDamage(ItemStack stack)
		{
			int base = shadow ? 3000 : 300;
			int multiplier;

			switch (m_266204_())
			{
				case HELMET:
					multiplier = 11;
					break;
				case CHESTPLATE:
					multiplier = 16;
					break;
				case LEGGINGS:
					multiplier = 15;
					break;
				// Boots and any other type fall to 13.
				default:
					multiplier = 13;
					break;
			}
			return base * multiplier;
		}
		/**
		 * Shadow only raises the chestplate, from 8 to 10; any type other than helmet, chestplate
		 * or leggings gives 0.
		 */
		@Override
		public int m_40404_()
		{
			if (shadow)
				switch (m_266204_())
				{
					case HELMET:
						return 4;
					case CHESTPLATE:
						return 10;
					case LEGGINGS:
						return 6;
					default:
						return 0;
				}
			else
				switch (m_266204_())
				{
					case HELMET:
						return 4;
					case CHESTPLATE:
						return 8;
					case LEGGINGS:
						return 6;
					default:
						return 0;
				}
		}

		@Override
		public int getWarp(ItemStack stack, Player player)
		{
			return shadow ? 5 : 3;
		}
		@Override
		public int visDiscount(ItemStack stack, Player player, Aspect aspect)
		{
			return 5;
		}

		@Override
		public int m_6473_()
		{
			return 30;
		}

		/**
		 * Only the non-shadow set repairs itself over time.
		 */
		@Override
		public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
		{
			if (!shadow)
				TMArmor.repair(stack, level, entity);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
		{
			return "taintedmagic:textures/models/model" + (shadow ? "shadow" : "void") + "fortressarmor.png";
		}

		/**
		 * Repair material is shadowmetal for shadow pieces and the void ingot otherwise.
		 */
		@Override
		public boolean m_6832_(ItemStack stack, ItemStack material)
		{
			return material.m_150930_(shadow ? TaintedMagic.item("shadowmetal_ingot") : TMRuntime.item("thaumcraft:void_ingot"));

		}
	}

	public static class Goggles extends GogglesItem implements IWarpingGear
	{
		public final boolean voidmetal;
		private volatile Multimap<Attribute, AttributeModifier> cachedModifiers;

		public Goggles(boolean voidmetal)
		{
			this.voidmetal = voidmetal;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack)
		{
			if (slot != m_40402_())
				return ImmutableMultimap.of();
			else
			{
				Multimap<Attribute, AttributeModifier> modifiers = cachedModifiers;

				if (modifiers == null)
				{
					modifiers = TMArmor.attributes(this, slot, super.getAttributeModifiers(slot, stack));
					cachedModifiers = modifiers;
				}
				return modifiers;
			}
		}

		/**
		 * 3300 for the voidmetal goggles and 5500 for the other kind.
		 */
		@Override
		public int getMaxDamage(ItemStack stack)
		{
			return 11 * (voidmetal ? 300 : 500);
		}
		@Override
		public int m_40404_()
		{
			return 4;
		}

		@Override
		public int getWarp(ItemStack stack, Player player)
		{
			return voidmetal ? 5 : 1;
		}
		@Override
		public int visDiscount(ItemStack stack, Player player, Aspect aspect)
		{
			// The voidmetal kind uses a fixed 12; the other kind keeps the parent's discount.
			return voidmetal ? 12 : super.visDiscount(stack, player, aspect);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
		{
			return "taintedmagic:textures/models/model" + (voidmetal ? "voidmetal" : "warped") + "goggles.png";
		}

		/**
		 * Only the voidmetal kind repairs itself over time.
		 */
		@Override
		public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
		{
			if (voidmetal)
				TMArmor.repair(stack, level, entity);
		}
	}

	public static class Boots extends ArmorItem implements IWarpingGear, RunicGear, VisDiscountGear, RepairableItem
	{
		private volatile Multimap<Attribute, AttributeModifier> cachedModifiers;

		public Boots()
		{
			// Diamond material with a fixed durability of 3900.
			super(ArmorMaterials.DIAMOND, Type.BOOTS, new Properties().m_41503_(3900).m_41497_(Rarity.EPIC));
		}

		@Override
		public int getWarp(ItemStack stack, Player player)
		{
			return 5;
		}
		@Override
		public int visDiscount(ItemStack stack, Player player, Aspect aspect)
		{
			return 5;
		}

		@Override
		public int m_40404_()
		{
			return 4;
		}
		@Override
		public int m_6473_()
		{
			return 30;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack)
		{
			if (slot != m_40402_())
				return ImmutableMultimap.of();
			else
			{
				Multimap<Attribute, AttributeModifier> modifiers = cachedModifiers;

				if (modifiers == null)
				{
					modifiers = TMArmor.attributes(this, slot, super.getAttributeModifiers(slot, stack));
					cachedModifiers = modifiers;
				}
				return modifiers;
			}
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
		{
			return "taintedmagic:textures/models/modelvoidwalkerboots.png";
		}

		/**
		 * Unlike the other pieces, these always repair themselves over time.
		 */
		@Override
		public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
		{
			TMArmor.repair(stack, level, entity);
		}
	}
}
