// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;
import java.nio.*;
public record FriendlyByteBuf(ByteBuffer bytes) {
	/**
	 * A full buffer throws here, where the game's netty buffer grows.
	 */
	public ByteBuffer writeInt(int i) { return bytes.putInt(i); }
	public ByteBuffer writeFloat(float f) { return bytes.putFloat(f); }
	public ByteBuffer writeDouble(double d) { return bytes.putDouble(d); }
	public int readInt() { return bytes.getInt(); }
	public float readFloat() { return bytes.getFloat(); }
	public double readDouble() { return bytes.getDouble(); }
}
