// Stand-in for Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Level implements ServerLevelAccessor {
	public boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private final Consumer<String> out;

	public Level(Consumer<String> out) { this.out = out; }

	public void say(String line) { out.accept(line); }

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		say("added " + describe(entity));
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		say("set " + describe(pos, state));
		return true;
	}

	public BlockState getBlockState(BlockPos pos) {
		// Unset positions read as stone below y 64 and as air from 64 up, unlike Minecraft's
		// generated terrain.
		return blocks.getOrDefault(pos, (pos.y() < 64 ? Blocks.STONE : Blocks.AIR).m_49966_());
	}

	public boolean m_45527_(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(block -> block.getKey().x() == pos.x() && block.getKey().z() == pos.z()
				&& block.getKey().y() > pos.y() && !block.getValue().isAir());
	}

	public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		say("sound " + sound.id() + String.format(" at %.2f %.2f %.2f", x, y, z));
	}

	/**
	 * Only entities tick here, with no weather, block ticks or other world updates as in
	 * Minecraft's server tick.
	 */
	public void tick() {
		List.copyOf(entities).forEach(Entity::m_8119_);
		entities.stream().filter(vehicle -> !vehicle.isRemoved())
				.forEach(vehicle -> vehicle.m_20197_().forEach(rider -> vehicle.m_19956_(rider, Entity::m_6034_)));
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved()) {
				entities.remove(entity);
				entity.m_20197_().clear();
				say("removed " + describe(entity));
			}
		}
	}

	public String describe(Entity entity) {
		return ForgeRegistries.ENTITY_TYPES.getKey(entity.getType()) + " " + entity.f_19804_
				+ String.format(" at %.2f %.2f %.2f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	public String describe(BlockPos pos, BlockState state) {
		return ForgeRegistries.BLOCKS.getKey(state.block()) + " at " + pos;
	}
}
