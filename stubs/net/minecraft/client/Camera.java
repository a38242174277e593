// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;
import net.minecraft.world.phys.*;
import org.joml.*;
public class Camera {
	private final Vec3 position;
	private final Quaternionf rotation;
	public Camera(Vec3 position, Quaternionf rotation) {
		this.position = position;
		this.rotation = rotation;
	}
	public Vec3 m_90583_() { return position; }
	public Quaternionf m_253121_() { return rotation; }
}
