// Stand-in for Forge 47.
package net.minecraftforge.fml;
import java.net.URL;
import java.util.*;
import java.util.regex.*;
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> ids = new HashSet<>();
	private ModList() {
		try {
			for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Matcher m = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes()));
				while (m.find()) ids.add(m.group(1));
			}
		} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
	}
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return ids.contains(modId); }
}
