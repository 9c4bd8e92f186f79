/*
 * Only forwards its arguments; the inherited use logic drops the crate that drop_type selects.
 */
package priritra.items;

import net.minecraft.world.item.Item;

public class ItemUtilityCrateDropRemote extends ItemLivestockCrateDropRemote {

    public ItemUtilityCrateDropRemote(Item.Properties properties, int drop_type) {
        super(properties, drop_type);
    }
}
