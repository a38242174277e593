// Stand-in for Forge 47.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
/**
 * Carries no fall distance or damage multiplier, unlike Forge's event.
 */
public class LivingFallEvent extends LivingEvent {
	public LivingFallEvent(LivingEntity entity) { super(entity); }
}
