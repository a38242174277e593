// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;
import net.minecraft.resources.*;
import net.minecraft.util.*;
public class Registry<T> {
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		// Checks only that the data file exists, not a loaded registry.
		if (GsonHelper.resource("data/" + key.location().m_135827_() + "/" + key.registry().m_135815_() + "/"
				+ key.location().m_135815_() + ".json") == null)
			throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
		return new Holder.Reference<>(key);
	}
}
