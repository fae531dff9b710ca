package com.zalbera.ivtargetcontrol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModContainer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod as Forge does into a test's game folder, and sets its config through the file. */
public abstract class ModTest {

    protected static ModContainer mod;
    protected static Path file;

    @BeforeAll
    static void load(@TempDir Path gameDir) throws Exception {
        mod = new ModContainer(IVTargetControl.class, gameDir);
        file = gameDir.resolve("config/ivtargetcontrol-common.toml");
    }

    protected static void config(String toml) throws Exception {
        Files.writeString(file, toml);
        mod.reloadChanged();
    }

    /** What the action prints on standard output and error. */
    protected static String capture(Executable action) throws Throwable {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            action.execute();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }
}
