// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public void m_128350_(String key, float value) { tags.put(key, value); }
	public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0; }
	/**
	 * Tests the whole int, so a stored 256 gives true; Minecraft tests only its low byte and gives
	 * false.
	 */
	public boolean m_128471_(String key) { return m_128451_(key) != 0; }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public void m_128473_(String key) { tags.remove(key); }
}
