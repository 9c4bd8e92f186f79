/*
 * Adds no behaviour of its own; the parent's use logic spawns the drop_type passed here.
 */
package priritra.items;

import net.minecraft.world.item.Item;

public class ItemMedicalCrateDropRemote extends ItemLivestockCrateDropRemote {

    public ItemMedicalCrateDropRemote(Item.Properties properties, int drop_type) {
        super(properties, drop_type);
    }
}
