/*
 * Handles using a drop remote. With sky visible above the player, it either launches a configured
 * grief drop of zombies on parachutes or of primed TNT, or it spawns one parachute carrying the
 * crate type given at construction. Both paths place parachutes 32 above the player, consume one
 * item and play a sound. Without sky the player only gets a message and nothing is consumed.
 */
package priritra.items;

import priritra.ModSounds;
import priritra.configs.Config;
import priritra.entities.EntityParachute;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemLivestockCrateDropRemote extends Item {

    /**
     * Drop type given to every non-grief parachute this remote spawns.
     */
    private int drop_type;

    public ItemLivestockCrateDropRemote(Item.Properties properties, int drop_type) {
        super(properties);
        this.drop_type = drop_type;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (!level.f_46443_) {
            if (level.m_45527_(player.m_20183_())) {
                // Math.max(1, ...) keeps the random bound at least 1, so a configured chance of 0
                // is raised to 1.
                if (Config.GRIEF_DROPS.get() && player.m_217043_().m_188503_(Math.max(1, Config.GRIEF_DROPS_CHANCE.get())) == 0) {
                    // grief drop: either zombies on parachutes (4) or primed TNT (3)
                    int dropType = (level.f_46441_.m_188499_() && !Config.GRIEF_DROPS_ONLY_TNT.get()) ? 4 : 3;
                    // With an amount of 0 the loop spawns nothing, yet the chat message is still
                    // sent and the item still consumed.
                    for (int x = 0; x < Config.GRIEF_DROPS_AMOUNT.get(); x++) {
                        // Passing 3 gives every grief parachute the narrower scatter, whatever
                        // type it gets next.
                        EntityParachute parachute = new EntityParachute(level, player.m_20185_(), player.m_20186_() + 32D, player.m_20189_(), 3);
                        parachute.m_146922_(level.f_46441_.m_188503_(360));
                        parachute.setDropType(dropType);
                        level.m_7967_(parachute);
                        Zombie entity = new Zombie(level);
                        if (parachute.getDropType() == 4) {
                            entity.m_5616_(parachute.m_146908_());
                            entity.m_146922_(parachute.m_146908_());
                            // The zombie is added one block above the parachute and then mounted
                            // on it with m_7998_.
                            entity.m_6034_(parachute.m_20185_(), parachute.m_20186_() + 1D, parachute.m_20189_());
                            level.m_7967_(entity);
                            entity.m_7998_(parachute, true);
                            entity.m_8032_();
                        }
                    }
                    player.m_5661_(Component.m_237115_("chat.run_away"), false);
                } else {
                    EntityParachute parachute = new EntityParachute(level, player.m_20185_(), player.m_20186_() + 32D, player.m_20189_(), 0);
                    parachute.m_146922_(level.f_46441_.m_188503_(360));
                    parachute.setDropType(this.drop_type);
                    level.m_7967_(parachute);
                }
                itemstack.m_41774_(1);
                level.m_5594_(null, player.m_20183_(), ModSounds.ROGER_THAT.get(), SoundSource.PLAYERS, 0.5f, 1f);
                return InteractionResultHolder.m_19090_(itemstack);
            } else {
                player.m_5661_(Component.m_237115_("chat.no_sky"), false);
            }
        }
        return InteractionResultHolder.m_19100_(itemstack);
    }


}
