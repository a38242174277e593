/*
 * Server-side tests of the katana: tier stats, what a hit adds per tier and inscription, starting
 * and refusing a use, the charged release, the cooldown countdown, tooltips and damage sources.
 * release turns a held-tick count into the ticks-left argument, assuming a 72000-tick use, so
 * release(s, p, 20) means held for 20 ticks.
 */
package peltavio;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;
import static peltavio.Game.*;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import tc4revival.content.*;

class KatanaTest {
	/**
	 * A katana's index here is its material: 0 thaumium, 1 voidmetal, 2 shadowmetal.
	 */
	static final List<String> TIERS = List.of("katana_thaumium", "katana_voidmetal", "katana_shadowmetal");

	static void release(ItemStack s, ServerPlayer p, int held) {
		// Ticks left = 72000 - held. Held 19 leaves 71981, one tick short of a full charge.
		s.m_41720_().m_5551_(s, p.m_9236_(), p, 72000 - held);
	}

	@Test
	void tiers() {
		for (int m = 0; m < 3; m++) {
			ItemStack s = stack(TIERS.get(m));
			var mods = s.getAttributeModifiers(EquipmentSlot.MAINHAND);
			assertEquals(new double[]{13.25, 16.5, 19.75}[m], mods.get(Attributes.f_22281_).iterator().next().m_22218_());
			assertEquals(-2.4, mods.get(Attributes.f_22283_).iterator().next().m_22218_());
			assertEquals(new int[]{0, 3, 7}[m], ((KatanaItem) s.m_41720_()).getWarp(s, null));
		}
		assertTrue(stack(TIERS.get(0)).getAttributeModifiers(EquipmentSlot.OFFHAND).isEmpty());
	}

	@Test
	void hitAddsEffectsByTierAndInscription() {
		ServerPlayer p = player();
		LivingEntity[] t = {mob(p, 1), mob(p, 1), mob(p, 1), mob(p, 1)};
		int[][] cases = {{2, 0}, {0, 1}, {1, 2}, {1, 7}};
		for (int i = 0; i < 4; i++) {
			ItemStack s = stack(TIERS.get(cases[i][0]), "inscription", cases[i][1]);
			assertTrue(s.m_41720_().m_7579_(s, t[i], p));
		}
		assertEquals(List.of(60, 120, 60), List.of(t[0].m_21124_(f_19613_).m_19557_(), t[0].m_21124_(f_19612_).m_19557_(), t[0].m_20094_()));
		assertEquals(List.of(false, 140), List.of(t[1].m_21023_(f_19613_), t[1].m_21124_(f_19597_).m_19557_()));
		assertEquals(List.of(false, 60), List.of(t[2].m_21023_(f_19612_), t[2].m_21124_(f_19615_).m_19557_()));
		assertEquals(List.of(false, false, true), List.of(t[3].m_21023_(f_19615_), t[3].m_21023_(f_19597_), t[3].m_21023_(f_19613_)));
		assertEquals(4, p.m_9236_().sounds.stream().filter("thaumcraft:swing"::equals).count());
	}

