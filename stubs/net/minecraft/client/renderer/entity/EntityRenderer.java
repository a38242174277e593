// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_;
	protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context.m_174022_(); }
	public abstract ResourceLocation m_5478_(T entity);
	/**
	 * Empty; the game's version can draw the name tag.
	 */
	public void m_7392_(T entity, float yaw, float partial, PoseStack pose, MultiBufferSource buffers, int light) {}
}
