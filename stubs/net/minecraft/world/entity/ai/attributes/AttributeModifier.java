// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
/**
 * Record equality compares every field; Minecraft treats modifiers with the same UUID as equal.
 */
public record AttributeModifier(UUID m_22209_, String name, double m_22218_, Operation m_22217_) {
	public enum Operation {
		ADDITION
	}
}
