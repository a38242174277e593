// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	/**
	 * Ignores the parent renderer, which the game keeps for model and texture lookups.
	 */
	public RenderLayer(Object parent) {}
	public abstract void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing,
			float limbAmount, float partial, float age, float yaw, float pitch);
}
