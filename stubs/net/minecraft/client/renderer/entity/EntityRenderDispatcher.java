// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;
import org.joml.*;
public class EntityRenderDispatcher {
	private final Quaternionf orientation;
	public EntityRenderDispatcher(Quaternionf orientation) { this.orientation = orientation; }
	public Quaternionf m_253208_() { return orientation; }
}
