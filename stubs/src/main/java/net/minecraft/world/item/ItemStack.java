// Stand-in for ItemStack.
package net.minecraft.world.item;

public class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() { return item; }
	/**
	 * Can go negative here; Minecraft gives 0 once the stack is empty.
	 */
	public int getCount() { return count; }
	public void m_41774_(int amount) { count -= amount; }
}
