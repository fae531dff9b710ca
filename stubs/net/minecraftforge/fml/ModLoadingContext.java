/* Stand-in for Forge's ModLoadingContext: during a mod's construction, that mod's context. */
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    static ModContainer active;

    private final ModContainer container;

    private ModLoadingContext(ModContainer container) {
        this.container = container;
    }

    public static ModLoadingContext get() {
        return new ModLoadingContext(active);
    }

    /** Ties the spec to config/<modid>-<type>.toml under the game folder. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        String name = container.modId + "-" + type.name().toLowerCase() + ".toml";
        container.configs.add(new ModConfig(spec, container.gameDir.resolve("config").resolve(name)));
    }
}
