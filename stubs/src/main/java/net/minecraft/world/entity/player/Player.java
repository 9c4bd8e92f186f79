// Stand-in for Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player(Level level) { super(new EntityType<Player>(null, 1.8f), level); }

	/**
	 * Logs through the level; Minecraft's base Player does nothing.
	 */
	public void m_5661_(Component message, boolean actionBar) { m_9236_().say("chat " + message.key()); }
}
