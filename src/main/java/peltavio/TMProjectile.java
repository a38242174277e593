/*
 * Plain projectile base used by the dark orb and diffusion entities and extended by the homing
 * shard; its m_8097_ override adds nothing.
 */
package peltavio;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class TMProjectile extends Projectile {
	public TMProjectile(EntityType<? extends TMProjectile> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}
}
