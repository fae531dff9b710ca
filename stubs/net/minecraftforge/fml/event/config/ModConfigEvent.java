/* Stand-in for Forge's ModConfigEvent, posted on a mod's MOD bus. */
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent {

    private final ModConfig config;

    private ModConfigEvent(ModConfig config) {
        this.config = config;
    }

    public ModConfig getConfig() {
        return config;
    }

    /** Posted when a config file has been changed and loaded again. */
    public static class Reloading extends ModConfigEvent {

        public Reloading(ModConfig config) {
            super(config);
        }
    }
}
