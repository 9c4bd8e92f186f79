// Stand-in for Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Zombie extends Mob {
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

	public Zombie(Level level) { this((EntityType<Zombie>) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("zombie")), level); }
}
