// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private ItemStack held;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public void m_5616_(float yHeadRot) {}
	/**
	 * Both hands share one stack here, unlike Minecraft's separate hands.
	 */
	public ItemStack m_21120_(InteractionHand hand) { return held; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { held = stack; }
}
