// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;
import com.google.common.collect.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class ArmorItem extends Item {
	private final ArmorMaterials material;
	private final Type type;
	public ArmorItem(ArmorMaterials material, Type type, Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}
	public Type m_266204_() { return type; }
	public EquipmentSlot m_40402_() { return type.slot; }
	public int m_40404_() { return material.m_7366_(type); }
	public int m_6473_() { return material.m_6646_(); }
	/**
	 * Gives only the armor modifier; Minecraft also adds toughness and, for some materials,
	 * knockback resistance.
	 */
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		if (slot != type.slot) return ImmutableMultimap.of();
		UUID id = UUID.nameUUIDFromBytes(("armor " + type).getBytes(StandardCharsets.UTF_8));
		return ImmutableMultimap.of(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier",
				material.m_7366_(type), AttributeModifier.Operation.ADDITION));
	}
	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
		private final EquipmentSlot slot;
		Type(EquipmentSlot slot) { this.slot = slot; }
	}
}
