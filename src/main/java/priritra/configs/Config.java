/*
 * Declares the mod's common configuration with Forge's spec builder and binds a spec to a file on
 * disk. A static block builds two sections, livestock crates and grief drops, and stores each
 * entry handle in a public static field before building both specs. CLIENT_BUILDER receives no
 * entries, so CLIENT_CONFIG has none. Callers read values through the handles, such as
 * GRIEF_DROPS.get(), which reflect the file only after loadConfig has bound a spec to it.
 */
package priritra.configs;

import priritra.Reference;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Reference.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
    public static final String GRIEF_DROP_SETTINGS = "Random Grief Drops";
    public final static String LIVESTOCK_CRATE_SETTINGS = "Entites In Livestock Crates";

    public static ForgeConfigSpec.BooleanValue GRIEF_DROPS;
    public static ForgeConfigSpec.IntValue GRIEF_DROPS_CHANCE;
    public static ForgeConfigSpec.IntValue GRIEF_DROPS_AMOUNT;
    public static ForgeConfigSpec.BooleanValue GRIEF_DROPS_ONLY_TNT;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> LIVESTOCK_IN_CRATES;

    /**
     * Default for livestock_in_crates; it starts empty, so a fresh file gets an empty list.
     */
    public static List<String> livestockList = new ArrayList<>();

    public static ForgeConfigSpec COMMON_CONFIG;
    public static ForgeConfigSpec CLIENT_CONFIG;

    static {
        COMMON_BUILDER.comment(LIVESTOCK_CRATE_SETTINGS).push(LIVESTOCK_CRATE_SETTINGS);
        // The validator s -> true accepts every element, so entries are not checked against the
        // syntax here.
        LIVESTOCK_IN_CRATES = COMMON_BUILDER.comment("Syntax is: modName:entityName,weight")
                .defineList("livestock_in_crates", livestockList, s -> true);
        // Each push must be popped before the next section starts, or later entries would nest
        // under this one.
        COMMON_BUILDER.pop();

        COMMON_BUILDER.comment(GRIEF_DROP_SETTINGS).push(GRIEF_DROP_SETTINGS);
        GRIEF_DROPS = COMMON_BUILDER.comment("Enable Random Grief Drops").define("grief_drops_on", true);
        // The remote items read this through Math.max(1, ...), so a configured 0 behaves like 1.
        GRIEF_DROPS_CHANCE = COMMON_BUILDER.comment("Random Chance of Grief Drops lower numbers = more chance.").defineInRange("grief_chance", 5, 0, Integer.MAX_VALUE);
        GRIEF_DROPS_AMOUNT = COMMON_BUILDER.comment("Amount of Grief Drops").defineInRange("grief_amount", 8, 0, Integer.MAX_VALUE);
        GRIEF_DROPS_ONLY_TNT = COMMON_BUILDER.comment("Only Drop TNT When Griefing Because of Sam.").define("grief_only_tnt", false);
        COMMON_BUILDER.pop();

        COMMON_CONFIG = COMMON_BUILDER.build();
        CLIENT_CONFIG = CLIENT_BUILDER.build();
    }

    public static void loadConfig(ForgeConfigSpec spec, Path path) {

        // With autosave and REPLACE writing, the file is rewritten whole on save; load runs before
        // setConfig so the spec is bound to data already read from path.
        final CommentedFileConfig configData = CommentedFileConfig.builder(path)
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();

        configData.load();
        spec.setConfig(configData);
    }
}
