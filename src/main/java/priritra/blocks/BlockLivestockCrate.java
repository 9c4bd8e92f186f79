package priritra.blocks;

import priritra.configs.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A livestock crate block that releases a randomly chosen mob when broken
 */
public class BlockLivestockCrate extends FallingBlock {

    public BlockLivestockCrate(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nonnull
    @Override
    public RenderShape m_7514_(@Nonnull BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Picks one weighted random mob and spawns it at the block's centre; no mob spawns while
     * level.f_46443_ is set.
     */
    @Override
    public void m_5707_(Level level, BlockPos blockPos, BlockState blockState, Player player) {
        super.m_5707_(level, blockPos, blockState, player);
        if(!level.f_46443_) {
            // Each configured mob id is added as many times as its weight, then one is picked at random
            List<String> mobIds = new ArrayList<>();
            // Each entry must be "id,weight", e.g. "minecraft:cow,3" or "minecraft:cow, 3" adds
            // three copies; a weight of zero or less adds nothing.
            for(int index = 0; index < Config.LIVESTOCK_IN_CRATES.get().size(); index++) {
                String[] entry = Config.LIVESTOCK_IN_CRATES.get().get(index).trim().split("\\s*,\\s*");
                if(entry.length != 2) {
                    throw new IllegalArgumentException("Illegal entry found when reading Air Support config file: " + Config.LIVESTOCK_IN_CRATES.get().get(index));
                }
                int weight = Integer.parseInt(entry[1]);
                for(int amount = 0; amount < weight; amount++) {
                    mobIds.add(entry[0]);
                }
            }
            // Taking the first item after a shuffle gives each id the chance weight/total, e.g.
            // cow 3 and pig 1 give cow 3/4. An empty list spawns nothing.
            Collections.shuffle(mobIds);
            EntityType<?> type = mobIds.isEmpty() ? null : ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mobIds.get(0)));
            // A type that does not create a Mob spawns nothing.
            if(type != null && type.m_20615_(level) instanceof Mob entity) {
                // The +0.5 on each axis puts the mob at the centre of the block.
                entity.m_6034_(blockPos.m_123341_()+0.5, blockPos.m_123342_()+0.5, blockPos.m_123343_()+0.5);
                entity.m_146922_(Mth.m_14177_(level.f_46441_.m_188501_() *360F));

                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(blockPos), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);
                entity.m_8032_();
            }
        }
    }
}
