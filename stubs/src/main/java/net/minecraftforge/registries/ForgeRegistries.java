// Stand-in for ForgeRegistries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		BLOCKS.register(new ResourceLocation("air"), Blocks.AIR);
		BLOCKS.register(new ResourceLocation("stone"), Blocks.STONE);
		BLOCKS.register(new ResourceLocation("tnt"), Blocks.f_50077_);
		for (String animal : List.of("cow", "pig", "sheep", "chicken")) {
			ENTITY_TYPES.register(new ResourceLocation(animal), new EntityType<Mob>(Mob::new, 1.3f));
		}
		ENTITY_TYPES.register(new ResourceLocation("zombie"), new EntityType<Zombie>(Zombie::new, 1.95f));
		ENTITY_TYPES.register(new ResourceLocation("tnt"), new EntityType<PrimedTnt>(PrimedTnt::new, 0.98f));
	}
}
