/* Stand-in for Forge's ModConfig: a spec tied to its file. */
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {

    public enum Type {
        COMMON
    }

    private final ForgeConfigSpec spec;
    private final Path file;
    private String written;

    public ModConfig(ForgeConfigSpec spec, Path file) {
        this.spec = spec;
        this.file = file;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    /** Forge's part: loads the file when it is new or changed, writes it back corrected, and tells whether it did. */
    public boolean load() throws IOException {
        String text = Files.exists(file) ? Files.readString(file) : "";
        if (text.equals(written)) {
            return false;
        }
        written = spec.load(text);
        Files.createDirectories(file.getParent());
        Files.writeString(file, written);
        return true;
    }
}
