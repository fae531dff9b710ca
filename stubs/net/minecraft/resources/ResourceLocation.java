/* Stand-in for Minecraft 1.20.1's ResourceLocation: a registry id, printed namespace:path. */
package net.minecraft.resources;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = id.substring(colon + 1);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
