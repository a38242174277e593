// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
public final class DamageTypeTags { public static final TagKey<DamageType> f_268490_ = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("bypasses_armor")); }
