/*
 * Creates the mod's block register and queues three crate blocks on it, each built by a supplier
 * only when the block registry fires. All three share one property chain and differ in crate class
 * and MapColor; only the livestock crate uses SoundType.f_56736_. No entry exists until the
 * register is attached to the mod event bus, which getBlocks allows from outside, and ModItems
 * wraps these entries as block items.
 */
package priritra;

import priritra.blocks.BlockLivestockCrate;
import priritra.blocks.BlockMedicalCrate;
import priritra.blocks.BlockUtilityCrate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = Reference.MOD_ID)
public class ModBlocks {
	/**
	 * Names passed to register are prefixed with the mod id, so "livestock_crate" becomes
	 * "priritra:livestock_crate".
	 */
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Reference.MOD_ID);

	/**
	 * A RegistryObject holds nothing until registration runs, so get() on it must wait until then,
	 * as the item suppliers in ModItems do.
	 */
	public static final RegistryObject<Block> LIVESTOCK_CRATE = BLOCKS.register("livestock_crate",
			() -> new BlockLivestockCrate(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60913_(0.5f, 6.0f).m_60918_(SoundType.f_56736_).m_60955_()));

	public static final RegistryObject<Block> MEDICAL_CRATE = BLOCKS.register("medical_crate", () ->
			new BlockMedicalCrate(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283930_).m_60913_(0.5f, 6.0f).m_60918_(SoundType.f_56743_).m_60955_()));

	public static final RegistryObject<Block> UTILITY_CRATE = BLOCKS.register("utility_crate", () ->
			new BlockUtilityCrate(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60913_(0.5f, 6.0f).m_60918_(SoundType.f_56743_).m_60955_()));

	public static DeferredRegister<Block> getBlocks() {
		return BLOCKS;
	}
}
