// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity entity;
	public DamageSource(Holder<DamageType> type) { this(type, null); }
	public DamageSource(Holder<DamageType> type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}
	public Entity m_7640_() { return entity; }
	public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
}
