// Stand-in for RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * Extends java.util.Random; Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
	public float m_188501_() { return nextFloat(); }
	public int m_188503_(int bound) { return nextInt(bound); }
	public boolean m_188499_() { return nextBoolean(); }
	public double m_188500_() { return nextDouble(); }
}
