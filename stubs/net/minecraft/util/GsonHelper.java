// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
public final class GsonHelper {
	/**
	 * Minecraft's GsonHelper has no such method; here a missing resource gives null.
	 */
	public static JsonObject resource(String path) {
		try (InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
