// Stand-in for the magic mod.
package tc4revival;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import tc4revival.content.TCEffects;
@Mod("thaumcraft")
public class TC4Revival {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thaumcraft");
	private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "thaumcraft");
	public TC4Revival() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ITEMS.register("void_ingot", () -> new Item(new Item.Properties()));
		for (String sound : List.of("swing", "wind", "wand", "egidle", "heartbeat", "ice")) SOUNDS.register(sound, () -> SoundEvent.m_262824_(new ResourceLocation("thaumcraft", sound)));
		ITEMS.register(bus);
		SOUNDS.register(bus);
		TCEffects.EFFECTS.register(bus);
	}
}
