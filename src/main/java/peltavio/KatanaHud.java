/*
 * Draws two 40-pixel bars just under the screen centre while a katana is in the main hand. The top
 * bar fills as the use is held; the bottom one shows the cooldown left in the stack's tag. render
 * works out both fractions from the local player each frame, and bar draws a dark track and, for a
 * fill above zero, the coloured part over it.
 */
package peltavio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiEvent;

public class KatanaHud {
	public static void render(RenderGuiEvent.Post event) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if (player == null || !(player.m_21205_().m_41720_() instanceof KatanaItem katana))
			return;
		ItemStack stack = player.m_21205_();
		// A release needs 20 ticks held, so the charge bar is full at 20. The cooldown starts at 140.
		float charge = player.m_6117_() && player.m_21211_() == stack
				? Math.min(20, katana.m_8105_(stack) - player.m_21212_()) / 20F : 0;
		// No tag gives 0. A cooldown of 70 gives 70 / 140 = 0.5, drawn as 20 of the 40 pixels.
		float cooldown = stack.m_41782_() ? stack.m_41783_().m_128451_("cooldown") / 140F : 0;
		GuiGraphics g = event.getGuiGraphics();
		// On a 200 by 100 screen this gives x = 80 and y = 60, so the bars span x 80 to 120 at y
		// 60 and 64.
		int x = g.m_280182_() / 2 - 20, y = g.m_280206_() / 2 + 10;
		bar(g, x, y, charge, 0xFFE0C040);
		bar(g, x, y + 4, cooldown, 0xFF8040C0);
	}

	private static void bar(GuiGraphics g, int x, int y, float fill, int color) {
		g.m_280509_(x, y, x + 40, y + 2, 0x80000000);
		// A zero fill would draw an empty rectangle, so only the track is drawn.
		if (fill > 0)
			g.m_280509_(x, y, x + Math.round(40 * fill), y + 2, color);
	}
}
