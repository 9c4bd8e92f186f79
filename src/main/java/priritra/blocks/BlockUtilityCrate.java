/*
 * Extends FallingBlock and changes only m_7514_, which makes the crate draw as RenderShape.MODEL.
 */
package priritra.blocks;

import javax.annotation.Nonnull;

import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A utility crate block
 */
public class BlockUtilityCrate extends FallingBlock {
    public BlockUtilityCrate(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nonnull
    @Override
    public RenderShape m_7514_(@Nonnull BlockState state) {
        // Given for every state; the argument is not read.
        return RenderShape.MODEL;
    }
}
