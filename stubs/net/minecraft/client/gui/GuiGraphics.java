// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;
import java.util.*;
/** Stand-in state: each fill as {x1, y1, x2, y2, argb}. */
public record GuiGraphics(int m_280182_, int m_280206_, List<int[]> fills) {
	public GuiGraphics(int width, int height) { this(width, height, new ArrayList<>()); }
	/**
	 * Only records the rectangle, corners unsorted; nothing is drawn.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int argb) { fills.add(new int[]{x1, y1, x2, y2, argb}); }
}
