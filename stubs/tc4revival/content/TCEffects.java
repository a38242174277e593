// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;
public class TCEffects {
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "thaumcraft");
	public static final RegistryObject<MobEffect> WARP_WARD = EFFECTS.register("warp_ward", MobEffect::new);
	public static final RegistryObject<MobEffect> FLUX_TAINT = EFFECTS.register("flux_taint", MobEffect::new);
}
