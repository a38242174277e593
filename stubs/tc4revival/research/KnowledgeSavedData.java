// Stand-in for the magic mod.
package tc4revival.research;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;
public record KnowledgeSavedData(Map<UUID, PlayerKnowledge> players) {
	private static final Map<MinecraftServer, KnowledgeSavedData> SERVERS = new WeakHashMap<>();
	public static KnowledgeSavedData get(MinecraftServer server) { return SERVERS.computeIfAbsent(server, s -> new KnowledgeSavedData(new HashMap<>())); }
	public <T> T update(UUID player, IntUnaryOperator random, Function<PlayerKnowledge, T> change) { return change.apply(players.computeIfAbsent(player, p -> new PlayerKnowledge())); }
	public Optional<PlayerKnowledge> snapshot(UUID player) { return Optional.ofNullable(players.get(player)); }
}
