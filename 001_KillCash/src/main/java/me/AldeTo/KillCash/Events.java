/*
 * Pays a player through the Vault economy whenever they kill a living entity, using a per-type
 * amount read from the plugin configuration. The plugin class passes itself in so getConfig can be
 * read, and it exposes the economy as the static KillCash.econ, which must be set before any death
 * is handled. On each death the handler first checks that the killer is a player. It then walks an
 * ordered instanceof chain to pick the config section for the victim's type, deposits that
 * section's Cash value under the killer's name and sends a chat message built with the Currency
 * string. Nothing is cached, so a reload takes effect on the next death.
 */
package me.AldeTo.KillCash;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * The annotated method below is called only once an instance is registered as a Bukkit listener.
 */
public class Events implements Listener {

    /**
     * Owning plugin, used solely to read its configuration on each death.
     */
    KillCash plugin;

    public Events(KillCash plugin) {
        this.plugin = plugin;
    }

    /**
     * The branches are mutually exclusive, so each death causes at most one deposit and one
     * message, and victims of types not named in the chain earn nothing.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {

        // getKiller yields null when no player landed the killing blow, and instanceof is false
        // for null, so deaths from mobs, falls or the environment are skipped.
        if (e.getEntity().getKiller() instanceof Player) {
            LivingEntity entity = e.getEntity();
            Player killer = e.getEntity().getKiller();
            EconomyResponse r = null;

            plugin.getConfig().getDouble(e.getEntity().toString().toUpperCase() + ".Cash");

            // Wherever one Bukkit entity interface extends another, the subtype is tested first
            // below. Example for this branch: with SKELETON.Cash at 2.5 and Currency set to $, the
            // killer is credited 2.5 and reads You received $2.5 for killing a skeleton!
            if (entity instanceof Skeleton) {
                // A missing Cash key reads as the configuration default, or 0.0 when there is
                // none, so the deposit and message still happen with zero.
                double amount = plugin.getConfig().getDouble("SKELETON.Cash");
                // Deposits by player name through the economy held statically by the plugin class.
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                // Concatenating the double prints it in Java's default form, so a whole amount
                // such as 5 appears as 5.0 directly after the Currency text.
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "skeleton!");

            } else if (entity instanceof Player) {
                // The instanceof test above ensures this cast succeeds; the victim's own name
                // replaces the fixed type word in the message.
                Player p = (Player) e.getEntity();
                // Every player kill pays the same PLAYER.Cash amount, whoever the victim is.
                double amount = plugin.getConfig().getDouble("PLAYER.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing " + ChatColor.YELLOW + p.getName() + "!");

            } else if (entity instanceof Creeper) {
                double amount = plugin.getConfig().getDouble("CREEPER.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "creeper!");

            } else if (entity instanceof CaveSpider) {
                // CaveSpider extends Spider, so testing it before the plain spider branch keeps
                // cave spiders at CAVESPIDER.Cash rather than SPIDER.Cash.
                double amount = plugin.getConfig().getDouble("CAVESPIDER.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "cave spider!");

            } else if (entity instanceof Spider) {
                double amount = plugin.getConfig().getDouble("SPIDER.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "spider!");

            } else if (entity instanceof PigZombie) {
                // PigZombie extends Zombie, so this test must precede the zombie branch or pig
                // zombies would be paid ZOMBIE.Cash.
                double amount = plugin.getConfig().getDouble("PIG_ZOMBIE.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "pig zombie!");

            } else if (entity instanceof Zombie) {
                double amount = plugin.getConfig().getDouble("ZOMBIE.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "zombie!");

            } else if (entity instanceof MagmaCube) {

                // MagmaCube extends Slime, so magma cubes are caught here before the slime branch
                // can claim them.
                double amount = plugin.getConfig().getDouble("MAGMA_CUBE.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "magmacube!");

            } else if (entity instanceof Slime) {
                // Reached only by slimes that are not magma cubes, since those were taken by the
                // branch above.
                double amount = plugin.getConfig().getDouble("SLIME.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "slime!");

            } else if (entity instanceof Ghast) {
                double amount = plugin.getConfig().getDouble("GHAST.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "ghast!");

            } else if (entity instanceof Enderman) {
                double amount = plugin.getConfig().getDouble("ENDERMAN.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "enderman!");

            } else if (entity instanceof Silverfish) {
                double amount = plugin.getConfig().getDouble("SILVERFISH.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "silverfish!");

            } else if (entity instanceof Blaze) {
                double amount = plugin.getConfig().getDouble("BLAZE.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "blaze!");

            } else if (entity instanceof Bat) {
                double amount = plugin.getConfig().getDouble("BAT.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "bat!");

            } else if (entity instanceof Witch) {
                double amount = plugin.getConfig().getDouble("WITCH.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "witch!");

            } else if (entity instanceof IronGolem) {
                double amount = plugin.getConfig().getDouble("IRON_GOLEM.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "iron golem!");

            } else if (entity instanceof Pig) {
                double amount = plugin.getConfig().getDouble("PIG.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "pig!");

            } else if (entity instanceof Sheep) {
                double amount = plugin.getConfig().getDouble("SHEEP.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "sheep!");

            } else if (entity instanceof MushroomCow) {
                // MushroomCow extends Cow, so this test comes first; otherwise mushroom cows would
                // also be subject to the cow branch's Enabled and message switches.
                double amount = plugin.getConfig().getDouble("MUSHROOMCOW.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "mushroom cow!");

            } else if (entity instanceof Cow) {
                // Only the cow branch has an on switch. Because getBoolean gives false for a
                // missing key, a cow kill pays nothing and sends nothing unless COW.Enabled is set
                // to true.
                if (!plugin.getConfig().getBoolean("COW.Enabled")) return;
                double amount = plugin.getConfig().getDouble("COW.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);

                // Checked after the deposit, so turning MessageWhenGivenCash off still pays for
                // the cow and only suppresses the chat line; no other branch reads this flag.
                if (!plugin.getConfig().getBoolean("MessageWhenGivenCash")) return;

                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "cow!");

            } else if (entity instanceof Chicken) {
                // Like every branch except the cow one, chickens are paid and messaged without any
                // Enabled or message switch.
                double amount = plugin.getConfig().getDouble("CHICKEN.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "chicken!");

            } else if (entity instanceof Squid) {
                double amount = plugin.getConfig().getDouble("SQUID.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "squid!");

            } else if (entity instanceof Wolf) {
                // Only the entity type is checked, so tamed and wild wolves earn the same
                // WOLF.Cash amount.
                double amount = plugin.getConfig().getDouble("WOLF.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "wolf!");

            } else if (entity instanceof Ocelot) {
                double amount = plugin.getConfig().getDouble("OCELOT.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "ocelot!");

            } else if (entity instanceof Villager) {
                // Villagers pay from their own VILLAGER section, separate from the PLAYER amount
                // used for human victims.
                double amount = plugin.getConfig().getDouble("VILLAGER.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "villager!");

            } else if (entity instanceof EnderDragon) {
                // Section names must match these strings exactly: ENDERDRAGON, MUSHROOMCOW and
                // CAVESPIDER are written without underscores, while PIG_ZOMBIE, MAGMA_CUBE and
                // IRON_GOLEM use them. A key spelled differently is not read, so the amount falls
                // back to the default.
                double amount = plugin.getConfig().getDouble("ENDERDRAGON.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "ender dragon!");

            } else if (entity instanceof Wither) {
                // Wither is the last type tested; a killed entity of any type not named in the
                // chain falls through with no deposit and no message.
                double amount = plugin.getConfig().getDouble("WITHER.Cash");
                r = KillCash.econ.depositPlayer(killer.getName(), amount);
                killer.sendMessage(ChatColor.GRAY + "You received " + ChatColor.YELLOW
                        + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "wither!");
            }
        }
    }
}
