// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public final class FocusPotency {
	public static double bonus(Player player) {
		ItemStack wand = player.m_21205_();
		return wand.m_41720_() instanceof CastingWandItem w ? w.focusUpgrade(wand, FocusUpgrade.POTENCY) : 0;
	}
}
