/*
 * Checks what loading the mod leaves behind: registry entries in the mod's namespace, the written
 * config files, the creative tab's order, crate block behaviour and the asset files each entry
 * needs. The mod is loaded once for all tests after the common config is deleted, so that file is
 * written fresh from defaults. CRATES and ITEMS fix the expected order of registration and of the
 * tab.
 */
package priritra;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import priritra.configs.Config;
import standin.ModLoader;

class LoadTest {
	private static final List<String> CRATES = List.of("livestock_crate", "medical_crate", "utility_crate");
	/**
	 * Three remotes, the circuit board, then the three crate block items; this order is both the
	 * item registration order and the tab order.
	 */
	private static final List<String> ITEMS = List.of("livestock_crate_drop_remote", "medical_crate_drop_remote", "utility_crate_drop_remote",
			"circuit_board", "livestock_crate", "medical_crate", "utility_crate");

	@BeforeAll
	static void load() throws Exception {
		// Without the old file, loading writes a new one from defaults, which the first test reads
		// back.
		Files.deleteIfExists(Path.of("config", "priritra-common.toml"));
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Paths of the registry's keys in the mod namespace, kept in the registry's own key order.
	 */
	private static List<String> modKeys(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.namespace().equals(Reference.MOD_ID)).map(ResourceLocation::path).toList();
	}

	/**
	 * Loads a classpath asset under /assets/priritra/ and fails with the path as the message when
	 * it is absent; bytes are decoded with the platform default charset.
	 */
	private static String resource(String path) throws IOException {
		try (InputStream in = LoadTest.class.getResourceAsStream("/assets/priritra/" + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes());
		}
	}

	@Test
	void theHostLoadsEveryRegisterAndWritesTheConfig() throws Exception {
		// Lists are compared with assertEquals, so both the set of names and their registration
		// order must match.
		assertEquals(CRATES, modKeys(ForgeRegistries.BLOCKS));
		assertEquals(ITEMS, modKeys(ForgeRegistries.ITEMS));
		assertEquals(List.of("parachute"), modKeys(ForgeRegistries.ENTITY_TYPES));
		assertEquals(List.of("roger_that"), modKeys(ForgeRegistries.SOUND_EVENTS));
		assertEquals(List.of("priritra"), modKeys(Registries.f_279569_));
		String common = Files.readString(Path.of("config", "priritra-common.toml"));
		// The default chance must be 5, and the livestock list's syntax comment must be written;
		// the whole file is printed when either is missing.
		assertTrue(common.contains("grief_chance = 5") && common.contains("#Syntax is: modName:entityName,weight"), common);
		assertTrue(Files.exists(Path.of("config", "priritra-client.toml")));
	}

	@Test
	void theTabShowsTheRemotesThenTheCrates() {
		CreativeModeTab tab = ModItems.PRIRITRA_TAB.get();
		assertEquals("itemGroup.priritra", tab.title.key());
		assertSame(ModItems.LIVESTOCK_CRATE_DROP_REMOTE.get(), tab.icon.get().getItem());
		// Display items are compared by registry path, so the tab must list exactly ITEMS in that
		// order.
		assertEquals(ITEMS, tab.getDisplayItems().stream().map(item -> ForgeRegistries.ITEMS.getKey(item).path()).toList());
	}

	@Test
	void cratesAreFallingBlocksDrawnFromTheirModelsAndPlacedFromTheirItems() {
		for (String crate : CRATES) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Reference.MOD_ID, crate));
			// Each crate must be a FallingBlock drawn from its JSON model, and the item of the
			// same id must place that same block.
			assertInstanceOf(FallingBlock.class, block);
			assertEquals(RenderShape.MODEL, block.m_7514_(block.m_49966_()));
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(Reference.MOD_ID, crate))).getBlock());
		}
	}

	@Test
	void breakingALivestockCrateReleasesOneMobPickedByWeight() {
		Level level = new Level(line -> {});
		Player player = new Player(level);
		Block crate = ModBlocks.LIVESTOCK_CRATE.get();
		BlockPos pos = new BlockPos(3, 64, -2);
		// With weights 2 for cow and 0 for pig only the cow can be picked. One cow appears,
		// centred on block 3, 64, -2 at 3.5, 64.5, -1.5.
		Config.LIVESTOCK_IN_CRATES.set(List.of("minecraft:cow,2", "minecraft:pig,0"));
		crate.m_5707_(level, pos, crate.m_49966_(), player);
		Entity cow = level.entities.get(0);
		assertEquals(1, level.entities.size());
		assertSame(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("minecraft:cow")), cow.getType());
		assertEquals(List.of(3.5, 64.5, -1.5), List.of(cow.m_20185_(), cow.m_20186_(), cow.m_20189_()));

		// An empty list releases nothing, so the count stays at 1.
		Config.LIVESTOCK_IN_CRATES.set(List.of());
		crate.m_5707_(level, pos, crate.m_49966_(), player);
		assertEquals(1, level.entities.size());

		// An entry without a weight must throw IllegalArgumentException whose message names the
		// entry.
		Config.LIVESTOCK_IN_CRATES.set(List.of("minecraft:cow"));
		Exception e = assertThrows(IllegalArgumentException.class, () -> crate.m_5707_(level, pos, crate.m_49966_(), player));
		assertTrue(e.getMessage().contains("minecraft:cow"), e.getMessage());
	}

	@Test
	void everythingRegisteredHasItsNameModelAndTexture() throws Exception {
		// Every item needs a lang key, an item model and a texture. Crates also need a blockstate
		// and a block model, and use block instead of item for their key and texture folder.
		String lang = resource("lang/en_us.json");
		List<String> keys = new ArrayList<>(List.of("entity.priritra.parachute", "itemGroup.priritra", "chat.no_sky", "chat.run_away"));
		for (String item : ITEMS) {
			boolean crate = CRATES.contains(item);
			keys.add((crate ? "block.priritra." : "item.priritra.") + item);
			resource("models/item/" + item + ".json");
			resource((crate ? "textures/block/" : "textures/item/") + item + ".png");
			if (crate) {
				resource("blockstates/" + item + ".json");
				resource("models/block/" + item + ".json");
			}
		}
		// Keys are matched as quoted JSON keys followed by a colon.
		keys.forEach(key -> assertTrue(lang.contains("\"" + key + "\":"), key));
		// The sound event needs both its sounds.json entry and its ogg file, and the parachute
		// entity needs its texture.
		assertTrue(resource("sounds.json").contains("\"roger_that\""));
		resource("sounds/roger_that.ogg");
		resource("textures/entity/parachute.png");
	}
}
