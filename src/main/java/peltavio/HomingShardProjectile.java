/*
 * A projectile with one extra float, strength, kept in the entity's tag. m_7380_ writes it under
 * "strength" after the parent's fields, and m_7378_ reads it back from that key. The shard's
 * sprite size follows it.
 */
package peltavio;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HomingShardProjectile extends TMProjectile {
	/**
	 * Set by the code that spawns the shard; a new shard has 0.
	 */
	public float strength;

	public HomingShardProjectile(EntityType<? extends HomingShardProjectile> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		strength = tag.m_128457_("strength");
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128350_("strength", strength);
	}
}
