// Stand-in for PrimedTnt.
package net.minecraft.world.entity.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class PrimedTnt extends Entity {
	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }

	/**
	 * The owner is dropped and no fuse is set here, unlike Minecraft's primed TNT.
	 */
	public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
		this((EntityType<PrimedTnt>) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tnt")), level);
		m_6034_(x, y, z);
	}
}
