// Stand-in for Forge 47.
package net.minecraftforge.common;
import java.util.function.*;
public class ForgeConfigSpec {
	public static class Builder {
		public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
		/**
		 * Path and range are ignored here; Forge keeps the value at that path in a config file and
		 * checks it against the range.
		 */
		public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}
	public static class ConfigValue<T> implements Supplier<T> {
		private T value;
		ConfigValue(T value) { this.value = value; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean value) { super(value); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int value) { super(value); }
	}
}
