/*
 * Defines a katana weapon whose strength, warp, tooltip and on-hit effects all come from an
 * integer material index, plus an optional integer "inscription" stored on the stack's tag.
 * Left-click hits apply effects by material and inscription. Holding use for at least 20 ticks and
 * releasing either triggers the inscription's ability or, otherwise, a charged strike on the
 * entity being pointed at. An ability sets a "cooldown" counter on the stack. The inventory tick
 * counts it down, and use is refused until it reaches zero.
 */
package peltavio;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import tc4revival.content.ExplosiveOrbEntity;
import tc4revival.content.FocusTargeting;
import tc4revival.content.RepairableItem;

import thaumcraft.api.IWarpingGear;

public class KatanaItem extends Item implements IWarpingGear, RepairableItem
{
	/**
	 * Index into the damage and warp tables, so it must be 0, 1 or 2 or those lookups throw; it
	 * also gates the extra hit effects and the tooltip line.
	 */
	public final int material;
	/**
	 * Built once on first request and then reused; volatile so another thread sees a fully built
	 * immutable map, and a race only builds it twice.
	 */
	private volatile Multimap<Attribute, AttributeModifier> mainhandModifiers;

	public KatanaItem(int material)
	{
		super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));

		this.material = material;
	}

	/**
	 * Without an inscription the player's ordinary attack source is used; with one, a custom
	 * damage type is looked up in the level's registry.
	 */
	public static DamageSource source(Player player, ItemStack stack)
	{
		if (!stack.m_41782_() || !stack.m_41783_().m_128441_("inscription"))
			return player.m_269291_().m_269075_(player);
		else
		{
			String id;

			// Only value 0 maps to the fire type; every other value, including ones with no
			// matching hit effect, maps to the magic type.
			switch (stack.m_41783_().m_128451_("inscription"))
			{
				case 0:
					id = "katana_fire";
					break;
				default:
					id = "katana_magic";
					break;
			}

			return new DamageSource(player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("taintedmagic:" + id))), player);
		}
	}

	/**
	 * Uses a built-in damage type but overrides the tag check so the source also reports
	 * membership in one extra tag beyond the type's own.
	 */
	public static DamageSource chargedSource(Player player)
	{
		Holder.Reference<DamageType> type = player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_);

		return new DamageSource(type, player)
		{
			@Override
			public boolean m_269533_(TagKey<DamageType> damage)
			{
				return damage.equals(DamageTypeTags.f_268490_) || super.m_269533_(damage);
			}
		};
	}
	/**
	 * Attack damage per material: 0 gives 14.25, 1 gives 17.5, 2 gives 20.75.
	 */
	public float damage()
	{
		float[] damage = { 14.25f, 17.5f, 20.75f };
		return damage[material];
	}

	@Override
	public int getWarp(ItemStack stack, Player player)
	{
		// Warp per material: 0 gives 0, 1 gives 3, 2 gives 7.
		int[] warp = { 0, 3, 7 };
		return warp[material];
	}
	/**
	 * Any slot other than the main hand gets no modifiers at all.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack)
	{
		if (slot != EquipmentSlot.MAINHAND)
			return ImmutableMultimap.of();
		else
		{
			Multimap<Attribute, AttributeModifier> modifiers = mainhandModifiers;

			if (modifiers == null)
			{
				// The damage modifier adds damage() minus one, so material 1 adds 16.5; the speed
				// modifier is a fixed -2.4.
				mainhandModifiers = modifiers = ImmutableMultimap.of(
					Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION),
					Attributes.f_22281_, new AttributeModifier(f_41374_, "Katana damage", damage() - 1, AttributeModifier.Operation.ADDITION)
				);
			}
			return modifiers;
		}
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		// Material 1 adds one effect for 60 ticks; material 2 adds that plus a second effect for
		// 120 ticks.
		if (material > 0)
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60));
		if (material == 2)
			target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 120));

		// Inscription values outside 0–2 match no case and add nothing here.
		if (stack.m_41782_() && stack.m_41783_().m_128441_("inscription"))
			switch (stack.m_41783_().m_128451_("inscription"))
			{
				case 0:
					target.m_20254_(3);
					break;
				case 1:
					target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140));
					break;
				case 2:
					target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60));
					break;
			}

		TMRuntime.sound(attacker.m_9236_(), attacker.m_20183_(), "thaumcraft:swing", 1, 1);

		// Returning true on every hit, after the swing sound plays.
		return true;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack)
	{
		return UseAnim.BOW;
	}
	@Override
	public int m_8105_(ItemStack stack)
	{
		// Long use duration, so holding is ended by the player releasing rather than by the timer
		// running out.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		ItemStack stack = player.m_21120_(hand);

		// While the cooldown is positive, use fails and no charge starts.
		if (stack.m_41782_() && stack.m_41783_().m_128451_("cooldown") > 0)
			return InteractionResultHolder.m_19100_(stack);

		player.m_6672_(hand);

		return InteractionResultHolder.m_19096_(stack);
	}

	@Override
	public void m_5929_(Level level, LivingEntity player, ItemStack stack, int ticks)
	{
		// Plays the wind sound on the server only, every fifth tick of the holder's tick counter.
		if (!level.f_46443_ && player.f_19797_ % 5 == 0)
			TMRuntime.sound(level, player.m_20183_(), "thaumcraft:wind", 0.1f, 0.9f);
	}
	/**
	 * ticks is the remaining use time, so m_8105_ minus ticks is how long the item was held.
	 */
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int ticks)
	{
		if (level.f_46443_ || !(entity instanceof Player player))
			return;

		// For example, releasing with 71985 left means 15 ticks held, which is under 20 and does
		// nothing.
		if (m_8105_(stack) - ticks < 20)
			return;

		boolean secondary = stack.m_41782_() && stack.m_41783_().m_128441_("inscription");

		// The ability branch needs an inscription and a false m_6144_; otherwise the charged
		// strike runs.
		if (secondary && !player.m_6144_())
		{
			switch (stack.m_41783_().m_128451_("inscription"))
			{
				case 0:
					// The orb gets a quarter of the katana's damage, e.g. 14.25 × 0.25 = 3.5625
					// for material 0.
					ExplosiveOrbEntity orb = new ExplosiveOrbEntity(level, player, damage() * 0.25f, false);

					level.m_7967_(orb);

					break;
				case 1:
					MagicFocus.shockwave(player, 10.0D, damage() * 0.25f, 5.0D, 1.5D, false);

					break;
				case 2:
					// Heals half the missing health; at 8 of 20 the player gains 6.
					player.m_5634_(0.5f * (player.m_21233_() - player.m_21223_()));

					// Targets every living entity in the player's box grown by 5 blocks, skipping
					// the player.
					for (LivingEntity e : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(5D)))
					{
						if (e != player)
						{
							e.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
						}
					}

					player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 120, 1));

					TMEffects.healing(level, player.m_20182_().m_82520_(0.0D, 1.0D, 0.0D));
					TMRuntime.sound(level, player.m_20183_(), "thaumcraft:wand", 1, 1);

					break;
			}

			// Cooldown of 140 ticks is set for any inscription value, even one that matched no
			// case.
			stack.m_41784_().m_128405_("cooldown", 140);
		}
		else
		{
			// Picks the living entity the player points at, within the player's reach.
			Entity target = FocusTargeting.pointed(player, 0, player.getEntityReach(), 0, e -> e instanceof LivingEntity);

			if (target instanceof LivingEntity living)
			{
				// Non-player targets are always hit; players only when m_7099_ returns true.
				if (!(living instanceof Player other) || player.m_7099_(other))
				{
					// Multiplier is 1.5, or 2.5 when the random draw from 0–9 is 0 (one chance in
					// ten); material 2 deals 31.125 or 51.875.
					float bonus = 1.5f + (level.f_46441_.m_188503_(10) == 0 ? 1 : 0);

					living.m_6469_(chargedSource(player), damage() * bonus);
				}
			}

			TMRuntime.sound(level, player.m_20183_(), "thaumcraft:swing", 1, 1);
		}

		player.m_21011_(player.m_7655_(), true);
	}
	/**
	 * Counts the cooldown down by one per call until it reaches zero.
	 */
	@Override
	public void m_6883_(ItemStack stack, Level level, Entity player, int slot, boolean equipped)
	{
		if (stack.m_41782_() && stack.m_41783_().m_128451_("cooldown") > 0)
			stack.m_41783_().m_128405_("cooldown", stack.m_41783_().m_128451_("cooldown") - 1);
	}

	/**
	 * Material 1 and 2 each add their own line; the inscription line's key ends in the raw stored
	 * number.
	 */
	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
	{
		if (material > 0)
			tooltip.add(Component.m_237115_(material == 1 ? "enchantment.special.sapless" : "enchantment.special.sapgreat"));
		if (stack.m_41782_() && stack.m_41783_().m_128441_("inscription"))
			tooltip.add(Component.m_237115_("text.katana.inscription." + stack.m_41783_().m_128451_("inscription")));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer)
	{
		consumer.accept(new TMClient.ItemExtension());
	}
}
