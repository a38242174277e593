/*
 * Wand foci of two kinds, chosen by a string, plus static helpers for their effects. aspect turns
 * a primal name into an Aspect, costs gives what one use takes, pay charges that through the held
 * casting wand, and shockwave hurts and throws back the mobs around a player.
 */
package peltavio;

import java.util.Locale;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import tc4revival.aspect.Aspect;
import tc4revival.content.CastingWandItem;
import tc4revival.content.WandFocusItem;

public class MagicFocus extends WandFocusItem {
	public final String kind;

	public MagicFocus(String kind) {
		this.kind = kind;
	}

	public static Aspect aspect(String primal) {
		// Upper-cased with the root locale, so "perditio" becomes "PERDITIO" whatever the default
		// locale is.
		return Aspect.valueOf(primal.toUpperCase(Locale.ROOT));
	}

	/** What one use costs: a mace hit takes 10 perditio; lumos costs nothing here. */
	public Map<Aspect, Integer> costs(ItemStack focus) {
		return kind.equals("mage_mace") ? Map.of(aspect("perditio"), 10) : Map.of();
	}

	public static boolean pay(ItemStack wand, Player player, Map<Aspect, Integer> cost) {
		// False when the stack is not a CastingWandItem; otherwise the wand's consumeForPlayer
		// decides.
		return wand.m_41720_() instanceof CastingWandItem w && w.consumeForPlayer(wand, player, cost, false, true, true);
	}

	// Hurts and throws away and up the living entities in range, less with distance; players only when asked.
	public static void shockwave(Player player, double range, float damage, double push, double lift, boolean players) {
		for (LivingEntity e : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
			// Falloff is 1 at the player and 0 at range. With range 4, a mob 1 block away gets
			// 0.75 of push and lift. At or past range the mob is skipped. Damage is not scaled by
			// it.
			double falloff = 1 - e.m_20270_(player) / range;
			// Another player is hit only when players is true and player.m_7099_(other) returns
			// true.
			if (e == player || falloff <= 0 || e instanceof Player other && !(players && player.m_7099_(other)))
				continue;
			e.m_6469_(player.m_269291_().m_269075_(player), damage);
			// Sideways push points from the player to the mob; the vertical part comes from lift
			// alone.
			Vec3 away = e.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(push * falloff);
			e.m_5997_(away.f_82479_, lift * falloff, away.f_82481_);
			e.f_19864_ = true;
		}
	}
}
