/*
 * A single curio item class; each use flips a boolean "speed" tag on the held stack, and speed()
 * reads it with a default of on.
 */
package peltavio;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The voidwalker sash and the lumos ring, worn as curios. Using one toggles its "speed" tag, which only the
 * sash reads.
 */
public class TMCurio extends Item {
	public TMCurio() {
		super(new Properties().m_41487_(1));
	}

	/** On until a use turns it off. */
	public static boolean speed(ItemStack stack) {
		// True when there is no tag or no "speed" key, so a new stack counts as on; only a stored
		// false turns it off.
		return !stack.m_41782_() || !stack.m_41783_().m_128441_("speed") || stack.m_41783_().m_128471_("speed");
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Reads the current state before writing its negation, creating the tag if needed. The
		// first use of a new stack stores false.
		stack.m_41784_().m_128379_("speed", !speed(stack));
		return InteractionResultHolder.m_19096_(stack);
	}
}
