// Stand-in for BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockRenderDispatcher {
	/**
	 * Unit box named from the block id; Minecraft draws the model.
	 */
	public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.block());
		buffers.m_6299_(new RenderType(new ResourceLocation(id.namespace(), "textures/block/" + id.path() + ".png"))).box(pose.pose(), 0, 0, 0, 1, 1, 1);
	}
}
