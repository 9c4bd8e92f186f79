// Stand-in for ModelPart.
package net.minecraft.client.model.geom;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	private final List<float[]> cubes;
	private final List<ModelPart> children;

	public ModelPart(List<float[]> cubes, List<ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/**
	 * Ignores light, overlay, colour and part poses, which Minecraft's ModelPart applies.
	 */
	public void m_104306_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (float[] cube : cubes) {
			consumer.box(stack.pose(), cube[0] / 16, cube[1] / 16, cube[2] / 16, cube[3] / 16, cube[4] / 16, cube[5] / 16);
		}
		children.forEach(child -> child.m_104306_(stack, consumer, light, overlay, red, green, blue, alpha));
	}
}
