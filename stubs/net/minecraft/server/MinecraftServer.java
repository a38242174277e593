// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;
public class MinecraftServer {
	private boolean pvp = true;
	public boolean m_129799_() { return pvp; }
	public void m_129997_(boolean pvp) { this.pvp = pvp; }
}
