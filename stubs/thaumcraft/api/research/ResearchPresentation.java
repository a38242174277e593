// Stand-in for the magic mod.
package thaumcraft.api.research;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
public final class ResearchPresentation {
	private static final Map<String, Supplier<Optional<String>>> BACKGROUNDS = new ConcurrentHashMap<>();
	public static void registerBackground(String id, int order, String category, Supplier<Optional<String>> texture) { BACKGROUNDS.put(id, texture); }
	public static Optional<String> background(String id) { return BACKGROUNDS.getOrDefault(id, Optional::empty).get(); }
}
