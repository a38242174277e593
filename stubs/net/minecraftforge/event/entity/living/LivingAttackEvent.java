// Stand-in for Forge 47.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public class LivingAttackEvent extends LivingEvent {
	/**
	 * No damage amount is kept; Forge's event also carries it through getAmount.
	 */
	private final DamageSource source;
	public LivingAttackEvent(LivingEntity entity, DamageSource source) {
		super(entity);
		this.source = source;
	}
	public DamageSource getSource() { return source; }
}
