// Stand-in for MapColor.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283825_ = new MapColor(), f_283930_ = new MapColor(), f_283906_ = new MapColor();
}
