// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour {
	/**
	 * Calls only the parent constructor here, unlike Minecraft's Block constructor, which also
	 * builds the block's state definition and default state.
	 */
	public Block(Properties properties) { super(properties); }
}
