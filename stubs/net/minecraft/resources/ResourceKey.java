/* Stand-in for Minecraft 1.20.1's ResourceKey: the key of a registry entry. */
package net.minecraft.resources;

public class ResourceKey<T> {

    private final ResourceLocation location;

    public ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
