// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public interface Holder<T> {
	boolean m_203565_(ResourceKey<T> key);
	boolean m_203656_(TagKey<T> tag);
	record Reference<T>(ResourceKey<T> key) implements Holder<T> {
		public boolean m_203565_(ResourceKey<T> key) { return this.key.equals(key); }
		public boolean m_203656_(TagKey<T> tag) { return tag.values().contains(key.m_135782_()); }
	}
}
