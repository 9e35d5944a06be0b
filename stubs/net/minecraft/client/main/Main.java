// Stand-in of the host: the game, a client with its integrated server, and the NeoForge loader.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.event.tick.*;

public class Main {
    public final Level level = new Level();
    public final Player player = new Player();
    public final Map<String, Mob> mobs = new LinkedHashMap<>();
    private final IEventBus bus = BusBuilder.builder().build();

    static class Skeleton extends Monster implements RangedAttackMob {}

    public Main() throws Exception {
        load(bus);
        Minecraft.getInstance().player = player;
        spawn("player", player, 0.5, 0.5);
        spawn("animal", new Animal() {}, 5.5, 0.5);
        spawn("horse", new AbstractHorse() {}, -4.5, 0.5);
        spawn("melee", new Monster() {}, 0.5, 5.5);
        spawn("ranged", new Skeleton(), 0.5, -4.5);
        spawn("flying", new Monster() {
            @Override
            protected PathNavigation createNavigation(Level level) { return new FlyingPathNavigation(); }
        }, 3.5, 3.5).onGround = false;
        spawn("far", new Monster() {}, 15.5, 0.5);
        spawn("walled", new Monster() {}, 0.5, -19.5);
        level.setBlockAndUpdate(new BlockPos(0, 2, -10), BlockState.STONE);
    }

    public Entity spawn(String name, Entity entity, double x, double z) {
        entity.setPos(x, 1, z);
        level.addFreshEntity(entity);
        if (entity instanceof Mob mob) mobs.put(name, mob);
        return entity;
    }

    // Loads the mod as the loader does: the id in neoforge.mods.toml, its @Mod class, its client subscribers.
    public static void load(IEventBus bus) throws Exception {
        Path toml = Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
        String id = Files.readString(toml).replaceAll("(?s).*modId=\"([^\"]+)\".*", "$1");
        boolean constructed = false;
        try (var files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> c = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
                Mod mod = c.getAnnotation(Mod.class);
                EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                if (mod != null && mod.value().equals(id)) constructed = c.getDeclaredConstructor().newInstance() != null;
                if (subscriber != null && subscriber.modid().equals(id) && List.of(subscriber.value()).contains(Dist.CLIENT)) bus.register(c);
            }
        }
        if (!constructed) throw new IllegalStateException("no @Mod class for " + id);
    }

    // One tick of the player's state: the server ticks each entity, then the client draws the HUD.
    public GuiGraphics tick(String state) {
        player.deltaMovement = new Vec3(state.contains("sprint") ? 0.28 : state.contains("walk") ? 0.1 : 0, 0, 0);
        player.sprinting = state.contains("sprint");
        player.shiftKeyDown = state.contains("crouch");
        player.onGround = !state.contains("air");
        level.setBlockAndUpdate(new BlockPos(0, 0, 0), state.contains("wool") ? BlockState.WHITE_WOOL : BlockState.STONE);
        // Posts each entity's tick and the player tick in one pass, then draws the HUD at once,
        // where Minecraft ticks the server and renders the client on separate threads.
        for (Entity entity : level.getAllEntities()) {
            bus.post(new EntityTickEvent.Pre(entity));
            entity.tickCount++;
            if (entity instanceof Player p) bus.post(new PlayerTickEvent.Post(p));
        }
        return bus.post(new RenderGuiEvent.Pre(new GuiGraphics(320, 240, new ArrayList<>()))).getGuiGraphics();
    }

    /**
     * Runs each argument as a player state for one tick and prints the HUD and each mob's
     * navigation, look point and target, unlike Minecraft's Main, which launches the game client.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main();
        for (String state : args) {
            System.out.println(state + ": hud " + game.tick(state).drawn());
            game.mobs.forEach((name, mob) -> System.out.println("  " + name + ": navigation " + mob.getNavigation() + ", looks at "
                    + mob.getLookControl().wanted + ", target " + (mob.getTarget() == game.player ? "player" : mob.getTarget())));
        }
    }
}
