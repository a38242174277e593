// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public interface VertexConsumer {
	/**
	 * Abstract here; the game's interface supplies this as a default method.
	 */
	VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);
	VertexConsumer m_85950_(float r, float g, float b, float a);
	VertexConsumer m_7421_(float u, float v);
	VertexConsumer m_85969_(int light);
	void m_5752_();
}
