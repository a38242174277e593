// Stand-in for the magic mod.
package tc4revival.client;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
public final class TCRenderTypes {
	public static RenderType softParticles(ResourceLocation texture) { return new RenderType("soft_particles", texture); }
	public static RenderType runes(ResourceLocation texture) { return new RenderType("runes", texture); }
}
