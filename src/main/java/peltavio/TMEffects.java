/*
 * Sends visual effects from the server to nearby clients over a channel of its own. sparkles and
 * healing wrap their arguments in a record and send it to players within 64 blocks of the point in
 * the same dimension. register must run before any send: it gives each record an id, an encoder
 * and a decoder that use the same field order, and a handler that passes the record to TMClient.
 */
package peltavio;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class TMEffects {
	/**
	 * Both sides report and accept only the version string "1"; a peer with any other string is
	 * refused.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("taintedmagic:effects"), () -> "1", "1"::equals, "1"::equals);

	public record Sparkles(Vec3 at, int count, int color, float size, float gravity) {
	}

	record Healing(Vec3 at) {
	}

	public static void register() {
		// Ids 0 and 1 must match on both sides. The encoder writes x, y, z, count, color, size and
		// gravity, and the decoder reads them back in that order.
		CHANNEL.registerMessage(0, Sparkles.class, (m, out) -> {
			write(out, m.at());
			out.writeInt(m.count());
			out.writeInt(m.color());
			out.writeFloat(m.size());
			out.writeFloat(m.gravity());
		}, in -> new Sparkles(read(in), in.readInt(), in.readInt(), in.readFloat(), in.readFloat()),
				(m, context) -> onClient(context.get(), () -> TMClient.sparkles(m)));
		CHANNEL.registerMessage(1, Healing.class, (m, out) -> write(out, m.at()), in -> new Healing(read(in)),
				(m, context) -> onClient(context.get(), () -> TMClient.healing(m.at())));
	}

	private static void onClient(NetworkEvent.Context context, Runnable work) {
		// The drawing runs later as queued work and only on the client dist. The packet is marked
		// handled at once, before that work runs.
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> work));
		context.setPacketHandled(true);
	}

	public static void sparkles(Level level, Vec3 at, int count, int color, float size, float gravity) {
		send(level, at, new Sparkles(at, count, color, size, gravity));
	}

	public static void healing(Level level, Vec3 at) {
		send(level, at, new Healing(at));
	}

	private static void send(Level level, Vec3 at, Object message) {
		// Radius 64 around the point, in the level's dimension. A client exactly 64 blocks away
		// along z received nothing in ClientTest.
		CHANNEL.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(at.f_82479_, at.f_82480_, at.f_82481_,
				64, level.m_46472_())), message);
	}

	/**
	 * Three doubles in x, y, z order; read takes them in the same order.
	 */
	private static void write(FriendlyByteBuf out, Vec3 v) {
		out.writeDouble(v.f_82479_);
		out.writeDouble(v.f_82480_);
		out.writeDouble(v.f_82481_);
	}

	private static Vec3 read(FriendlyByteBuf in) {
		return new Vec3(in.readDouble(), in.readDouble(), in.readDouble());
	}
}
