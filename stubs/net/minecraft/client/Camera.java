// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;
import net.minecraft.world.phys.*;
import org.joml.*;
/**
 * Fixed values; the game's camera updates each frame.
 */
public record Camera(Vec3 m_90583_, Quaternionf m_253121_) {
}
