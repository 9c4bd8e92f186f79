/*
 * Registers a single sound event, ROGER_THAT, on the mod's own sound register, which getSounds
 * exposes for attaching to the bus.
 */
package priritra;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * SOUNDS must stay above ROGER_THAT, since that field calls getSounds() while static fields
     * are still initialising.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, Reference.MOD_ID);

    /**
     * Sound id "priritra:roger_that".
     */
    public static final RegistryObject<SoundEvent> ROGER_THAT = getSounds().register("roger_that",
    		() -> SoundEvent.m_262824_(new ResourceLocation(Reference.MOD_ID, "roger_that")));

    public static DeferredRegister<SoundEvent> getSounds() {
        return SOUNDS;
    }
}
