/*
 * Server-side tests of the armour, foci, curios, salts and helpers run by TMRuntime's handlers, on
 * new players from Game. wand builds a casting wand with a rod, one aspect's vis and an optional
 * focus. wear equips a curio and asserts the slot took it. vis reads a stack's vis by aspect name,
 * and post sends events on the game bus. Amulet is a plain item with the VisAmulet marker,
 * registered once as test:amulet.
 */
package peltavio;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;
import static peltavio.Game.*;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import tc4revival.content.*;
import tc4revival.research.*;
import thaumcraft.api.research.*;
import top.theillusivec4.curios.api.*;

class RuntimeTest {
	static class Amulet extends Item implements WandInventory.VisAmulet {
		Amulet() {
			super(new Properties());
		}
	}

	static {
		// Runs when the class loads. The item count check filters by the taintedmagic namespace,
		// so this item does not change it.
		ForgeRegistries.ITEMS.register(new ResourceLocation("test:amulet"), new Amulet());
	}

	static ItemStack wand(String rod, String focus, String aspect, int vis) {
		// Capacity 100. The rod id goes under "rod" and the vis under the aspect's own name.
		ItemStack w = new ItemStack(new CastingWandItem(100));
		w.m_41784_().m_128359_("rod", rod);
		w.m_41783_().m_128405_(aspect, vis);
		if (focus != null)
			WandFocusItem.attach(w, stack(focus));
		return w;
	}

	static void wear(Player p, String slot, ItemStack s) {
		assertTrue(CuriosApi.getCuriosInventory(p).resolve().get().equip(slot, s));
	}

	static int vis(ItemStack s, String aspect) {
		return WandInventory.vis(s, MagicFocus.aspect(aspect));
	}

	static boolean post(net.minecraftforge.eventbus.api.Event e) {
		// Returns the bus result, which the fall test reads as cancelled.
		return MinecraftForge.EVENT_BUS.post(e);
	}

	@Test
	void armourModifierIsOneWorthTheDefenceUnderTheFirstId() {
		ItemStack s = stack("shadow_fortress_chestplate");
		assertEquals(List.of(10.0), s.getAttributeModifiers(CHEST).get(Attributes.f_22284_).stream().map(AttributeModifier::m_22218_).toList());
		assertTrue(s.getAttributeModifiers(HEAD).isEmpty());
		var two = LinkedHashMultimap.<Attribute, AttributeModifier>create();
		UUID first = UUID.randomUUID();
		two.put(Attributes.f_22284_, new AttributeModifier(first, "a", 1, AttributeModifier.Operation.ADDITION));
		two.put(Attributes.f_22284_, new AttributeModifier(UUID.randomUUID(), "b", 2, AttributeModifier.Operation.ADDITION));
		assertEquals(List.of(first), TMArmor.attributes((ArmorItem) s.m_41720_(), CHEST, two).get(Attributes.f_22284_).stream().map(AttributeModifier::m_22209_).toList());
	}

	@Test
	void voidGearRepairsOnePointEveryTwentyServerTicks() {
		ServerPlayer p = player();
		Player c = client();
		List<Integer> damage = new ArrayList<>();
		for (String id : List.of("void_fortress_helmet", "voidmetal_goggles", "voidwalker_boots", "shadow_fortress_helmet", "warped_goggles"))
			for (int t : new int[]{40, 41}) {
				ItemStack s = stack(id), onClient = stack(id);
				s.m_41721_(5);
				onClient.m_41721_(5);
				p.f_19797_ = c.f_19797_ = t;
				s.m_41720_().m_6883_(s, p.m_9236_(), p, 0, false);
				onClient.m_41720_().m_6883_(onClient, c.m_9236_(), c, 0, false);
				damage.add(s.m_41773_() * 10 + onClient.m_41773_());
			}
		assertEquals(List.of(45, 55, 45, 55, 45, 55, 55, 55, 55, 55), damage);
	}

