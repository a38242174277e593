// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final RandomSource random = new RandomSource(uuid.getLeastSignificantBits());
	private final CompoundTag persistentData = new CompoundTag();
	public int f_19797_;
	public float f_19789_;
	public boolean f_19864_;
	public double f_19854_, f_19855_, f_19856_;
	private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_;
	private float yRot;
	private boolean onGround, shift, invisible;
	private int fireTicks;
	private float maxUpStep = 0.6F;
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}
	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}
	/**
	 * Only records the previous position and counts the tick; unlike Minecraft, motion is never
	 * applied to position.
	 */
	public void m_8119_() {
		f_19854_ = position.f_82479_;
		f_19855_ = position.f_82480_;
		f_19856_ = position.f_82481_;
		f_19797_++;
	}
	public Level m_9236_() { return level; }
	public UUID m_20148_() { return uuid; }
	public RandomSource m_217043_() { return random; }
	public CompoundTag getPersistentData() { return persistentData; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 m_20182_() { return position; }
	public Vec3 m_20318_(float partial) { return new Vec3(f_19854_, f_19855_, f_19856_).m_165921_(position, partial); }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_)); }
	/**
	 * Eye height is always 0.85 of the height here, so a player's eyes sit at 1.53 rather than
	 * Minecraft's 1.62.
	 */
	public Vec3 m_146892_() { return position.m_82520_(0, m_20206_() * 0.85, 0); }
	public float m_20206_() { return type.height; }
	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(position.f_82479_ - w, position.f_82480_, position.f_82481_ - w,
				position.f_82479_ + w, position.f_82480_ + type.height, position.f_82481_ + w);
	}
	public float m_20270_(Entity other) { return (float) position.m_82554_(other.position); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_5997_(double x, double y, double z) { m_20256_(motion.m_82520_(x, y, z)); }
	public void m_19920_(float amount, Vec3 input) {
		double length = input.m_82553_();
		if (length < 1.0E-7) return;
		Vec3 v = (length > 1 ? input.m_82541_() : input).m_82490_(amount);
		double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
		m_5997_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
	}
	public float m_6080_() { return yRot; }
	public Vec3 m_20154_() {
		return new Vec3(-Math.sin(Math.toRadians(yRot)), 0, Math.cos(Math.toRadians(yRot)));
	}
	public float m_274421_() { return maxUpStep; }
	public void m_274367_(float maxUpStep) { this.maxUpStep = maxUpStep; }
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_6144_() { return shift; }
	public void m_20260_(boolean shift) { this.shift = shift; }
	public boolean m_6047_() { return shift; }
	public boolean m_20145_() { return invisible; }
	public void m_6842_(boolean invisible) { this.invisible = invisible; }
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public int m_20094_() { return fireTicks; }
	public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Removes the entity from the level list at once; Minecraft only marks it removed.
	 */
	public void m_146870_() { level.entities.remove(this); }
}
