/*
 * Client-side tests. Game loads the mod once; each test then posts client events and reads back
 * what was drawn into the shared buffer source B. post clears B first and turns a render stage
 * into a full event. drawn counts vertices per render type. Tests start with client() to get a new
 * level and player, which also clears sparks left by earlier tests.
 */
package peltavio;

import static loader.ModLoader.*;
import static net.minecraftforge.client.event.RenderLevelStageEvent.Stage.*;
import static org.junit.jupiter.api.Assertions.*;
import static peltavio.Game.*;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import org.joml.*;
import org.junit.jupiter.api.*;
import tc4revival.client.*;
import thaumcraft.api.research.*;

class ClientTest {
	/**
	 * One buffer source for the whole class. Its buffers and flushed lists keep growing across
	 * posts until clear() empties them.
	 */
	static final MultiBufferSource.BufferSource B = Minecraft.m_91087_().m_91269_().m_110104_();

	static void post(Object event) {
		clear();
		// A Stage is wrapped in a RenderLevelStageEvent with a new pose stack, partial tick 0 and
		// a camera at the origin. Anything else is cast to Event, so it must be one.
		MinecraftForge.EVENT_BUS.post(event instanceof RenderLevelStageEvent.Stage s
				? new RenderLevelStageEvent(s, new PoseStack(), 0, new Camera(Vec3.f_82478_, new Quaternionf()))
				: (net.minecraftforge.eventbus.api.Event) event);
	}

	static void clear() {
		B.buffers.clear();
		B.flushed.clear();
	}

	static void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/**
	 * Returns 0 both when the type was never requested and when nothing was drawn in it.
	 */
	static int drawn(RenderType t) {
		return B.buffers.containsKey(t) ? B.buffers.get(t).vertices.size() : 0;
	}

