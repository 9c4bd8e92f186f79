/*
 * Draws a parachute entity on the client as two parts: a textured parachute model and, below it, a
 * block picked by the entity's drop type. The model is drawn inside a scope that applies a raise,
 * a mirror and a turn by the entity's yaw. The block is drawn in its own scope after that one
 * closes, so the turn and mirror never reach it.
 */
package priritra.renderers;

import priritra.ModBlocks;
import priritra.ModRendering;
import priritra.client.model.ModelParachute;
import priritra.entities.EntityParachute;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderParachute extends EntityRenderer<EntityParachute>{
    private final ModelParachute<EntityParachute> parachute;
    /**
     * The same texture feeds both the model's vertex consumer and the texture lookup at the end of
     * the class.
     */
    private final ResourceLocation TEXTURE = new ResourceLocation("priritra:textures/entity/parachute.png");
    private final BlockRenderDispatcher blockRenderer;

    public RenderParachute(EntityRendererProvider.Context context) {
        super(context);
        this.parachute = new ModelParachute<>(context.m_174023_(ModRendering.PARACHUTE));
        this.blockRenderer = context.m_234597_();
    }
    @Override
    public void m_7392_(EntityParachute entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Only the model uses this consumer; the block below passes the whole buffer source to the
        // block renderer.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.TEXTURE));
        poseStack.m_85836_();
        poseStack.m_252880_(0f, 2.3f, 0f);
        // The scale (-1, -1, 1) mirrors X and Y, so a model point at (1, 1, 0) lands at (-1, -1,
        // 0) before the yaw turn.
        poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(entity.m_146908_()));
        poseStack.m_85836_();
        this.parachute.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0F);
        poseStack.m_85849_();
        // Both scopes close here, which leaves the block unrotated and upright.
        poseStack.m_85849_();

        poseStack.m_85836_();
        // Shifting by -0.5 on X and Z centres the one-block crate on the entity, since block
        // drawing starts at a corner.
        poseStack.m_252880_(-0.5f, 0.0f, -0.5f);
        poseStack.m_85841_(1.0f,1.0f, 1.0f);

        Minecraft.m_91087_().m_91097_().m_174784_(TextureAtlas.f_118259_);
        // The crate block hanging below the parachute depends on the drop type
        if (entity.getDropType() == 0) {
            this.blockRenderer.m_110912_(ModBlocks.LIVESTOCK_CRATE.get().m_49966_(), poseStack, buffer, packedLight, OverlayTexture.f_118083_);
        }
        // Each drop type from 0 to 3 matches exactly one branch; any other value draws no block.
        if (entity.getDropType() == 1) {
            this.blockRenderer.m_110912_(ModBlocks.MEDICAL_CRATE.get().m_49966_(), poseStack, buffer, packedLight, OverlayTexture.f_118083_);
        }
        if (entity.getDropType() == 2) {
            this.blockRenderer.m_110912_(ModBlocks.UTILITY_CRATE.get().m_49966_(), poseStack, buffer, packedLight, OverlayTexture.f_118083_);
        }
        if (entity.getDropType() == 3) {
            this.blockRenderer.m_110912_(Blocks.f_50077_.m_49966_(), poseStack, buffer, packedLight, OverlayTexture.f_118083_);
        }
        // This closes the block scope, so the pose stack goes back to the caller in the state it
        // arrived in.
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(EntityParachute entity) {
        return TEXTURE;
    }
}
