// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class BufferBuilder implements VertexConsumer {
	/** Each vertex as {x, y, z, r, g, b, a, u, v, light}, the position already transformed. */
	public final List<float[]> vertices = new ArrayList<>();
	private float[] vertex;
	/**
	 * Stores each finished vertex as a float array in a list, where the game's builder writes
	 * packed bytes into a buffer that must be begun first.
	 */
	public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
		vertex = new float[]{p.x, p.y, p.z, 1, 1, 1, 1, 0, 0, 0};
		return this;
	}
	public VertexConsumer m_85950_(float r, float g, float b, float a) {
		vertex[3] = r;
		vertex[4] = g;
		vertex[5] = b;
		vertex[6] = a;
		return this;
	}
	public VertexConsumer m_7421_(float u, float v) {
		vertex[7] = u;
		vertex[8] = v;
		return this;
	}
	public VertexConsumer m_85969_(int light) {
		vertex[9] = light;
		return this;
	}
	public void m_5752_() { vertices.add(vertex); }
}
