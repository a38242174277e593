// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;
public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level) { super(level); }
}
