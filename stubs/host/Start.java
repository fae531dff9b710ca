/*
 * The start: does the hosts' part and no more. Forge loads the mod from the working directory,
 * then a gun's NPC scans a world around it, once and again for each line typed.
 */
package host;

import com.zalbera.ivtargetcontrol.IVTargetControl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import mcinterface1201.WrapperEntity;
import mcinterface1201.WrapperWorld;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Team;
import net.minecraftforge.fml.ModContainer;

import noppes.npcs.entity.EntityCustomNpc;

public class Start {

    public static void main(String[] args) throws Exception {
        ModContainer mod = new ModContainer(IVTargetControl.class, Path.of("").toAbsolutePath());
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        do {
            mod.reloadChanged();
            WrapperWorld world = new WrapperWorld();
            WrapperEntity gunner = spawn(world);
            System.out.println("The gun of NPC Gunner may shoot at: " + world.getEntitiesHostile(gunner, 64));
            System.out.println("Edit config/ivtargetcontrol-common.toml and press Enter to scan again; end of input stops.");
        } while (console.readLine() != null);
    }

    /** Spawns the gun's NPC, on a team, and around it one entity of each kind; returns the NPC. */
    public static WrapperEntity spawn(WrapperWorld world) {
        Team team = new Team();
        EntityCustomNpc gunner = new EntityCustomNpc("Gunner");
        gunner.team = team;
        Player teamMate = new Player("minecraft:player");
        teamMate.team = team;
        world.entities.addAll(List.of(gunner, new Monster("minecraft:zombie"), new Animal("minecraft:cow"),
                new Villager("minecraft:villager"), new IronGolem("minecraft:iron_golem"),
                new SnowGolem("minecraft:snow_golem"), new Player("minecraft:player"), teamMate,
                new EntityCustomNpc("Bandit"), new Entity("minecraft:armor_stand")));
        return new WrapperEntity(gunner);
    }
}
