package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's @SubscribeEvent: a method that receives the events of its parameter's type. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
