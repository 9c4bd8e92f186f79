/*
 * Runs once when the loader builds the mod: the mod event bus goes to the block, item,
 * creative-tab, entity-type and sound registers. Only after that are the client and common configs
 * read.
 */
package priritra;

import priritra.configs.Config;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Attaches every register to the mod event bus and loads the config files.
 */
@Mod(Reference.MOD_ID)
public class Priritra {
	public Priritra() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ModBlocks.getBlocks().register(bus);
		ModItems.getItems().register(bus);
		ModItems.getTab().register(bus);
		ModEntities.getEntityTypes().register(bus);
		ModSounds.getSounds().register(bus);

		// Each config spec gets its own file in the config folder, named from the mod id; LoadTest
		// expects both files to exist after loading.
		Config.loadConfig(Config.CLIENT_CONFIG, FMLPaths.CONFIGDIR.get().resolve(Reference.MOD_ID + "-client.toml"));
		Config.loadConfig(Config.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve(Reference.MOD_ID + "-common.toml"));
	}
}
