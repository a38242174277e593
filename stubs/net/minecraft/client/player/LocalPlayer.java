// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.*;
public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level) { super(level); }
}
