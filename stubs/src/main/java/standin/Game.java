// Stand-in for the game, driven by commands on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Game {
	private static Map<EntityType<?>, EntityRenderer<?>> renderers;
	private static final Level level = new Level(System.out::println);
	private static final Player player = new Player(level);

	public static void main(String[] args) throws Exception {
		renderers = ModLoader.load(Dist.CLIENT);
		player.m_6034_(0.5, 64, 0.5);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			try {
				play(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static void play(String[] words) {
		switch (words[0]) {
			case "use" -> {
				Item item = find(ForgeRegistries.ITEMS, words[1].contains(":") ? words[1] : "priritra:" + words[1]);
				// Each use starts from a fresh one-item stack in the main hand, so counts never
				// carry over between commands as they would in the game.
				player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 1));
				InteractionResultHolder<ItemStack> result = item.m_7203_(level, player, InteractionHand.MAIN_HAND);
				System.out.println("use " + result.result() + ", " + result.object().getCount() + " left in hand");
			}
			case "tick" -> {
				// Time advances only on this command, not twenty ticks a second as in the game.
				for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
					level.tick();
				}
			}
			case "setblock" -> level.m_46597_(at(words), find(ForgeRegistries.BLOCKS, words[4]).m_49966_());
			case "break" -> {
				BlockPos pos = at(words);
				BlockState state = level.getBlockState(pos);
				state.block().m_5707_(level, pos, state, player);
				// No drops appear here, unlike breaking a block in the game.
				level.m_46597_(pos, Blocks.AIR.m_49966_());
			}
			case "render" -> level.entities.stream().filter(entity -> renderers.containsKey(entity.getType())).forEach(entity -> {
				MultiBufferSource buffers = new MultiBufferSource();
				((EntityRenderer<Entity>) renderers.get(entity.getType())).m_7392_(entity, entity.m_146908_(), 1, new PoseStack(), buffers, 15728880);
				buffers.buffers.forEach((type, consumer) ->
						System.out.println(level.describe(entity) + ": " + consumer.vertices.size() + " vertices with " + type.texture()));
			});
			case "list" -> {
				level.entities.forEach(entity -> System.out.println(level.describe(entity)));
				level.blocks.forEach((pos, state) -> System.out.println(level.describe(pos, state)));
			}
			default -> System.out.println("unknown command " + words[0]);
		}
	}

	private static <T> T find(ForgeRegistry<T> registry, String id) {
		T value = registry.getValue(new ResourceLocation(id));
		if (value == null) {
			throw new IllegalArgumentException("unknown id " + id);
		}
		return value;
	}

	private static BlockPos at(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
