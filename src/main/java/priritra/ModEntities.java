/*
 * Registers one entity type, the parachute, on the mod's entity register. Its builder takes the
 * EntityParachute constructor as factory in MobCategory.MISC, passes 1f, 1f to m_20699_, and hands
 * m_20712_ the full id "priritra:parachute" built by getEntityResource.
 */
package priritra;

import priritra.entities.EntityParachute;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = Reference.MOD_ID)
public class ModEntities {
	private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Reference.MOD_ID);

	/**
	 * Builds a namespaced id, e.g. "parachute" gives "priritra:parachute".
	 */
	private static ResourceLocation getEntityResource(String entityName) {
		return new ResourceLocation(Reference.MOD_ID, entityName);
	}

	/**
	 * Static fields initialise top to bottom, so ENTITY_TYPES above must already be set when this
	 * line calls getEntityTypes().
	 */
	public static RegistryObject<EntityType<EntityParachute>> PARACHUTE = getEntityTypes().register("parachute", () ->
			EntityType.Builder.<EntityParachute>m_20704_(EntityParachute::new, MobCategory.MISC)
					.m_20699_(1f, 1f)
					.m_20712_(ModEntities.getEntityResource("parachute").toString()));

	public static DeferredRegister<EntityType<?>> getEntityTypes() {
		return ENTITY_TYPES;
	}

}
