// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> VALUES = new ConcurrentHashMap<>();
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	/**
	 * Reads one classpath JSON file once; unlike Minecraft, nested tag references aren't expanded.
	 */
	public Set<ResourceLocation> values() {
		return VALUES.computeIfAbsent(this, t -> {
			String folder = registry.location().m_135815_();
			var json = GsonHelper.resource("data/" + location.m_135827_() + "/tags/" + (folder.equals("item") ? "items" : folder)
					+ "/" + location.m_135815_() + ".json");
			Set<ResourceLocation> ids = new HashSet<>();
			if (json != null) json.getAsJsonArray("values").forEach(v -> ids.add(new ResourceLocation(v.getAsString())));
			return ids;
		});
	}
}
