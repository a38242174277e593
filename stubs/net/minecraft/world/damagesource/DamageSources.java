// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.player.*;
public class DamageSources {
	private final RegistryAccess registries;
	public DamageSources(RegistryAccess registries) { this.registries = registries; }
	public DamageSource m_269075_(Player player) { return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player); }
}
