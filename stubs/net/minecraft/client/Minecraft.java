// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final RenderBuffers buffers = new RenderBuffers();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public boolean paused;
	public static Minecraft m_91087_() { return INSTANCE; }
	public boolean m_91104_() { return paused; }
	public RenderBuffers m_91269_() { return buffers; }
	/**
	 * Returns this Minecraft itself, where the game returns a separate object.
	 */
	public Object m_167982_() { return this; }
	public Object m_167973_() { return this; }
}
