// Stand-in for Curios.
package top.theillusivec4.curios.api.type.capability;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;
public class ICuriosItemHandler {
	private final Map<String, List<ItemStack>> slots = new LinkedHashMap<>();
	public boolean equip(String slot, ItemStack stack) {
		if (!stack.m_204117_(ItemTags.create(new ResourceLocation("curios", slot)))) return false;
		slots.computeIfAbsent(slot, s -> new ArrayList<>()).add(stack);
		return true;
	}
	public Optional<SlotResult> findFirstCurio(Item item) {
		return slots.entrySet().stream().flatMap(e -> e.getValue().stream().filter(s -> s.m_150930_(item))
				.map(s -> new SlotResult(e.getKey(), s))).findFirst();
	}
	public List<ItemStack> stacks() { return slots.values().stream().flatMap(List::stream).toList(); }
}
