// Stand-in for Forge 47.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
public class IForgeRegistry<T> {
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	/**
	 * Unknown ids give null; Forge returns a defaulted registry's default value, such as air for
	 * items.
	 */
	public T getValue(ResourceLocation id) { return values.get(id); }
	public ResourceLocation getKey(T value) { return keys.get(value); }
	public Set<ResourceLocation> getKeys() { return values.keySet(); }
	public void register(ResourceLocation id, T value) {
		if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
		keys.put(value, id);
	}
}
