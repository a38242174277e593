// Stand-in for Curios.
package top.theillusivec4.curios.api;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.util.*;
import top.theillusivec4.curios.api.type.capability.*;
public final class CuriosApi {
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
	/**
	 * Unlike Curios, this always yields a handler, even for an entity Curios gives no curios
	 * inventory.
	 */
	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return LazyOptional.of(() -> INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler())); }
}
