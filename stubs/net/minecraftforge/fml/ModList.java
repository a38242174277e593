// Stand-in for Forge 47.
package net.minecraftforge.fml;
import java.io.*;
import java.net.*;
import java.util.*;
public class ModList {
	private static final ModList INSTANCE = new ModList();
	public static ModList get() { return INSTANCE; }
	/** A mod is loaded when a META-INF/mods.toml on the classpath names it, as a mod or as a dependency it needs. */
	public boolean isLoaded(String modId) {
		try {
			for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
				if (new String(url.openStream().readAllBytes()).contains("modId=\"" + modId + "\"")) return true;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return false;
	}
}
