// Stand-in for Forge 47.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;
public class EntityRenderersEvent extends Event {
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, LivingEntityRenderer<? extends Player, ?>> skins;
		public AddLayers(Map<String, LivingEntityRenderer<? extends Player, ?>> skins) { this.skins = skins; }
		public Set<String> getSkins() { return skins.keySet(); }
		@SuppressWarnings("unchecked")
		public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(String skin) { return (R) skins.get(skin); }
	}
	public static class RegisterRenderers extends EntityRenderersEvent {
		public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
		/**
		 * Only records the provider; Forge passes it on to Minecraft's entity renderer registry.
		 */
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { renderers.put(type, provider); }
	}
}
