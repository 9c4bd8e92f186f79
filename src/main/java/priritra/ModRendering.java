/*
 * Client-only hooks on the mod bus that link the parachute entity to its model and renderer. Layer
 * registration binds the PARACHUTE location to ModelParachute.createBodyLayer, and renderer
 * registration binds the registered parachute type to the RenderParachute constructor.
 */
package priritra;

import priritra.client.model.ModelParachute;
import priritra.renderers.RenderParachute;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Reference.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModRendering {
	/**
	 * Pairs id "priritra:parachute" with layer name "parachute"; model lookups must use this
	 * same location.
	 */
	public static ModelLayerLocation PARACHUTE = new ModelLayerLocation(new ResourceLocation(Reference.MOD_ID, "parachute"), "parachute");

	@SubscribeEvent
	public static void registerEntityLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(PARACHUTE, ModelParachute::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerEntityRender(EntityRenderersEvent.RegisterRenderers event) {
		// The type is read with get(), so the parachute entity type must already be registered
		// when this event fires.
		event.registerEntityRenderer(ModEntities.PARACHUTE.get(), RenderParachute::new);
	}

}
