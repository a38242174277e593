// Stand-in for the magic mod.
package tc4revival.content;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public final class FocusTargeting {
	public static Entity pointed(Player player, float partial, double range, double padding, Predicate<Entity> filter) {
		Vec3 eye = player.m_146892_(), end = eye.m_82549_(player.m_20154_().m_82490_(range));
		AABB path = new AABB(eye.f_82479_, eye.f_82480_, eye.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_).m_82400_(1 + padding);
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : player.m_9236_().m_45976_(Entity.class, path))
			if (e != player && filter.test(e)) {
				var hit = e.m_20191_().m_82400_(padding).m_82371_(eye, end);
				if (hit.isPresent() && hit.get().m_82554_(eye) < best) {
					best = hit.get().m_82554_(eye);
					nearest = e;
				}
			}
		return nearest;
	}
}