	@Test
	void useRefusedDuringCooldownElseStartsWithWindSound() {
		ServerPlayer p = player(), q = player();
		ItemStack s = stack(TIERS.get(0)), cooling = stack(TIERS.get(0), "cooldown", 3);
		p.m_8061_(EquipmentSlot.MAINHAND, s);
		q.m_8061_(EquipmentSlot.MAINHAND, cooling);
		assertEquals(InteractionResult.CONSUME, s.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND).m_19089_());
		assertEquals(InteractionResult.FAIL, s.m_41720_().m_7203_(q.m_9236_(), q, InteractionHand.MAIN_HAND).m_19089_());
		assertTrue(p.m_6117_());
		assertFalse(q.m_6117_());
		for (int i = 0; i < 10; i++)
			p.m_8119_();
		assertEquals(List.of("thaumcraft:wind", "thaumcraft:wind"), p.m_9236_().sounds);
	}

	@Test
	void chargedStrikeHitsThePointedEntityWithinReach() {
		ServerPlayer p = player();
		LivingEntity near = mob(p, 2), far = mob(p, 5);
		ItemStack s = stack(TIERS.get(0), "inscription", 1);
		p.m_20260_(true);
		rig(p, 3);
		release(s, p, 19);
		assertEquals(20, near.m_21223_());
		release(s, p, 20);
		assertEquals(21.375F, near.f_20898_);
		assertTrue(near.m_21225_().m_269533_(DamageTypeTags.f_268490_) && near.m_21225_().m_276093_(DamageTypes.f_268464_));
		assertEquals(20, far.m_21223_());
		assertFalse(s.m_41783_().m_128441_("cooldown"));
		assertTrue(p.f_20911_ && p.m_9236_().sounds.contains("thaumcraft:swing"));
		near.m_146870_();
		far.m_6034_(0, 0, 2.5);
		rig(p, 0);
		release(s, p, 30);
		assertEquals(35.625F, far.f_20898_);
	}

	@Test
	void inscriptionAbilitiesStartTheCooldown() {
		// Not crouching, a full release uses the inscription. 0 spawns an explosive orb with
		// damage 3.5625; it is the third entity, after the player and the mob. 1 deals 3.5625 to
		// the mob 3 blocks ahead and pushes it away and up. Both set cooldown 140.
		ServerPlayer p = player();
		LivingEntity near = mob(p, 3);
		ItemStack fire = stack(TIERS.get(0), "inscription", 0), force = stack(TIERS.get(0), "inscription", 1);
		release(fire, p, 20);
		release(force, p, 20);
		assertEquals(3.5625F, ((ExplosiveOrbEntity) p.m_9236_().entities.get(2)).damage);
		assertEquals(3.5625F, near.f_20898_);
		assertTrue(near.m_20184_().f_82481_ > 0 && near.m_20184_().f_82480_ > 0);
		assertEquals(List.of(140, 140), List.of(fire.m_41783_().m_128451_("cooldown"), force.m_41783_().m_128451_("cooldown")));
		client();
		int sparks = TMClient.SPARKS.size();
		// Inscription 2 at health 8: the player heals to 14 and gets amplifier 1 of f_19605_ and
		// f_19606_. The mob gets 100 ticks of f_19615_ and the player none of it. The wand sound
		// plays and 36 sparks are added.
		p.m_21153_(8);
		release(stack(TIERS.get(0), "inscription", 2), p, 20);
		assertEquals(14, p.m_21223_());
		assertEquals(100, near.m_21124_(f_19615_).m_19557_());
		assertEquals(List.of(1, 1), List.of(p.m_21124_(f_19605_).m_19564_(), p.m_21124_(f_19606_).m_19564_()));
		assertFalse(p.m_21023_(f_19615_));
		assertTrue(p.m_9236_().sounds.contains("thaumcraft:wand"));
		assertEquals(sparks + 36, TMClient.SPARKS.size());
	}

	@Test
	void cooldownFallsToZeroPerInventoryTick() {
		// A cooldown of 2 drops by 1 per inventory tick and stays at 0, giving 1, 0, 0.
		ServerPlayer p = player();
		ItemStack s = stack(TIERS.get(0), "cooldown", 2);
		List<Integer> left = new java.util.ArrayList<>();
		for (int i = 0; i < 3; i++) {
			s.m_41720_().m_6883_(s, p.m_9236_(), p, 0, true);
			left.add(s.m_41783_().m_128451_("cooldown"));
		}
		assertEquals(List.of(1, 0, 0), left);
	}

	@Test
	void tooltipNamesTierAndInscription() {
		List<Component> lines = new java.util.ArrayList<>();
		ItemStack s = stack(TIERS.get(1), "inscription", 2);
		s.m_41720_().m_7373_(s, null, lines, null);
		stack(TIERS.get(0)).m_41720_().m_7373_(stack(TIERS.get(0)), null, lines, null);
		assertEquals(List.of("Saps the strength of what it cuts", "Inscribed with life"), lines.stream().map(Component::getString).toList());
	}

	@Test
	void sourceByInscription() {
		ServerPlayer p = player();
		assertTrue(KatanaItem.source(p, stack(TIERS.get(0))).m_276093_(DamageTypes.f_268464_));
		for (int i = 0; i < 3; i++)
			assertTrue(KatanaItem.source(p, stack(TIERS.get(0), "inscription", i)).m_276093_(ResourceKey.m_135785_(
					net.minecraft.core.registries.Registries.f_268580_, new ResourceLocation(i == 0 ? "taintedmagic:katana_fire" : "taintedmagic:katana_magic"))));
	}
}
