/*
 * Holds the parachute mesh. createBodyLayer lays out one canopy and four cord boxes in model
 * pixels, and m_7695_ draws the whole root part given to the constructor in one call. m_6973_ is
 * empty, so the parts stay where the layer put them.
 */
package priritra.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The parachute canopy: a flat canopy over four cords. RenderParachute draws it flipped, so the
 * cords reach down (positive Y) from the canopy to the crate.
 */
public class ModelParachute<T extends Entity> extends EntityModel<T> {
	private final ModelPart root;

	public ModelParachute(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		// The canopy spans x and z from -16 to 16 and y from -4 to 0, so its face at y 0 is where
		// the cords start.
		root.m_171599_("canopy", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-16F, -4F, -16F, 32, 4, 32), PartPose.f_171404_);
		// Cords at -8 and 7 on x and z are 1 pixel wide, so their outer faces are 16 apart, half
		// the canopy's width; each runs 21 pixels down from y 0.
		root.m_171599_("cords", CubeListBuilder.m_171558_().m_171514_(0, 36)
				.m_171481_(-8F, 0F, -8F, 1, 21, 1)
				.m_171481_(7F, 0F, -8F, 1, 21, 1)
				.m_171481_(-8F, 0F, 7F, 1, 21, 1)
				.m_171481_(7F, 0F, 7F, 1, 21, 1), PartPose.f_171404_);
		// The 128 by 64 texture fits the canopy's box layout, 2 × (32 + 32) = 128 wide and 32 + 4
		// = 36 tall, so the cords' texture starts at row 36 just below it.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
