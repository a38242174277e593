// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;
/** Each box as {x1, y1, z1, x2, y2, z2, u, v}, its texture offset already divided by the texture size. */
public record ModelPart(List<float[]> boxes, Map<String, ModelPart> children, PartPose pose) {
	private static final int[] FACES = {0, 1, 3, 2, 4, 5, 7, 6, 0, 1, 5, 4, 2, 3, 7, 6, 0, 2, 6, 4, 1, 3, 7, 5};
	/**
	 * Ignores overlay, rotation and visibility, writes no normals, and gives every corner the
	 * box's texture offset as its UV.
	 */
	public void m_104301_(PoseStack stack, VertexConsumer out, int light, int overlay) {
		stack.m_85836_();
		stack.m_252880_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
		Matrix4f matrix = stack.m_85850_().m_252922_();
		for (float[] b : boxes)
			for (int corner : FACES)
				out.m_252986_(matrix, b[(corner & 1) * 3] / 16, b[1 + (corner & 2) / 2 * 3] / 16, b[2 + (corner & 4) / 4 * 3] / 16)
						.m_85950_(1, 1, 1, 1).m_7421_(b[6], b[7]).m_85969_(light).m_5752_();
		children.values().forEach(c -> c.m_104301_(stack, out, light, overlay));
		stack.m_85849_();
	}
}
