// Stand-in for the magic mod.
package thaumcraft.api.wands;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public final class WandRod {
	private static final Map<String, List<BiConsumer<ItemStack, Player>>> UPDATES = new ConcurrentHashMap<>();
	public static void registerUpdate(String rod, BiConsumer<ItemStack, Player> update) { UPDATES.computeIfAbsent(rod, r -> new CopyOnWriteArrayList<>()).add(update); }
	public static void update(String rod, ItemStack wand, Player player) { UPDATES.getOrDefault(rod, List.of()).forEach(u -> u.accept(wand, player)); }
}