	@Test
	void armourStats() {
		List<List<Object>> stats = new ArrayList<>();
		for (String id : List.of("shadow_fortress_chestplate", "void_fortress_helmet", "voidmetal_goggles", "warped_goggles", "voidwalker_boots")) {
			ItemStack s = stack(id);
			ArmorItem a = (ArmorItem) s.m_41720_();
			stats.add(List.of(s.m_41776_(), a.m_40404_(), ((thaumcraft.api.IWarpingGear) a).getWarp(s, null),
					((VisDiscountGear) a).visDiscount(s, null, null), a.m_6473_(),
					a.getArmorTexture(s, null, HEAD, null)));
		}
		String t = "taintedmagic:textures/models/model";
		assertEquals(List.of(List.of(48000, 10, 5, 5, 30, t + "shadowfortressarmor.png"), List.of(3300, 4, 3, 5, 30, t + "voidfortressarmor.png"),
				List.of(3300, 4, 5, 12, 10, t + "voidmetalgoggles.png"), List.of(5500, 4, 1, 5, 10, t + "warpedgoggles.png"),
				List.of(3900, 4, 5, 5, 30, t + "voidwalkerboots.png")), stats);
		Item plain = TaintedMagic.item("void_fortress_helmet");
		assertTrue(TaintedMagic.item("shadow_fortress_helmet").m_6832_(null, stack("shadowmetal_ingot")) && !plain.m_6832_(null, stack("shadowmetal_ingot")));
		assertTrue(plain.m_6832_(null, new ItemStack(TMRuntime.item("thaumcraft:void_ingot"))));
	}

