// Stand-in for Forge 47.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
public class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		public final Set<ResourceLocation> models = new LinkedHashSet<>();
		public void register(ResourceLocation model) { models.add(model); }
	}
}
