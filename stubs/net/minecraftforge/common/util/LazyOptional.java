// Stand-in for Forge 47.
package net.minecraftforge.common.util;
import java.util.*;
import java.util.function.*;
public record LazyOptional<T>(Supplier<T> supplier) {
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	/**
	 * Calls the supplier on every resolve, unlike Forge, which caches the first result.
	 */
	public Optional<T> resolve() { return Optional.ofNullable(supplier.get()); }
}
