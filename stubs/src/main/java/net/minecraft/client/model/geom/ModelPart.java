// Stand-in for ModelPart.
package net.minecraft.client.model.geom;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	private final List<float[]> cubes;
	private final PartPose pose;
	private final List<ModelPart> children;

	public ModelPart(List<float[]> cubes, PartPose pose, List<ModelPart> children) {
		this.cubes = cubes;
		this.pose = pose;
		this.children = children;
	}

	public void m_104306_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		stack.m_85836_();
		stack.m_252880_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
		for (float[] cube : cubes) {
			consumer.box(stack.pose(), cube[0] / 16, cube[1] / 16, cube[2] / 16, cube[3] / 16, cube[4] / 16, cube[5] / 16);
		}
		children.forEach(child -> child.m_104306_(stack, consumer, light, overlay, red, green, blue, alpha));
		stack.m_85849_();
	}
}
