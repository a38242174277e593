// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;
public abstract class BlockBehaviour {
	/**
	 * Properties are discarded here, unlike Minecraft, which copies them into the block's fields.
	 */
	protected BlockBehaviour(Properties properties) {}
	public static class Properties {
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60955_() { return this; }
	}
}