	@Test
	void bootsSetStepPushForwardAndClampFalls() {
		ServerPlayer p = player();
		p.m_8061_(FEET, stack("voidwalker_boots"));
		p.m_6853_(true);
		p.f_20902_ = 1;
		p.f_19789_ = 5;
		List<Double> push = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			p.m_20256_(Vec3.f_82478_);
			p.m_20260_(i == 1);
			if (i == 2)
				wear(p, "belt", stack("voidwalker_sash"));
			p.m_150110_().f_35935_ = i == 3;
			tick(p);
			push.add(Math.round(p.m_20184_().f_82481_ * 1000) / 1000.0);
			push.add((double) p.m_274421_());
		}
		assertEquals(List.of(0.12, 1.0, 0.12, 0.6, 0.24, 1.0, 0.18, 1.0), push.stream().map(d -> Math.round(d * 100) / 100.0).toList());
		assertEquals(1, p.f_19789_);
		p.m_8061_(FEET, ItemStack.f_41583_);
		p.m_274367_(1);
		tick(p);
		assertEquals(0.6F, p.m_274421_());
		assertFalse(p.getPersistentData().m_128441_("tmStep"));
	}

	@Test
	void jumpBoostAndNoFallDamageWithBoots() {
		ServerPlayer p = player();
		List<Double> up = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			if (i == 1)
				p.m_8061_(FEET, stack("voidwalker_boots"));
			if (i == 2)
				wear(p, "belt", stack("voidwalker_sash"));
			p.m_20334_(0, 1, 0);
			post(new LivingEvent.LivingJumpEvent(p));
			up.add(p.m_20184_().f_82480_);
		}
		assertEquals(List.of(1.0, 1.25, 1.3125), up);
		assertTrue(post(new LivingFallEvent(p)));
		assertFalse(post(new LivingFallEvent(player())));
	}

	@Test
	void mageMaceDamageAndUnpaidHitCancelled() {
		ServerPlayer p = player();
		ItemStack w = wand("taintedmagic:warpwood_staff", "focus_mage_mace", "perditio", 0);
		w.m_41783_().m_128405_("potency", 2);
		p.m_8061_(MAINHAND, w);
		tick(p);
		UUID power = UUID.fromString("f4a4d9e6-0852-4e28-b344-b7906b5afc5d");
		assertEquals(2, p.m_21051_(Attributes.f_22281_).m_22111_(power).m_22218_());
		assertEquals(List.of(13.0), w.getAttributeModifiers(MAINHAND).get(Attributes.f_22281_).stream().map(AttributeModifier::m_22218_).toList());
		LivingEntity t = mob(p, 1);
		assertFalse(t.m_6469_(p.m_269291_().m_269075_(p), 4));
		w.m_41783_().m_128405_("perditio", 10);
		assertTrue(t.m_6469_(p.m_269291_().m_269075_(p), 4));
		assertEquals(0, vis(w, "perditio"));
		p.m_8061_(MAINHAND, ItemStack.f_41583_);
		tick(p);
		assertNull(p.m_21051_(Attributes.f_22281_).m_22111_(power));
	}

	@Test
	void voidtouchedStacksRepairAndSayIt() {
		ServerPlayer p = player();
		ItemStack s = stack("shadow_fortress_helmet", "voidtouched", 1);
		s.m_41721_(3);
		p.m_150109_().f_35974_.set(4, s);
		for (int t = 20; t < 22; t++) {
			p.f_19797_ = t;
			tick(p);
		}
		assertEquals(2, s.m_41773_());
		List<Component> lines = new ArrayList<>();
		post(new ItemTooltipEvent(s, p, lines, null));
		assertEquals("Voidtouched", lines.get(0).getString());
		assertEquals(net.minecraft.ChatFormatting.DARK_PURPLE, ((MutableComponent) lines.get(0)).format);
	}

	@Test
	void loadRegistersEverythingAndRunsSetup() {
		assertEquals(22, ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.m_135827_().equals("taintedmagic")).count());
		assertEquals(List.of(3, 3), List.of(ForgeRegistries.BLOCKS.getKeys().size(), ForgeRegistries.ENTITY_TYPES.getKeys().size()));
		assertSame(TMConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
		assertEquals(3, loader.ModLoader.RENDERERS.renderers.size());
	}

	@Test
	void lumosGivesHiddenNightVisionAndRemovesOnlyThat() {
		ServerPlayer p = player(), q = player();
		for (ServerPlayer x : List.of(p, q)) {
			x.m_8061_(OFFHAND, wand("", "focus_lumos", "aer", 0));
			tick(x);
			assertFalse(x.m_21124_(f_19611_).m_19572_());
			x.m_8061_(OFFHAND, ItemStack.f_41583_);
			x.f_19797_ = 1;
		}
		q.m_7292_(new MobEffectInstance(f_19611_, 1000));
		tick(p);
		tick(q);
		assertFalse(p.m_21023_(f_19611_));
		assertEquals(1000, q.m_21124_(f_19611_).m_19557_());
		wear(p, "ring", stack("lumos_ring"));
		p.f_19797_ = 5;
		tick(p);
		assertEquals(260, p.m_21124_(f_19611_).m_19557_());
	}

	@Test
	void flyteCharmFliesOnAerFromOneSource() {
		ServerPlayer p = player(), q = player();
		ItemStack amulet = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("test:amulet"))), w = wand("", null, "aer", 20);
		amulet.m_41784_().m_128405_("aer", 20);
		for (ServerPlayer x : List.of(p, q)) {
			x.m_150109_().f_35974_.set(5, stack("flyte_charm"));
			x.m_150109_().f_35974_.set(6, x == p ? w : wand("", null, "aer", 10));
		}
		wear(p, "necklace", amulet);
		List<Integer> left = new ArrayList<>();
		for (int t = 0; t < 4; t++) {
			p.f_19797_ = t;
			tick(p);
			p.m_150110_().f_35935_ = p.m_150110_().f_35936_;
			left.add(vis(amulet, "aer") * 100 + vis(w, "aer"));
		}
		assertEquals(List.of(2020, 520, 505, 505), left);
		assertFalse(p.m_150110_().f_35936_ || p.m_150110_().f_35935_);
		tick(q);
		assertFalse(q.m_150110_().f_35936_);
		q.m_150110_().f_35937_ = q.m_150110_().f_35936_ = true;
		q.m_20260_(true);
		q.f_19789_ = 1;
		tick(q);
		assertEquals(-0.1, q.m_20184_().f_82480_);
	}

	@Test
	void craftingTheShardTeachesCreationOnce() {
		ServerPlayer p = player();
		var craft = new PlayerEvent.ItemCraftedEvent(p, stack("shard_of_creation"));
		post(craft);
		KnowledgeSavedData.get(p.f_8924_).update(p.m_20148_(), null, k -> {
			k.rememberResearch("taintedmagic:CREATIONSHARD");
			return null;
		});
		post(craft);
		post(craft);
		assertTrue(KnowledgeSavedData.get(p.f_8924_).snapshot(p.m_20148_()).get().researchMarkers().containsAll(List.of("taintedmagic:CREATION", "OUTERREV")));
		assertEquals(List.of("The shard shows you how things are made."), p.messages.stream().map(Component::getString).toList());
		assertEquals(200, p.m_21124_(f_19610_).m_19557_());
		assertEquals(List.of("thaumcraft:egidle", "thaumcraft:heartbeat"), p.m_9236_().sounds);
	}

	@Test
	void droppedSaltsChangeWeatherOrTime() {
		ServerPlayer p = player();
		client();
		ServerLevel l = (ServerLevel) p.m_9236_();
		rig(p, 0);
		List<Long> seen = new ArrayList<>();
		for (long time : new long[]{-1, 30000, 40000, -1000}) {
			l.m_8615_(time);
			ItemEntity drop = new ItemEntity(l, 0, 0, 0, stack(time < 0 && time > -2 ? "salis_tempestas" : "salis_tempus"));
			l.m_7967_(drop);
			for (int i = 0; i < 101; i++)
				drop.m_8119_();
			seen.add(l.m_46468_());
			assertFalse(l.entities.contains(drop));
		}
		assertEquals(List.of(-1L, 38000L, 48000L, 0L), seen);
		assertTrue(l.m_46471_() && l.m_46470_());
		assertEquals(20, l.sounds.size());
		assertEquals(1200, TMClient.SPARKS.size());
	}

	@Test
	void warpwoodRodsRefillWithPermanentWarpUnlessWarded() {
		ServerPlayer p = player();
		ItemStack w = wand("taintedmagic:warpwood", null, "aer", 0);
		KnowledgeSavedData.get(p.f_8924_).update(p.m_20148_(), null, k -> {
			k.changeWarp(PlayerKnowledge.WarpKind.PERMANENT, 8);
			return null;
		});
		for (int t = 12; t < 28; t++) {
			p.f_19797_ = t;
			if (t == 20)
				p.m_7292_(new MobEffectInstance(TCEffects.WARP_WARD.get(), 100));
			w.m_41720_().m_6883_(w, p.m_9236_(), p, 0, true);
		}
		for (String a : List.of("aer", "terra", "ignis", "aqua", "ordo", "perditio"))
			assertEquals(1, vis(w, a));
	}

	@Test
	void helpers() {
		ServerPlayer p = player();
		TMRuntime.sound(p.m_9236_(), null, "thaumcraft:none", 1, 1);
		TMRuntime.sound(p.m_9236_(), null, "thaumcraft:ice", 1, 1);
		assertEquals(List.of("thaumcraft:ice"), p.m_9236_().sounds);
		assertTrue(TMRuntime.nightshade(p.m_9236_()).m_276093_(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, new ResourceLocation("taintedmagic:nightshade"))));
		TMRuntime.effect(p, "taint_poison", 100, 1);
		assertTrue(p.m_21023_(TCEffects.FLUX_TAINT.get()));
		TMRuntime.warp(p, 3);
		assertEquals(3, KnowledgeSavedData.get(p.f_8924_).snapshot(p.m_20148_()).get().warp(PlayerKnowledge.WarpKind.STICKY));
		var aer = Map.of(MagicFocus.aspect("aer"), 1);
		assertFalse(TMRuntime.consumeInventory(p, aer, true));
		p.m_150110_().f_35937_ = true;
		assertTrue(TMRuntime.consumeInventory(p, aer, false));
		wear(p, "belt", stack("voidwalker_sash"));
		assertTrue(TMRuntime.curio(p, "lumos_ring").m_41619_() && !TMRuntime.curio(p, "voidwalker_sash").m_41619_());
	}

	@Test
	void researchBackgroundFollowsTheConfig() {
		TMConfig.CUSTOM_BACKGROUND.set(false);
		assertTrue(ResearchPresentation.background("taintedmagic:background").isEmpty());
		TMConfig.CUSTOM_BACKGROUND.set(true);
		String texture = ResearchPresentation.background("taintedmagic:background").get();
		assertNotNull(getClass().getResource("/assets/" + texture.replace(":", "/")));
	}

	@Test
	void configDefaults() {
		assertEquals(List.of(true, true, 100, 6), List.of(TMConfig.CUSTOM_BACKGROUND.get(), TMConfig.RESEARCH_TAGS.get(), TMConfig.WARP_REFRESH.get(), TMConfig.MACE_DAMAGE.get()));
	}
}
