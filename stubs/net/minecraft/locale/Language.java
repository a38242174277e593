// Stand-in for Minecraft 1.20.1.
package net.minecraft.locale;
import java.io.*;
import java.net.*;
import java.util.*;
import net.minecraft.util.*;
public final class Language {
	private static Map<String, String> table;
	/**
	 * Reads only en_us files from directory class-path roots; Minecraft uses the selected language
	 * from its resource packs.
	 */
	public static synchronized String translate(String key) {
		if (table == null) {
			table = new HashMap<>();
			try {
				for (URL root : Collections.list(Language.class.getClassLoader().getResources("assets")))
					if (root.getProtocol().equals("file"))
						for (File namespace : new File(root.toURI()).listFiles()) {
							var json = GsonHelper.resource("assets/" + namespace.getName() + "/lang/en_us.json");
							if (json != null) json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
						}
			} catch (Exception e) { throw new IllegalStateException(e); }
		}
		return table.getOrDefault(key, key);
	}
}
