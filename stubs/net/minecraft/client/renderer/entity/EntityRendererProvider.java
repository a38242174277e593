// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;
import net.minecraft.world.entity.*;
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);
	class Context {
		private final EntityRenderDispatcher dispatcher;
		public Context(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }
		public EntityRenderDispatcher m_174022_() { return dispatcher; }
	}
}
