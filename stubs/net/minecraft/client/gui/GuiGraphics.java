// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;
import java.util.*;
public class GuiGraphics {
	/** Stand-in state: each fill as {x1, y1, x2, y2, argb}. */
	public final List<int[]> fills = new ArrayList<>();
	private final int width, height;
	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}
	public int m_280182_() { return width; }
	public int m_280206_() { return height; }
	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
		fills.add(new int[]{x1, y1, x2, y2, argb});
	}
}
