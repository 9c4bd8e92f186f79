// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
	/**
	 * Only AIR counts, not cave air.
	 */
	public boolean isAir() { return block == Blocks.AIR; }
}
