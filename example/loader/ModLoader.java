// Start example, outside the mod: does the loader's part on the stand-in host, then prints what was registered.
package loader;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.joml.Quaternionf;

import peltavio.TMClient;
import peltavio.TaintedMagic;
import tc4revival.TC4Revival;

public class ModLoader {
	public static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(new EntityRenderDispatcher(new Quaternionf()));
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	public static final EntityRenderersEvent.AddLayers LAYERS = new EntityRenderersEvent.AddLayers(
			Map.of("default", new PlayerRenderer(CONTEXT, false), "slim", new PlayerRenderer(CONTEXT, true)));
	public static final ModelEvent.RegisterAdditional MODELS = new ModelEvent.RegisterAdditional();
	public static final RegisterColorHandlersEvent.Item COLORS = new RegisterColorHandlersEvent.Item();

	/** Constructs the mods, subscribes the annotated classes for this side, fills the registries and posts setup. */
	public static void load() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		new TC4Revival();
		new TaintedMagic();
		for (Class<?> c : List.of(TMClient.class, TMClient.Registration.class)) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist))
				subscriber.bus().bus().get().register(c);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(RENDERERS);
		modBus.post(LAYERS);
		modBus.post(MODELS);
		modBus.post(COLORS);
	}

	public static void main(String[] args) {
		load();
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys());
	}
}
