// Stand-in for Forge 47.
package net.minecraftforge.event;
import com.google.common.collect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slot;
	private final Multimap<Attribute, AttributeModifier> modifiers;
	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slot, Multimap<Attribute, AttributeModifier> original) {
		this.stack = stack;
		this.slot = slot;
		// Copies eagerly, keeping insertion order; Forge copies into a HashMultimap only on the
		// first change.
		modifiers = LinkedHashMultimap.create(original);
	}
	public Multimap<Attribute, AttributeModifier> getModifiers() { return Multimaps.unmodifiableMultimap(modifiers); }
	public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.put(attribute, modifier); }
	public boolean removeModifier(Attribute attribute, AttributeModifier modifier) { return modifiers.remove(attribute, modifier); }
	public ItemStack getItemStack() { return stack; }
	public EquipmentSlot getSlotType() { return slot; }
}
