// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	public final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
	protected LivingEntityRenderer(EntityRendererProvider.Context context) { super(context); }
	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
}
