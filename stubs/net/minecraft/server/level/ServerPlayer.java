// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerPlayer(ServerLevel level) {
		super(level);
		f_8924_ = level.m_7654_();
	}
	public boolean m_7099_(Player other) { return f_8924_.m_129799_() && super.m_7099_(other); }
}