	@Test
	void researchTooltipTagsUnlockedResearchOfTheMod() {
		List<String> seen = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			TMConfig.RESEARCH_TAGS.set(i < 3);
			var e = new ResearchTooltipEvent(i == 2 ? "thaumcraft:X" : "taintedmagic:X", i == 1, Component.m_237113_("d"));
			post(e);
			seen.add(e.description().getString());
		}
		assertEquals(List.of("[TM] d", "d", "d", "d"), seen);
		// Restores the shared config value so later tests see the default.
		TMConfig.RESEARCH_TAGS.set(true);
	}

	@Test
	void serverSparklesReachANearClientCappedAt4000() {
		var p = player();
		// Called after player() so the client exists when the server sends.
		client();
		TMEffects.sparkles(p.m_9236_(), Vec3.f_82478_, 300, 0, 1, 0);
		TMClient.Spark s = TMClient.SPARKS.get(0);
		// Asking for 300 gives 200, so one message adds at most 200 sparks.
		assertEquals(200, TMClient.SPARKS.size());
		assertTrue(s.red >= 0.75F && s.green <= 0.5F && !s.dark && s.life == 3 * s.multiplier && s.multiplier >= 30 && s.gravity == 0);
		// Twenty messages of 200 would reach 4200, but the list holds at most 4000, and its last
		// entry is a dark colour-5 spark.
		for (int i = 0; i < 20; i++)
			TMEffects.sparkles(p.m_9236_(), Vec3.f_82478_, 200, 5, 1, 0);
		assertTrue(TMClient.SPARKS.size() == 4000 && TMClient.SPARKS.get(3999).dark);
		// The client is now 64 blocks away along z, outside the send radius, so the healing effect
		// adds nothing.
		client().m_6034_(0, 0, 64);
		TMEffects.healing(p.m_9236_(), Vec3.f_82478_);
		assertEquals(0, TMClient.SPARKS.size());
		client();
		TMEffects.healing(p.m_9236_(), Vec3.f_82478_);
		TMClient.diffusionImpact(p);
		// A new client; healing plus the diffusion impact add 37 sparks, 19 of them wisps living
		// 36 to 51 ticks.
		assertEquals(37, TMClient.SPARKS.size());
		assertEquals(19, TMClient.SPARKS.stream().filter(x -> x instanceof TMClient.Wisp && x.life >= 36 && x.life <= 51).count());
	}

	@Test
	void clientTickAgesAndMovesSparksUnlessPausedAndResetsOnLevelChange() {
		client();
		TMClient.healing(Vec3.f_82478_);
		TMClient.Spark s = TMClient.SPARKS.get(0);
		double y = s.position.f_82480_;
		// A paused tick must not age sparks. After one paused tick and one running tick, age is 1
		// and y has fallen by 0.004.
		Minecraft.m_91087_().paused = true;
		clientTick();
		Minecraft.m_91087_().paused = false;
		clientTick();
		assertEquals(1, s.age);
		assertEquals(y - 0.004, s.position.f_82480_, 1e-6);
		// Sixty more ticks outlast every spark from one healing, so the list ends empty.
		for (int i = 0; i < 60; i++)
			clientTick();
		assertTrue(TMClient.SPARKS.isEmpty());
		TMClient.healing(Vec3.f_82478_);
		// Swapping the level without a tick keeps the list as it is; the client tick inside
		// client() then empties it.
		Minecraft.m_91087_().f_91073_ = new net.minecraft.client.multiplayer.ClientLevel();
		TMClient.healing(Vec3.f_82478_);
		assertEquals(36, TMClient.SPARKS.size());
		client();
		assertTrue(TMClient.SPARKS.isEmpty());
	}

	@Test
	void sparksDrawnLightThenDark() {
		client();
		TMClient.sparkles(new TMEffects.Sparkles(Vec3.f_82478_, 3, 0, 1, 0));
		TMClient.sparkles(new TMEffects.Sparkles(Vec3.f_82478_, 2, 5, 1, 0));
		post(AFTER_PARTICLES);
		RenderType light = TCRenderTypes.runes(TMClient.PARTICLES), dark = TCRenderTypes.softParticles(TMClient.PARTICLES);
		assertEquals(List.of(light, dark), B.flushed);
		assertEquals(List.of(12, 8), List.of(drawn(light), drawn(dark)));
	}

	@Test
	void charmCircleDrawnWhileTheCharmIsCarried() {
		LocalPlayer c = client();
		RenderType circle = TCRenderTypes.softParticles(TMClient.CIRCLE);
		c.m_150109_().f_35974_.set(9, stack("flyte_charm"));
		List<Integer> seen = new ArrayList<>();
		for (int t = 4; t < 6; t++) {
			c.f_19797_ = t;
			clientTick();
			post(AFTER_TRANSLUCENT_BLOCKS);
			seen.add(drawn(circle));
		}
		assertEquals(List.of(0, 4), seen);
		assertEquals(0.8F, B.buffers.get(circle).vertices.get(0)[6]);
	}

	@Test
	void katanaItemDrawingByContext() {
		client();
		List<BlockEntityWithoutLevelRenderer> r = new ArrayList<>();
		TaintedMagic.item("katana_voidmetal").initializeClient(x -> r.add(x.getCustomRenderer()));
		List<Integer> seen = new ArrayList<>();
		for (var c : List.of(ItemDisplayContext.GUI, ItemDisplayContext.GROUND, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)) {
			clear();
			r.get(0).m_108829_(stack("katana_voidmetal", "inscription", 0), c, new PoseStack(), B, 15, 0);
			seen.add(drawn(RenderType.m_110458_(TMClient.KATANA_TEXTURES[1])));
			seen.add(drawn(TCRenderTypes.runes(TMClient.SCRIPT)));
		}
		assertEquals(List.of(96, 112, 96, 112, 72, 112), seen);
	}

	@Test
	void katanaLayerSheathesEachMaterialCarriedButDrawsNoHeldBlade() {
		PlayerRenderer r = SKINS.getSkin("slim");
		List<Integer> seen = new ArrayList<>();
		for (boolean invisible : new boolean[]{false, true}) {
			LocalPlayer c = client();
			c.m_150109_().f_35974_.set(0, stack("katana_thaumium"));
			c.m_150109_().f_35974_.set(3, stack("katana_shadowmetal"));
			c.m_6842_(invisible);
			clear();
			r.f_115291_.get(0).m_6494_(new PoseStack(), B, 15, c, 0, 0, 0, 0, 0, 0);
			for (ResourceLocation t : TMClient.KATANA_TEXTURES)
				seen.add(drawn(RenderType.m_110458_(t)));
		}
		assertEquals(List.of(24, 0, 96, 0, 0, 0), seen);
	}

	@Test
	void hudShowsChargeAndCooldown() {
		LocalPlayer c = client();
		c.m_8061_(EquipmentSlot.MAINHAND, stack("katana_thaumium", "cooldown", 70));
		c.m_6672_(InteractionHand.MAIN_HAND);
		for (int i = 0; i < 10; i++)
			c.m_8119_();
		GuiGraphics g = new GuiGraphics(200, 100);
		post(new RenderGuiEvent.Post(g));
		assertEquals(List.of("80,60,120", "80,60,100", "80,64,120", "80,64,100"), g.fills().stream().map(f -> f[0] + "," + f[1] + "," + f[2]).toList());
	}

	@Test
	void clientRegistration() {
		for (String skin : SKINS.getSkins())
			assertInstanceOf(TMClient.KatanaLayer.class, ((PlayerRenderer) SKINS.getSkin(skin)).f_115291_.get(0));
		assertTrue(MODELS.models.contains(new ResourceLocation("taintedmagic:item/itemfocusmagemace_orn")));
		assertTrue(RENDERERS.renderers.keySet().containsAll(List.of(TaintedMagic.DARK.get(), TaintedMagic.DIFFUSION.get(), TaintedMagic.SHARD.get())));
		client();
		var tint = COLORS.colors.get(TaintedMagic.item("gate_key"));
		ItemStack key = stack("gate_key", "colour", 120);
		assertEquals(List.of(java.awt.Color.HSBtoRGB(1 / 3F, 1, 0.8F), 16777215), List.of(tint.m_92671_(key, 1), tint.m_92671_(key, 0)));
		for (String id : List.of("warpwood_leaves", "warpwood_sapling", "nightshade_bush"))
			assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(TaintedMagic.block(id)));
	}

	@SuppressWarnings("unchecked")
	@Test
	void spritesFadeAndSizeByStrength() {
		List<Float> seen = new ArrayList<>();
		for (var type : List.of(TaintedMagic.DIFFUSION.get(), TaintedMagic.SHARD.get())) {
			Entity e = type.m_20615_(client().m_9236_());
			e.f_19797_ = 10;
			if (e instanceof HomingShardProjectile s)
				s.strength = 2;
			clear();
			((EntityRendererProvider<Entity>) RENDERERS.renderers.get(type)).m_174009_(CONTEXT).m_7392_(e, 0, 0, new PoseStack(), B, 15);
			float[] v = B.buffers.get(TCRenderTypes.softParticles(TMClient.PARTICLES)).vertices.get(0);
			seen.addAll(List.of(v[0], v[6]));
		}
		assertEquals(List.of(-0.25F, 0.25F, -0.6F, 1F), seen);
	}
}
