/* Stand-in for Minecraft 1.20.1's CompoundTag: named values, here strings. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {

    private final Map<String, String> values = new LinkedHashMap<>();

    /** putString. */
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** contains. */
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** getString: the value, or "" when there is none. */
    public String m_128461_(String key) {
        return values.getOrDefault(key, "");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
