// Stand-in for the magic mod.
package tc4revival.research;
import java.util.*;
public class PlayerKnowledge {
	public enum WarpKind {
		PERMANENT, STICKY
	}
	private final Set<String> research = new LinkedHashSet<>();
	private final Map<WarpKind, Integer> warp = new EnumMap<>(WarpKind.class);
	public Set<String> researchMarkers() { return Collections.unmodifiableSet(research); }
	public void rememberResearch(String key) { research.add(key); }
	public int warp(WarpKind kind) { return warp.getOrDefault(kind, 0); }
	public void changeWarp(WarpKind kind, int amount) { warp.put(kind, Math.max(0, warp(kind) + amount)); }
}
