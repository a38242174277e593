// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;
import net.minecraft.core.registries.*;
import net.minecraft.world.damagesource.*;
public class RegistryAccess {
	public static final RegistryAccess GAME = new RegistryAccess();
	private final Registry<DamageType> damageTypes = new Registry<>();
	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(net.minecraft.resources.ResourceKey<? extends Registry<? extends T>> key) {
		// Only the damage type registry exists here; any other key throws.
		if (!key.equals(Registries.f_268580_)) throw new IllegalStateException("Missing registry: " + key);
		return (Registry<T>) damageTypes;
	}
}
