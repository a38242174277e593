// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;
import org.joml.*;
public record EntityRenderDispatcher(Quaternionf m_253208_) {
}
