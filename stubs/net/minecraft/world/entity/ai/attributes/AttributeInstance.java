// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeInstance {
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	/**
	 * The attribute is ignored and no value is computed, unlike Minecraft's instance.
	 */
	public AttributeInstance(Attribute attribute) {}
	public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}
	public void m_22120_(UUID id) { modifiers.remove(id); }
}
