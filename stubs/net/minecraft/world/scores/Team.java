/* Stand-in for Minecraft 1.20.1's Team: a team is allied only with itself. */
package net.minecraft.world.scores;

public class Team {

    /** isAlliedTo. */
    public boolean m_83536_(Team other) {
        return this == other;
    }
}
