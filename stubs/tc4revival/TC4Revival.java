// Stand-in for the magic mod.
package tc4revival;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import tc4revival.content.*;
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
