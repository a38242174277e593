// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys;
import java.util.*;
public record AABB(double f_82288_, double f_82289_, double f_82290_, double f_82291_, double f_82292_, double f_82293_) {
	public AABB {
		double x = f_82288_, y = f_82289_, z = f_82290_;
		f_82288_ = Math.min(x, f_82291_);
		f_82289_ = Math.min(y, f_82292_);
		f_82290_ = Math.min(z, f_82293_);
		f_82291_ = Math.max(x, f_82291_);
		f_82292_ = Math.max(y, f_82292_);
		f_82293_ = Math.max(z, f_82293_);
	}
	public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); }
	public boolean m_82381_(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_
				&& f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}
	/**
	 * A start point inside the box yields the start point itself here, since enter stays 0,
	 * whereas Minecraft's clip returns empty in that case.
	 */
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
		double[] min = {f_82288_, f_82289_, f_82290_}, max = {f_82291_, f_82292_, f_82293_};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-9) {
				if (start[i] < min[i] || start[i] > max[i]) return Optional.empty();
				continue;
			}
			double a = (min[i] - start[i]) / delta[i], b = (max[i] - start[i]) / delta[i];
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
			if (enter > exit) return Optional.empty();
		}
		return Optional.of(from.m_165921_(to, enter));
	}
}
