package net.minecraft.network.chat;

/** Stand-in for Minecraft 1.20.1's Component: a text. */
public interface Component {

    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
