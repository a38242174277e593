// Stand-in for Forge 47.
package net.minecraftforge.network.simple;
import java.nio.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.putIfAbsent(type, new Message<>(encoder, decoder, handler)) != null) throw new IllegalArgumentException(type + " is registered");
	}
	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Message<M> m = (Message<M>) messages.get(message.getClass());
		ByteBuffer bytes = ByteBuffer.allocate(1024);
		m.encoder().accept(message, new FriendlyByteBuf(bytes));
		// Client-bound messages are decoded and handled right away in the same process, unlike
		// Forge, which sends them over the network.
		if (target.reachesClient().get()) {
			NetworkEvent.Context context = new NetworkEvent.Context();
			m.handler().accept(m.decoder().apply(new FriendlyByteBuf(bytes.flip())), () -> context);
		}
	}
}
