// Stand-in for Minecraft 1.20.1.
package net.minecraft;
public enum ChatFormatting {
	/**
	 * Holds no code or colour, unlike the game's constant.
	 */
	DARK_PURPLE
}
