// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;
import java.util.*;
public class CubeListBuilder {
	final List<float[]> boxes = new ArrayList<>();
	private int u, v;
	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}
	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) { return m_171488_(x, y, z, width, height, depth, new CubeDeformation(0)); }
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation g) {
		float d = g.grow();
		boxes.add(new float[]{x - d, y - d, z - d, x + width + d, y + height + d, z + depth + d, u, v});
		return this;
	}
}
