/*
 * Stand-in for Forge's part in loading a mod: constructs its @Mod class, loads its configs,
 * registers its @Mod.EventBusSubscriber classes on their buses, and reloads changed configs.
 */
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModContainer {

    final String modId;
    final Path gameDir;
    final List<ModConfig> configs = new ArrayList<>();
    private final Map<Mod.EventBusSubscriber.Bus, List<Method>> buses =
            Map.of(Mod.EventBusSubscriber.Bus.FORGE, new ArrayList<>(), Mod.EventBusSubscriber.Bus.MOD, new ArrayList<>());

    public ModContainer(Class<?> modClass, Path gameDir) throws Exception {
        this.modId = modClass.getAnnotation(Mod.class).value();
        this.gameDir = gameDir;
        ModLoadingContext.active = this;
        try {
            modClass.getConstructor().newInstance();
        } finally {
            ModLoadingContext.active = null;
        }
        for (ModConfig config : configs) {
            config.load();
        }
        // The mod's own classes, read as Forge reads them before any is loaded: mixins must not be.
        Path classes = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Mod$EventBusSubscriber;")) {
                    String name = classes.relativize(file).toString().replace('/', '.').replace(".class", "");
                    subscribe(Class.forName(name));
                }
            }
        }
    }

    private void subscribe(Class<?> subscriber) {
        Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
        if (annotation != null && annotation.modid().equals(modId)) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    buses.get(annotation.bus()).add(method);
                }
            }
        }
    }

    /** Posts the event to the methods on that bus whose parameter takes it. */
    public void post(Mod.EventBusSubscriber.Bus bus, Object event) throws Exception {
        for (Method method : buses.get(bus)) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(null, event);
            }
        }
    }

    /** Loads each config whose file has changed and posts ModConfigEvent.Reloading for it on the MOD bus. */
    public void reloadChanged() throws Exception {
        for (ModConfig config : configs) {
            if (config.load()) {
                post(Mod.EventBusSubscriber.Bus.MOD, new ModConfigEvent.Reloading(config));
            }
        }
    }
}
