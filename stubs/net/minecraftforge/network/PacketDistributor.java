// Stand-in for Forge 47.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class PacketDistributor<T> {
	public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> target) {
		TargetPoint p = (TargetPoint) target.get();
		// Delivery is decided by testing only the local client player against the point, not each
		// server player as in Forge.
		return new PacketTarget(() -> {
			LocalPlayer player = Minecraft.m_91087_().f_91074_;
			return player != null && player.m_9236_().m_46472_().equals(p.dim())
					&& player.m_20182_().m_82554_(new Vec3(p.x(), p.y(), p.z())) < p.r2();
		});
	}
	public record TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {}
	public record PacketTarget(Supplier<Boolean> reachesClient) {}
}
