// Stand-in for the magic mod.
package tc4revival.content;
import com.google.common.collect.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import tc4revival.aspect.*;
import thaumcraft.api.wands.*;
public class CastingWandItem extends Item {
	private final int capacity;
	public CastingWandItem(int capacity) {
		super(new Properties().m_41487_(1));
		this.capacity = capacity;
	}
	public boolean isStaff(ItemStack stack) { return stack.m_41782_() && stack.m_41783_().m_128461_("rod").endsWith("_staff"); }
	public int focusUpgrade(ItemStack stack, FocusUpgrade upgrade) { return stack.m_41782_() ? stack.m_41783_().m_128451_(upgrade.tag()) : 0; }
	public int addVis(ItemStack stack, Aspect aspect, int amount, boolean doit, boolean capped) {
		int have = WandInventory.vis(stack, aspect);
		int added = capped ? Math.max(0, Math.min(amount, capacity - have)) : amount;
		if (doit) stack.m_41784_().m_128405_(aspect.tag(), have + added);
		return amount - added;
	}
	public boolean consumeForPlayer(ItemStack stack, Player player, Map<Aspect, Integer> cost, boolean crafting,
			boolean discounted, boolean consume) { return WandInventory.draw(stack, cost, a -> discounted && !crafting ? WandInventory.discount(player, a) : 0, consume); }
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		if (entity instanceof Player player && stack.m_41782_()) WandRod.update(stack.m_41783_().m_128461_("rod"), stack, player);
	}
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		return slot != EquipmentSlot.MAINHAND ? ImmutableMultimap.of() : ImmutableMultimap.of(Attributes.f_22281_,
				new AttributeModifier(f_41374_, "Tool modifier", 1, AttributeModifier.Operation.ADDITION));
	}
}
