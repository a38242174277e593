// Start example, outside the mod: does the loader's part on the stand-in host, then prints what was registered.
package loader;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Quaternionf;
import peltavio.*;
import tc4revival.TC4Revival;

/**
 * Runs the mod's load sequence outside a game: the events are kept as shared constants, so tests
 * can read what the listeners registered into them after load has posted them.
 */
public class ModLoader {
	/**
	 * One renderer context, shared by both player skins and by tests that build entity renderers
	 * from the registered providers.
	 */
	public static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(new EntityRenderDispatcher(new Quaternionf()));
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	/**
	 * Two player renderers keyed "default" and "slim", the second built with the slim flag; layer
	 * listeners add to each one.
	 */
	public static final EntityRenderersEvent.AddLayers SKINS = new EntityRenderersEvent.AddLayers(
			Map.of("default", new PlayerRenderer(CONTEXT, false), "slim", new PlayerRenderer(CONTEXT, true)));
	public static final ModelEvent.RegisterAdditional MODELS = new ModelEvent.RegisterAdditional();
	public static final RegisterColorHandlersEvent.Item COLORS = new RegisterColorHandlersEvent.Item();

	public static void load() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Constructing each @Mod class runs its constructor, which is where TaintedMagic queues
		// its registrations and attaches its listeners.
		new TC4Revival();
		new TaintedMagic();
		// Each listed class is registered only when its EventBusSubscriber value includes the
		// current dist. It goes on the mod bus or the game bus, as its bus() says.
		for (Class<?> c : List.of(TMClient.class, TMClient.Registration.class)) {
			Mod.EventBusSubscriber on = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (Arrays.asList(on.value()).contains(FMLEnvironment.dist))
				(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Posted in this order on the mod bus: common setup, then client setup, then the renderer,
		// layer, model and colour events. Listeners fill the shared constants above as each event
		// arrives.
		for (var event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent(), RENDERERS, SKINS, MODELS, COLORS))
			modBus.post(event);
	}

	/**
	 * Prints every registry key after load, mod or not.
	 */
	public static void main(String[] args) {
		load();
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
	}
}
