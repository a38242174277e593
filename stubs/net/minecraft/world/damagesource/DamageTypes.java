// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class DamageTypes { public static final ResourceKey<DamageType> f_268464_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("player_attack")); }
