// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);
	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
		public final List<RenderType> flushed = new ArrayList<>();
		public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }
		/**
		 * Only records the flush; the vertices stay and nothing is drawn.
		 */
		public void m_109912_(RenderType type) { flushed.add(type); }
	}
}
