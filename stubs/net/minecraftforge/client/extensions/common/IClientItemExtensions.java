// Stand-in for Forge 47.
package net.minecraftforge.client.extensions.common;
import net.minecraft.client.renderer.*;
public interface IClientItemExtensions {
	/**
	 * Gives null here, unlike Forge, whose default returns the vanilla block-entity-without-level
	 * renderer.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
