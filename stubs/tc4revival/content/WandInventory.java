// Stand-in for the magic mod.
package tc4revival.content;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import tc4revival.aspect.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.*;
public final class WandInventory {
	public interface VisAmulet {
		default boolean consumeVis(ItemStack stack, Player player, Map<Aspect, Integer> cost, boolean consume) { return draw(stack, cost, a -> 0, consume); }
	}
	public static List<ItemStack> wornBaubles(Player player) { return CuriosApi.getCuriosInventory(player).resolve().map(ICuriosItemHandler::stacks).orElse(List.of()); }
	public static int vis(ItemStack stack, Aspect aspect) { return stack.m_41782_() ? stack.m_41783_().m_128451_(aspect.tag()) : 0; }
	public static int discount(Player player, Aspect aspect) {
		int percent = 0;
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			if (player.m_6844_(slot).m_41720_() instanceof VisDiscountGear gear) percent += gear.visDiscount(player.m_6844_(slot), player, aspect);
		for (ItemStack s : wornBaubles(player))
			if (s.m_41720_() instanceof VisDiscountGear gear) percent += gear.visDiscount(s, player, aspect);
		return percent;
	}
	public static boolean draw(ItemStack stack, Map<Aspect, Integer> cost, ToIntFunction<Aspect> discount, boolean consume) {
		Map<Aspect, Integer> due = new HashMap<>();
		for (var e : cost.entrySet()) {
			int amount = e.getValue() * (100 - Math.min(100, discount.applyAsInt(e.getKey()))) / 100;
			if (vis(stack, e.getKey()) < amount) return false;
			due.put(e.getKey(), amount);
		}
		if (consume) due.forEach((a, amount) -> stack.m_41784_().m_128405_(a.tag(), vis(stack, a) - amount));
		return true;
	}
}
