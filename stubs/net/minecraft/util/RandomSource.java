// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;
import java.util.*;
public class RandomSource {
	private final Random random;
	public RandomSource(long seed) { random = new Random(seed); }
	public double m_188500_() { return random.nextDouble(); }
	public float m_188501_() { return random.nextFloat(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public double m_188583_() { return random.nextGaussian(); }
}
