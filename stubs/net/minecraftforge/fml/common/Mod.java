/* Stand-in for Forge's @Mod: marks a mod's main class, with its mod id. */
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String value();

    /** Registers a class's static @SubscribeEvent methods on the named bus. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {

        String modid() default "";

        Bus bus() default Bus.FORGE;

        enum Bus {
            FORGE, MOD
        }
    }
}
