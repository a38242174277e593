/*
 * Gameplay hooks and shared helpers for the mod. Static helpers resolve items, blocks, sounds,
 * effects and a damage source from id strings, pay vis costs and run setup registration. The
 * instance methods are Forge event handlers for player ticks, jumps, falls, attribute building,
 * attacks, crafting and tooltips. The per-tick handler does most of the work. It keeps marker keys
 * (tmStep, tmNight, tmFlight) in the player's persistent data, so that each feature can undo what
 * it applied once its trigger goes away.
 */
package peltavio;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FocusPotency;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.TCEffects;
import tc4revival.content.WandFocusItem;
import tc4revival.content.WandInventory;
import tc4revival.research.KnowledgeSavedData;
import tc4revival.research.PlayerKnowledge;

import thaumcraft.api.research.ResearchPresentation;
import thaumcraft.api.wands.WandRod;

import top.theillusivec4.curios.api.CuriosApi;

public class TMRuntime {
	/**
	 * Read once when the class loads. When apotheosis is loaded, boots carrying the STEP_BOOTS tag
	 * are left out of the step handling in the tick handler.
	 */
	private static final boolean APOTHEOSIS = ModList.get().isLoaded("apotheosis");
	private static final TagKey<Item> STEP_BOOTS = ItemTags.create(new ResourceLocation("thaumcraft:traveller_step_boots"));
	/**
	 * A fixed id lets the tick handler find, compare and replace its own attack-damage modifier
	 * instead of stacking a new one every tick.
	 */
	private static final UUID MACE_POWER_ID = UUID.fromString("f4a4d9e6-0852-4e28-b344-b7906b5afc5d");
	/**
	 * Modifiers with this id are stripped from a mace-fitted wand's main-hand damage before the
	 * mace modifier is added.
	 */
	private static final UUID BASE_DAMAGE_ID = UUID.fromString("cb3f55d3-645c-4f38-a497-9c13a33db5cf");
	private static final UUID MACE_DAMAGE_ID = UUID.fromString("4b3b80b6-8d2c-4ef7-8f2e-8ad8fa2f6502");
	// cache flyte-charm slot and last scan tick per player so the whole
	// inventory is not scanned every tick
	private static final Map<Player, int[]> CHARM_CACHE = Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * Element 0 of the cached array is the last slot where a charm was found (-1 for none), and
	 * element 1 is the tick of the last full scan.
	 */
	private static boolean hasFlyteCharm(Player p, boolean flying) {
		var inv = p.m_150109_();
		var charm = TaintedMagic.item("flyte_charm");
		// The initial -100 makes the first call scan at once. For example, at tick 3 the gap is
		// 103, which is not below 5.
		int[] c = CHARM_CACHE.computeIfAbsent(p, k -> new int[]{-1, -100});
		// The bounds check keeps a stale cached slot from indexing past a smaller inventory.
		if (c[0] >= 0 && c[0] < inv.m_6643_() && inv.m_8020_(c[0]).m_150930_(charm))
			return true;
		c[0] = -1;
		// rescan every tick while flight is active, otherwise only every few ticks
		if (!flying && p.f_19797_ != 0 && Math.abs(p.f_19797_ - c[1]) < 5)
			return false;
		// The scan tick is stored before scanning, so a scan that finds nothing also starts the
		// 5-tick wait. Math.abs keeps a tick count that drops below the stored one from skipping
		// scans.
		c[1] = p.f_19797_;
		for (int i = 0, n = inv.m_6643_(); i < n; i++)
			if (inv.m_8020_(i).m_150930_(charm)) {
				c[0] = i;
				return true;
			}
		return false;
	}

	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	public static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	/**
	 * Unregistered sound ids are skipped without playing anything.
	 */
	public static void sound(Level l, BlockPos p, String id, float vol, float pitch) {
		SoundEvent s = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
		if (s != null)
			l.m_5594_(null, p, s, SoundSource.PLAYERS, vol, pitch);
	}

