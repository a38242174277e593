// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerPlayer(ServerLevel level) {
		super(level);
		f_8924_ = level.m_7654_();
	}
}
