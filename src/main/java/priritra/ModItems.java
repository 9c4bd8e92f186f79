/*
 * Registers the mod's items and its creative tab on two separate registers, exposed by getItems
 * and getTab. The three drop remotes pass 1 to m_41487_ and carry the indexes 0, 1 and 2; the
 * circuit board passes 64. The three crate block items wrap the blocks from ModBlocks, so block
 * registration must have run before their suppliers do. The tab shows all seven items in a fixed
 * order and takes the livestock remote as its icon.
 */
package priritra;

import priritra.items.ItemLivestockCrateDropRemote;
import priritra.items.ItemMedicalCrateDropRemote;
import priritra.items.ItemUtilityCrateDropRemote;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = Reference.MOD_ID)
public class ModItems {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Reference.MOD_ID);
	/**
	 * Creative tabs go through the vanilla key Registries.f_279569_, so this register is apart
	 * from ITEMS and must be attached to the bus as well.
	 */
	private static final DeferredRegister<CreativeModeTab> TAB = DeferredRegister.create(Registries.f_279569_, Reference.MOD_ID);

	// Remotes
	public static final RegistryObject<Item> LIVESTOCK_CRATE_DROP_REMOTE = ITEMS.register("livestock_crate_drop_remote",
			() -> new ItemLivestockCrateDropRemote(new Item.Properties().m_41487_(1), 0));
	public static final RegistryObject<Item> MEDICAL_CRATE_DROP_REMOTE = ITEMS.register("medical_crate_drop_remote",
			() -> new ItemMedicalCrateDropRemote(new Item.Properties().m_41487_(1), 1));
	public static final RegistryObject<Item> UTILITY_CRATE_DROP_REMOTE = ITEMS.register("utility_crate_drop_remote",
			() -> new ItemUtilityCrateDropRemote(new Item.Properties().m_41487_(1), 2));

	// Crafting resources
	public static final RegistryObject<Item> CIRCUIT_BOARD = ITEMS.register("circuit_board",
			() -> new Item(new Item.Properties().m_41487_(64)));

	// Crates
	public static final RegistryObject<BlockItem> LIVESTOCK_CRATE_ITEM = ITEMS.register("livestock_crate",
			() -> new BlockItem(ModBlocks.LIVESTOCK_CRATE.get(), new Item.Properties()));

	/**
	 * get() sits inside the supplier, so the block is read when items register rather than when
	 * this class loads, when the block would not yet exist.
	 */
	public static final RegistryObject<BlockItem> MEDICAL_CRATE_ITEM = ITEMS.register("medical_crate",
			() -> new BlockItem(ModBlocks.MEDICAL_CRATE.get(), new Item.Properties()));

	public static final RegistryObject<BlockItem> UTILITY_CRATE_ITEM = ITEMS.register("utility_crate",
			() -> new BlockItem(ModBlocks.UTILITY_CRATE.get(), new Item.Properties()));

	/**
	 * Registered under the bare mod id, giving "priritra:priritra", with its title built from the
	 * key "itemGroup.priritra".
	 */
	public static final RegistryObject<CreativeModeTab> PRIRITRA_TAB = TAB.register(Reference.MOD_ID, () ->
			CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.priritra"))
					.m_257737_(LIVESTOCK_CRATE_DROP_REMOTE.get()::m_7968_)
					.m_257501_((params, output) -> {
						// Items appear in the tab in this call order: the three remotes, the
						// circuit board, then the three crates.
						output.m_246326_(LIVESTOCK_CRATE_DROP_REMOTE.get());
						output.m_246326_(MEDICAL_CRATE_DROP_REMOTE.get());
						output.m_246326_(UTILITY_CRATE_DROP_REMOTE.get());
						output.m_246326_(CIRCUIT_BOARD.get());
						output.m_246326_(LIVESTOCK_CRATE_ITEM.get());
						output.m_246326_(MEDICAL_CRATE_ITEM.get());
						output.m_246326_(UTILITY_CRATE_ITEM.get());
					})
					.m_257652_());

	public static DeferredRegister<Item> getItems() {
		return ITEMS;
	}

	public static DeferredRegister<CreativeModeTab> getTab() {
		return TAB;
	}

}
