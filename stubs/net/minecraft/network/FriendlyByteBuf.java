// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;
import java.nio.*;
public class FriendlyByteBuf {
	private final ByteBuffer bytes;
	public FriendlyByteBuf(ByteBuffer bytes) { this.bytes = bytes; }
	public FriendlyByteBuf writeInt(int i) {
		bytes.putInt(i);
		return this;
	}
	public FriendlyByteBuf writeFloat(float f) {
		bytes.putFloat(f);
		return this;
	}
	public FriendlyByteBuf writeDouble(double d) {
		bytes.putDouble(d);
		return this;
	}
	public int readInt() { return bytes.getInt(); }
	public float readFloat() { return bytes.getFloat(); }
	public double readDouble() { return bytes.getDouble(); }
}
