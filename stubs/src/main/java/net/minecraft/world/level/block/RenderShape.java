// Stand-in for RenderShape.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL }
