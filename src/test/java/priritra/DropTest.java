/*
 * Drives the crate-drop code in a test level. Each test either uses a remote or spawns
 * EntityParachute directly, then ticks the level and checks the entities, blocks and log lines the
 * level records. The level is built with log::add, so sounds and chat show up as prefixed strings
 * that said() searches. Renderers are loaded once per class from ModLoader.load(Dist.CLIENT).
 * Config values are shared statics, so the grief tests set every value they depend on before use.
 */
package priritra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.Unpooled;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import priritra.configs.Config;
import priritra.entities.EntityParachute;
import standin.ModLoader;

class DropTest {
	/**
	 * Filled once in load and read only by the renderer test, keyed by entity type.
	 */
	private static Map<EntityType<?>, EntityRenderer<?>> renderers;
	/**
	 * log and level are instance fields, and JUnit makes a new instance for each test method by
	 * default, so every test starts with an empty level and log.
	 */
	private final List<String> log = new ArrayList<>();
	private final Level level = new Level(log::add);

	@BeforeAll
	static void load() throws Exception {
		renderers = ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Puts a fresh player at 0.5, 64, 0.5 with one remote in the main hand and calls the item's
	 * m_7203_; the count of the returned stack shows whether the remote was spent.
	 */
	private InteractionResultHolder<ItemStack> use(RegistryObject<Item> remote) {
		Player player = new Player(level);
		player.m_6034_(0.5, 64, 0.5);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(remote.get(), 1));
		return remote.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Drop types of the parachutes in spawn order; zombies and other entities are skipped.
	 */
	private List<Integer> dropTypes() {
		return level.entities.stream().filter(EntityParachute.class::isInstance).map(entity -> ((EntityParachute) entity).getDropType()).toList();
	}

	private boolean said(String prefix) {
		return log.stream().anyMatch(line -> line.startsWith(prefix));
	}

	/**
	 * Spawns a parachute at 0.5, 70, 0.5, six blocks above the y 64 the landing test expects, and
	 * sets the type through setDropType as well as the constructor.
	 */
	private EntityParachute drop(int type) {
		EntityParachute parachute = new EntityParachute(level, 0.5, 70, 0.5, type);
		parachute.setDropType(type);
		level.m_7967_(parachute);
		return parachute;
	}

	/**
	 * Adds a zombie to the level and seats it on the parachute with force set to true.
	 */
	private Zombie rider(EntityParachute parachute) {
		Zombie zombie = new Zombie(level);
		level.m_7967_(zombie);
		zombie.m_7998_(parachute, true);
		return zombie;
	}

	/**
	 * With grief off, each remote is used up and spawns one parachute; the types come out 0, 1, 2
	 * in remote order, and the roger_that sound is logged once per use.
	 */
	@Test
	void eachRemoteDropsItsCrateUnderOpenSky() {
		Config.GRIEF_DROPS.set(false);
		for (RegistryObject<Item> remote : List.of(ModItems.LIVESTOCK_CRATE_DROP_REMOTE, ModItems.MEDICAL_CRATE_DROP_REMOTE, ModItems.UTILITY_CRATE_DROP_REMOTE)) {
			InteractionResultHolder<ItemStack> result = use(remote);
			assertEquals(InteractionResult.SUCCESS, result.result());
			assertEquals(0, result.object().getCount());
		}
		assertEquals(List.of(0, 1, 2), dropTypes());
		// Every parachute starts at y 96 while the player stands at 64.
		assertTrue(level.entities.stream().allMatch(parachute -> parachute.m_20186_() == 96));
		assertEquals(3, log.stream().filter(line -> line.startsWith("sound priritra:roger_that")).count());
	}

	/**
	 * Stone at 0, 70, 0 sits in the player's column above y 64, so the remote fails, keeps its
	 * single item and spawns nothing.
	 */
	@Test
	void aRoofStopsTheRemote() {
		level.m_46597_(new BlockPos(0, 70, 0), Blocks.STONE.m_49966_());
		InteractionResultHolder<ItemStack> result = use(ModItems.LIVESTOCK_CRATE_DROP_REMOTE);
		assertEquals(InteractionResult.FAIL, result.result());
		assertEquals(1, result.object().getCount());
		assertTrue(level.entities.isEmpty());
		assertTrue(said("chat chat.no_sky"));
	}

	/**
	 * With these settings the test expects a grief drop on every use, three parachutes per use
	 * because of the amount, and all of type 3 while only TNT is allowed.
	 */
	@Test
	void aGriefDropSendsTntOrZombiesInstead() {
		Config.GRIEF_DROPS.set(true);
		Config.GRIEF_DROPS_CHANCE.set(0);
		Config.GRIEF_DROPS_AMOUNT.set(3);
		Config.GRIEF_DROPS_ONLY_TNT.set(true);
		assertEquals(InteractionResult.SUCCESS, use(ModItems.MEDICAL_CRATE_DROP_REMOTE).result());
		assertEquals(List.of(3, 3, 3), dropTypes());
		assertTrue(said("chat chat.run_away"));

		level.entities.clear();
		Config.GRIEF_DROPS_ONLY_TNT.set(false);
		// Seeding the level's random makes the TNT-or-zombie choice repeatable; seed 0 is expected
		// to give type 4 for all three.
		level.f_46441_.setSeed(0);
		use(ModItems.MEDICAL_CRATE_DROP_REMOTE);
		assertEquals(List.of(4, 4, 4), dropTypes());
		// A type-4 drop spawns zombies that ride their parachutes, so every entity is either a
		// zombie or a parachute whose m_6688_ is one.
		assertTrue(level.entities.stream().allMatch(entity -> entity instanceof Zombie || ((EntityParachute) entity).m_6688_() instanceof Zombie));
	}

	/**
	 * Types 0 to 4 each start from a cleared level, block map and log; the test expects the drop
	 * from y 70, with a zombie riding it, to land at y 64 and remove the parachute within 100
	 * ticks.
	 */
	@Test
	void eachDropTypeLandsItsLoad() {
		for (int type = 0; type < 5; type++) {
			level.entities.clear();
			level.blocks.clear();
			log.clear();
			EntityParachute parachute = drop(type);
			Zombie zombie = rider(parachute);
			for (int tick = 0; tick < 100; tick++) {
				level.tick();
			}
			BlockPos landed = parachute.m_20183_();
			assertEquals(64, landed.y());
			assertFalse(level.entities.contains(parachute));
			assertTrue(said("sound minecraft:block.landing"));
			// Types 0 to 2 must leave the livestock, medical or utility crate block, in that
			// order, where the parachute landed.
			if (type < 3) {
				assertSame(List.of(ModBlocks.LIVESTOCK_CRATE, ModBlocks.MEDICAL_CRATE, ModBlocks.UTILITY_CRATE).get(type).get(), level.getBlockState(landed).block());
			} else if (type == 3) {
				// Once the parachute has left the list the zombie is at index 0, so the primed TNT
				// is expected at index 1, centred on the landed block at y 64.5.
				PrimedTnt tnt = (PrimedTnt) level.entities.get(1);
				assertEquals(List.of(landed.x() + 0.5, 64.5, landed.z() + 0.5), List.of(tnt.m_20185_(), tnt.m_20186_(), tnt.m_20189_()));
				assertTrue(said("sound minecraft:entity.tnt.primed"));
			} else {
				// Type 4 places no block, and the rider ends at the parachute's x and y.
				assertEquals(List.of(parachute.m_20185_(), parachute.m_20186_()), List.of(zombie.m_20185_(), zombie.m_20186_()));
				assertTrue(level.blocks.isEmpty());
			}
		}
	}

	/**
	 * After one tick the crate parachute falls at -0.03 × 0.8 = -0.024 and the zombie carrier at
	 * -0.1 × 0.8 = -0.08. A type-4 parachute with no rider has removed itself from the level.
	 */
	@Test
	void theFallIsDampedAndARiderHangsBelowTheCanopy() {
		EntityParachute crate = drop(0);
		EntityParachute carrier = drop(4);
		Zombie zombie = rider(carrier);
		EntityParachute riderless = drop(4);
		level.tick();
		assertEquals(-0.03 * 0.8, crate.m_20184_().f_82480_, 1e-6);
		assertEquals(-0.1 * 0.8, carrier.m_20184_().f_82480_, 1e-6);
		// Rider y = carrier y + carrier height - rider height, so the zombie's top is level with
		// the parachute's top and its body hangs below.
		assertEquals(carrier.m_20186_() - zombie.m_20206_() + carrier.m_20206_(), zombie.m_20186_(), 1e-9);
		assertEquals(List.of(crate, carrier, zombie), level.entities);
		assertTrue(riderless.isRemoved());
	}

	/**
	 * Type 3 goes through a saved tag and through the spawn buffer into fresh parachutes, and both
	 * copies must report 3.
	 */
	@Test
	void theDropTypeSurvivesSavingAndTheSpawnPacket() {
		EntityParachute parachute = drop(3);
		CompoundTag tag = new CompoundTag();
		parachute.m_7380_(tag);
		EntityParachute loaded = new EntityParachute(level);
		loaded.m_7378_(tag);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		parachute.writeSpawnData(buffer);
		EntityParachute spawned = new EntityParachute(level);
		spawned.readSpawnData(buffer);
		assertEquals(List.of(3, 3), List.of(loaded.getDropType(), spawned.getDropType()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void theRendererDrawsTheCanopyAndTheCrateOfTheDropType() {
		EntityRenderer<EntityParachute> renderer = (EntityRenderer<EntityParachute>) renderers.get(ModEntities.PARACHUTE.get());
		// Each expected entry pairs a texture with a vertex count. The canopy and four cords are 5
		// boxes at 8 corners each, giving 40. A crate or TNT block adds one 8-corner box, and type
		// 4 draws no block.
		String canopy = "priritra:textures/entity/parachute.png 40";
		Map<Integer, List<String>> drawn = Map.of(0, List.of(canopy, "priritra:textures/block/livestock_crate.png 8"),
				3, List.of(canopy, "minecraft:textures/block/tnt.png 8"), 4, List.of(canopy));
		drawn.forEach((type, expected) -> {
			MultiBufferSource buffers = new MultiBufferSource();
			renderer.m_7392_(drop(type), 0, 1, new PoseStack(), buffers, 0);
			assertEquals(expected, buffers.buffers.entrySet().stream().map(buffer -> buffer.getKey().texture() + " " + buffer.getValue().vertices.size()).toList());
		});
	}
}