	/**
	 * Looks up the taintedmagic:nightshade damage type in the level's registry access on every
	 * call.
	 */
	public static DamageSource nightshade(Level l) {
		return new DamageSource(l.m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
						new ResourceLocation("taintedmagic:nightshade"))));
	}

	/**
	 * Ids get the thaumcraft: prefix, and taint_poison is renamed. For example, effect(e,
	 * "taint_poison", 100, 1) applies thaumcraft:flux_taint for 100 ticks at amplifier 1. Unknown
	 * effects are ignored.
	 */
	public static void effect(LivingEntity e, String effect, int ticks, int amp) {
		MobEffect type = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("thaumcraft:"
				+ (effect.equals("taint_poison") ? "flux_taint" : effect)));
		if (type != null)
			e.m_7292_(new MobEffectInstance(type, ticks, amp));
	}

	/**
	 * Only ServerPlayer instances get warp. The change is applied as STICKY warp through the saved
	 * knowledge update, and the update's result is discarded.
	 */
	public static void warp(Player p, int amount) {
		if (p instanceof ServerPlayer s)
			KnowledgeSavedData.get(s.f_8924_).update(p.m_20148_(), p.m_217043_()::m_188503_, k -> {
				k.changeWarp(PlayerKnowledge.WarpKind.STICKY, amount);
				return null;
			});
	}

	/**
	 * With consume false this only tests whether the cost could be paid. Sources are tried in
	 * order: worn vis amulets first, then each stack in the two player inventory lists. The first
	 * source that can cover the whole cost wins.
	 */
	public static boolean consumeInventory(Player p, Map<Aspect, Integer> cost, boolean consume) {
		if (p.m_7500_())
			return true;
		for (var s : WandInventory.wornBaubles(p))
			if (s.m_41720_() instanceof WandInventory.VisAmulet a && a.consumeVis(s, p, cost, consume))
				return true;
		for (var s : List.of(p.m_150109_().f_35974_, p.m_150109_().f_35976_))
			for (var stack : s)
				if (stack.m_41720_() instanceof CastingWandItem w && w.consumeForPlayer(stack, p, cost, false, true, consume))
					return true;
		return false;
	}

	/**
	 * Returns the first curio matching the mod item, or the empty stack when there is none or the
	 * curios inventory is absent.
	 */
	public static ItemStack curio(Player p, String id) {
		return CuriosApi.getCuriosInventory(p).resolve()
				.flatMap(i -> i.findFirstCurio(TaintedMagic.item(id))).map(r -> r.stack()).orElse(ItemStack.f_41583_);
	}

	public static void setup() {
		TMProtection.setup();
		ResearchPresentation.registerBackground("taintedmagic:background", 0, "TAINTEDMAGIC",
				() -> TMConfig.CUSTOM_BACKGROUND.get()
						? Optional.of("taintedmagic:textures/gui/gui_tm_researchback.png") : Optional.empty());
		// Warpwood rods regain 1 vis of each of six aspects every round(WARP_REFRESH / warp)
		// ticks, with a floor of 1. For example, a refresh of 100 and warp of 20 gives every 5
		// ticks, while a warp of 300 rounds to 0 and so runs every tick.
		for (String rod : List.of("taintedmagic:warpwood", "taintedmagic:warpwood_staff"))
			WandRod.registerUpdate(rod, (stack, p) -> {
				if (!(p instanceof ServerPlayer s) || p.m_21023_(TCEffects.WARP_WARD.get()))
					return;
				// Permanent warp defaults to 0 when no snapshot exists, which turns the refill
				// off.
				int warp = KnowledgeSavedData.get(s.f_8924_).snapshot(p.m_20148_())
						.map(k -> k.warp(PlayerKnowledge.WarpKind.PERMANENT)).orElse(0);
				if (warp > 0 && p.f_19797_ % Math.max(1L, Math.round(TMConfig.WARP_REFRESH.get() / (float) warp)) == 0L)
					for (var a : List.of("aer", "terra", "ignis", "aqua", "ordo", "perditio"))
						((CastingWandItem) stack.m_41720_()).addVis(stack, MagicFocus.aspect(a), 1, true, true);
			});
		TMEffects.register();
	}

	@SubscribeEvent
	public void tick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase keeps each effect to a single application per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		Player p = event.player;
		CompoundTag data = p.getPersistentData();
		boolean traveller = p.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof TMArmor.Boots;
		// The sash speed bonus only counts while traveller boots are worn.
		boolean sash = false;
		if (traveller) {
			ItemStack curio = curio(p, "voidwalker_sash");
			sash = !curio.m_41619_() && TMCurio.speed(curio);
		}
		if (traveller && !(APOTHEOSIS && p.m_6844_(EquipmentSlot.FEET).m_204117_(STEP_BOOTS))) {
			// The player's own step value is saved once, on the first tick with boots. While
			// sneaking it is used, otherwise 1 is applied. When the boots come off it is restored
			// and the key removed.
			if (!data.m_128441_("tmStep"))
				data.m_128350_("tmStep", p.m_274421_());
			p.m_274367_(p.m_6144_() ? data.m_128457_("tmStep") : 1);
		} else if (data.m_128441_("tmStep")) {
			p.m_274367_(data.m_128457_("tmStep"));
			data.m_128473_("tmStep");
		}
		if (traveller) {
			if (p.f_19789_ > 3)
				p.f_19789_ = 1;
			// The forward push is 0.12, doubled with the sash and scaled by 0.75 while the
			// f_35935_ ability flag is set. For example, with the sash and that flag it is 0.12 ×
			// 2 × 0.75 = 0.18.
			if (p.f_20902_ > 0 && (p.m_20096_() || p.m_150110_().f_35935_)) {
				float speed = 0.12F * (sash ? 2 : 1) * (p.m_150110_().f_35935_ ? 0.75F : 1);
				p.m_19920_(speed, new Vec3(0, 0, 1));
			}
		}
		// Everything below runs only when the level's f_46443_ flag is false.
		if (p.m_9236_().f_46443_)
			return;
		var attackDamage = p.m_21051_(Attributes.f_22281_);
		ItemStack heldFocus = WandFocusItem.attached(p.m_21205_());
		double bonus = heldFocus.m_41720_() instanceof MagicFocus f && f.kind.equals("mage_mace")
				? FocusPotency.bonus(p) : 0;
		// A modifier whose amount differs from the current bonus is removed first and then
		// re-added. For example, a bonus change from 2 to 3 swaps it out. A bonus of 0 removes it
		// without adding a new one.
		var existingBonus = attackDamage.m_22111_(MACE_POWER_ID);
		if (existingBonus != null && existingBonus.m_22218_() != bonus)
			attackDamage.m_22120_(MACE_POWER_ID);
		if (bonus != 0 && attackDamage.m_22111_(MACE_POWER_ID) == null)
			attackDamage.m_22118_(new AttributeModifier(MACE_POWER_ID, "Mage mace potency",
					bonus, AttributeModifier.Operation.ADDITION));
		// Every 20 ticks, each damageable stack tagged voidtouched has its damage value lowered by
		// one.
		if (p.f_19797_ % 20 == 0)
			for (int i = 0, n = p.m_150109_().m_6643_(); i < n; i++) {
				ItemStack s = p.m_150109_().m_8020_(i);
				if (s.m_41768_() && s.m_41782_() && s.m_41783_().m_128471_("voidtouched"))
					s.m_41721_(s.m_41773_() - 1);
			}
		boolean lightHeld = false;
		if (WandFocusItem.attached(p.m_21205_()).m_41720_() instanceof MagicFocus focus && focus.kind.equals("lumos")
				|| WandFocusItem.attached(p.m_21206_()).m_41720_() instanceof MagicFocus offFocus && offFocus.kind.equals("lumos"))
			lightHeld = true;
		// The ring lookup is throttled to every 5 ticks. Once tmNight is set it runs every tick,
		// so taking the ring off is noticed at once.
		if (!lightHeld && (p.f_19797_ % 5 == 0 || data.m_128471_("tmNight")))
			lightHeld = !curio(p, "lumos_ring").m_41619_();
		if (lightHeld) {
			// While tmNight is set the effect is reapplied every tick, so its remaining duration
			// stays at 260.
			if (!p.m_21023_(MobEffects.f_19611_) || data.m_128471_("tmNight")) {
				p.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 260, 0, false, false));
				data.m_128379_("tmNight", true);
			}
		} else if (data.m_128471_("tmNight")) {
			MobEffectInstance night = p.m_21124_(MobEffects.f_19611_);
			// Only an effect of 260 ticks or less that fails the m_19572_ check is removed, so a
			// longer effect from elsewhere survives. The marker is cleared either way.
			if (night != null && night.m_19557_() <= 260 && !night.m_19572_())
				p.m_21195_(MobEffects.f_19611_);
			data.m_128473_("tmNight");
		}
		// flight while a flyte charm is carried and aer vis can be paid
		boolean hadFlight = data.m_128471_("tmFlight");
		// Passing the flight flag forces a charm rescan every tick while flight is granted.
		boolean charmHeld = hasFlyteCharm(p, hadFlight);
		// This is only a test that 15 aer could be paid. Nothing is charged here.
		boolean canFly = charmHeld
				&& consumeInventory(p, Map.of(MagicFocus.aspect("aer"), 15), false);
		if (canFly) {
			// Flight is marked in tmFlight only when this code grants it. Flight allowed by other
			// means is therefore never revoked below.
			if (!p.m_150110_().f_35936_) {
				p.m_150110_().f_35936_ = true;
				data.m_128379_("tmFlight", true);
				p.m_6885_();
			}
			// While the f_35935_ flag is set, 15 aer is charged each tick.
			if (p.m_150110_().f_35935_)
				consumeInventory(p, Map.of(MagicFocus.aspect("aer"), 15), true);
			else if (p.m_6144_() && !p.m_20096_() && p.f_19789_ > 0.5
					&& consumeInventory(p, Map.of(MagicFocus.aspect("aer"), 5), true)) {
				// For example, with m_6080_ at 0 the angle is 90°, which adds 0.1 to the z
				// velocity and nothing to x. The vertical velocity is fixed at -0.1 for the glide.
				double angle = Math.toRadians(p.m_6080_() + 90);
				p.m_20334_(p.m_20184_().f_82479_ + Math.cos(angle) * 0.1, -0.1,
						p.m_20184_().f_82481_ + Math.sin(angle) * 0.1);
				p.f_19864_ = true;
			}
		} else if (hadFlight) {
			// Abilities are revoked only for players failing both the m_7500_ and m_5833_ checks.
			// The marker is cleared in every case.
			if (!p.m_7500_() && !p.m_5833_()) {
				p.m_150110_().f_35936_ = false;
				p.m_150110_().f_35935_ = false;
				p.m_6885_();
			}
			data.m_128473_("tmFlight");
		}
	}

	@SubscribeEvent
	public void jump(LivingEvent.LivingJumpEvent event) {
		if (event.getEntity() instanceof Player p) {
			ItemStack curio = curio(p, "voidwalker_sash");
			// The boots give ×1.25 and a speed sash ×1.05, so both together make ×1.3125. The sash
			// factor applies here even without boots.
			double vertical = (p.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof TMArmor.Boots ? 1.25 : 1)
					* ((!curio.m_41619_() && TMCurio.speed(curio)) ? 1.05 : 1);
			p.m_20256_(p.m_20184_().m_82542_(1, vertical, 1));
		}
	}

	@SubscribeEvent
	public void fall(LivingFallEvent event) {
		// The whole fall event is cancelled while traveller boots are worn.
		if (event.getEntity().m_6844_(EquipmentSlot.FEET).m_41720_() instanceof TMArmor.Boots)
			event.setCanceled(true);
	}

	@SubscribeEvent
	public void attributes(ItemAttributeModifierEvent event) {
		if (event.getSlotType() != EquipmentSlot.MAINHAND)
			return;
		ItemStack stack = event.getItemStack();
		ItemStack attached = WandFocusItem.attached(stack);
		if (attached.m_41720_() instanceof MagicFocus focus && focus.kind.equals("mage_mace")
				&& stack.m_41720_() instanceof CastingWandItem wand) {
			// The modifiers are copied because removal happens while iterating.
			for (var modifier : List.copyOf(event.getModifiers().get(Attributes.f_22281_)))
				if (modifier.m_22209_().equals(BASE_DAMAGE_ID))
					event.removeModifier(Attributes.f_22281_, modifier);
			// For example, a MACE_DAMAGE of 6 with potency upgrade 2 on a staff gives 6 + 2 + 5 =
			// 13.
			event.addModifier(Attributes.f_22281_, new AttributeModifier(MACE_DAMAGE_ID, "Mage mace",
					TMConfig.MACE_DAMAGE.get() + wand.focusUpgrade(stack, FocusUpgrade.POTENCY)
							+ (wand.isStaff(stack) ? 5 : 0), AttributeModifier.Operation.ADDITION));
		}
	}

	@SubscribeEvent
	public void attack(LivingAttackEvent event) {
		// Only hits by a player that match the f_268464_ damage type are checked. A mace swing is
		// cancelled when MagicFocus.pay returns false for the focus cost.
		if (event.getSource().m_7640_() instanceof Player p && event.getSource().m_276093_(DamageTypes.f_268464_)) {
			ItemStack wand = p.m_21205_();
			ItemStack attached = WandFocusItem.attached(wand);
			if (attached.m_41720_() instanceof MagicFocus focus && focus.kind.equals("mage_mace")
					&& !MagicFocus.pay(wand, p, focus.costs(attached)))
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void crafted(PlayerEvent.ItemCraftedEvent event) {
		if (event.getCrafting().m_150930_(TaintedMagic.item("shard_of_creation"))
				&& event.getEntity() instanceof ServerPlayer p) {
			// The update returns true only when CREATIONSHARD is known and CREATION is not yet
			// known. Later crafts return false, so the message, effect and sounds happen only
			// once.
			boolean done = KnowledgeSavedData.get(p.f_8924_).update(p.m_20148_(), p.m_217043_()::m_188503_, k -> {
				if (!k.researchMarkers().contains("taintedmagic:CREATIONSHARD")
						|| k.researchMarkers().contains("taintedmagic:CREATION"))
					return false;
				k.rememberResearch("taintedmagic:CREATION");
				k.rememberResearch("OUTERREV");
				return true;
			});
			if (done) {
				p.m_5661_(Component.m_237115_("text.creation"), true);
				p.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
				sound(p.m_9236_(), p.m_20183_(), "thaumcraft:egidle", 1, 1);
				sound(p.m_9236_(), p.m_20183_(), "thaumcraft:heartbeat", 1, 1);
			}
		}
	}

	@SubscribeEvent
	public void tooltip(ItemTooltipEvent event) {
		if (event.getItemStack().m_41782_() && event.getItemStack().m_41783_().m_128471_("voidtouched"))
			event.getToolTip().add(Component.m_237115_("text.voidtouched").m_130940_(ChatFormatting.DARK_PURPLE));
	}

	public static void saltTick(ItemEntity drop, UtilityItem utility) {
		if (drop.m_9236_() instanceof ServerLevel l) {
			int age = drop.m_32059_();
			if (age >= 100) {
				if (utility.kind.equals("salis_tempestas")) {
					// When the m_46471_ check is false, weather is set for 24000 ticks with a
					// 1-in-10 chance of the extra flag. Otherwise a 24000-tick clear spell begins.
					boolean raining = !l.m_46471_();
					l.m_8606_(raining ? 0 : 24000, 24000, raining, raining && l.f_46441_.m_188503_(10) == 0);
				} else {
					long time = l.m_46468_();
					// Jumps to tick 14000 of the current day or to the start of the next one. For
					// example, at time 30000 the hour is 6000, so the new time is 38000. At hour
					// 13000 it becomes day + 24000.
					long day = Math.floorDiv(time, 24000) * 24000L;
					long hour = Math.floorMod(time, 24000);
					l.m_8615_(hour < 12000 ? day + 14000 : day + 24000);
				}
				sound(l, drop.m_20183_(), "thaumcraft:ice", 0.3F, 1 + l.f_46441_.m_188501_() * 0.25F);
				TMEffects.sparkles(l, drop.m_20182_().m_82520_(0, drop.m_20206_(), 0), 200,
						utility.kind.equals("salis_tempestas") ? 7 : 6, 1.75F, -0.1F);
				// The drop is discarded after acting, so the salt fires once.
				drop.m_146870_();
			} else {
				TMEffects.sparkles(l, drop.m_20182_().m_82520_(0, drop.m_20206_(), 0), 1,
						utility.kind.equals("salis_tempestas") ? 7 : 6, 1.75F, -0.1F);
				// Before age 100 each tick emits one sparkle, and every 30 ticks a faint wind
				// sound plays.
				if (age % 30 == 0)
					sound(l, drop.m_20183_(), "thaumcraft:wind", 0.1F, 1);
			}
		}
	}
}
