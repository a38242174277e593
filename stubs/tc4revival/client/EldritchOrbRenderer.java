// Stand-in for the magic mod.
package tc4revival.client;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public class EldritchOrbRenderer extends EntityRenderer<Entity> {
	public EldritchOrbRenderer(EntityRendererProvider.Context context) { super(context); }
	public ResourceLocation m_5478_(Entity entity) { return new ResourceLocation("thaumcraft:textures/misc/particles.png"); }
}
