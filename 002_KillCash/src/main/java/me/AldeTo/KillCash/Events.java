/*
 * Pays a player through the Vault economy when they kill a living entity, with the amount and an
 * optional chat notice set by per-entity sections of the plugin config. Once registered as a
 * listener, onDeath runs for each EntityDeathEvent, tests the dead entity against a fixed chain of
 * entity types, and uses the matching upper-case section, such as ZOMBIE. Each section is read for
 * Enabled, Random, Minimum, Maximum, Cash and MessageWhenGivenCash, and the top-level Currency
 * text is read for the message. With Random on, getRandomDouble picks a two-decimal amount between
 * Minimum and Maximum; otherwise the fixed Cash value is paid.
 */
package me.AldeTo.KillCash;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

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
import org.bukkit.entity.Horse;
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
import org.bukkit.entity.Snowman;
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
 * Keeps no reward data of its own. Every value is looked up through plugin.getConfig() when a
 * death happens rather than cached here, so each payout reflects whatever configuration object the
 * plugin holds at that moment.
 */
public class Events implements Listener {

	/**
	 * Owning plugin, used only to reach its configuration; the economy is taken from the static
	 * KillCash.econ field instead.
	 */
	KillCash plugin;
    /**
     * Must be given the running plugin instance; every config lookup in onDeath goes through this
     * reference.
     */
    public Events(KillCash plugin){
           this.plugin = plugin;
    }
    /**
     * Returns a random value in the span between min and max, rounded to at most two decimal
     * places. Example: min 1, max 5 and a draw of 0.3141 give 1 + 4 × 0.3141 = 2.2564, which
     * formats as "2.26" and parses back to 2.26.
     */
    public double getRandomDouble(double min, double max)
    {
            // A fresh generator is built on each call, so no random state is carried between
            // deaths or shared with other code.
            Random r = new Random();

            // get random number between 0.0 and 1.0, return in convenient form XX.xx

            double randomDouble = r.nextDouble();

            // interpolate the number into the range min..max

            double result = min + (max - min) * randomDouble;

            // The "###.##" pattern keeps at most two fraction digits, drops trailing zeros (2.50
            // prints as "2.5"), has no grouping separator (12345.678 prints as "12345.68") and
            // rounds half-even by default. Locale.ROOT fixes the decimal separator to a dot; a
            // locale that used a comma would produce text that Double.valueOf below cannot parse.
            DecimalFormat df2 = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ROOT)); 

            // Parsing the formatted text turns the rounded string back into a double. If min
            // equals max the result is that value, rounded; if min exceeds max the interpolation
            // still works and lands between max and min. Any result under 0.005 in size formats to
            // zero.
            return Double.valueOf(df2.format(result));
    }
    
    /**
     * Runs for every entity death on the server. All the work below happens only when a player is
     * credited with the kill.
     */
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // The ampersand codes become Minecraft colour codes: &8 makes the brackets dark grey and
        // &e makes the plugin name yellow. The prefix is built on every death, even when no
        // message is sent.
        String prefix = ChatColor.translateAlternateColorCodes ('&',"&8[&eKillCash&8] ");
        // getKiller() gives the player credited with the kill, or null. Because instanceof is
        // false for null, deaths caused by mobs, the environment or no one pay nothing.
        if(e.getEntity().getKiller() instanceof Player) {
    	LivingEntity entity = e.getEntity();
        // Fetched from the same entity the guard just checked, so this is the player who passed
        // the instanceof test.
        Player killer = e.getEntity().getKiller();
        EconomyResponse r = null;
        double Cash = plugin.getConfig().getDouble(e.getEntity().toString().toUpperCase() + ".Cash");
        // Only the first branch whose instanceof matches runs, so a type must be tested before any
        // type it extends. An entity that matches no branch gets no payout or message. Skeleton
        // kills use the SKELETON section.
        if(entity instanceof Skeleton) {
        	// A missing Enabled key reads as false, so an entity type with no section in the
        	// config is skipped entirely.
        	if (plugin.getConfig().getBoolean("SKELETON" + ".Enabled")) {
                // Random switches from the fixed Cash value to a range. Minimum and Maximum are
                // read only on this path, and Cash only on the other.
                if (plugin.getConfig().getBoolean("SKELETON.Random")) {
                	// Missing Minimum and Maximum keys read as 0.0. With both absent, the
                	// interpolation gives 0 + 0 × draw, so the payout is 0.
                	double min = (plugin.getConfig().getDouble("SKELETON.Minimum"));
                	double max = (plugin.getConfig().getDouble("SKELETON.Maximum"));
                	// Example: SKELETON.Minimum 2 and Maximum 4 with a draw of 0.5 give 2 + 2 ×
                	// 0.5, which is exactly 3.0.
                	double amount = getRandomDouble(min, max);
                	// Deposits by player name through the economy held in the static KillCash.econ
                	// field. That field has to be set before the first player kill, since it is
                	// dereferenced here with no check.
                	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SKELETON.MessageWhenGivenCash")) {
            			// The amount is joined as a Java double, so 2.26 shows as "2.26" and a
            			// whole 3 as "3.0". The Currency text goes directly before it with no
            			// space between. Whether the message is sent depends only on the
            			// MessageWhenGivenCash flag.
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "skeleton!");
                    	}
                	} else {
                		// Fixed mode: a missing Cash key reads as 0.0, and that zero is still
                		// passed to depositPlayer.
                		double amount = (plugin.getConfig().getDouble("SKELETON.Cash"));
                		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                        if (plugin.getConfig().getBoolean("SKELETON.MessageWhenGivenCash")) {
                			// Same wording as the random path; only where the amount comes from
                			// differs.
                			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "skeleton!");
                			}
                	  }
                }
        	}
        else if (entity instanceof Player) {
        	// The victim is cast to Player only to put its name in the message. Kills of other
        	// players are priced from the PLAYER section like any mob.
        	Player p = (Player) e.getEntity();
        	// Player kills pay only when PLAYER.Enabled is true. The same killer can be paid again
        	// each time a victim dies, because nothing here limits repeats.
        	if (plugin.getConfig().getBoolean("PLAYER" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("PLAYER.Random")) {
            	double min = (plugin.getConfig().getDouble("PLAYER.Minimum"));
            	double max = (plugin.getConfig().getDouble("PLAYER.Maximum"));
            	// Example: PLAYER.Minimum 10 and Maximum 20 with a draw of 0.125 give 10 + 10 ×
            	// 0.125 = 11.25, paid and shown as 11.25.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("PLAYER.MessageWhenGivenCash")) {
        			// Unlike the mob messages, this one names the victim directly, with no article
        			// and no closing exclamation mark.
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing " + ChatColor.YELLOW + p.getName());
                	}
            	} else {
            		// A fixed PLAYER.Cash of 50 is paid as 50.0 and shown as "50.0" after the
            		// Currency text.
            		double amount = (plugin.getConfig().getDouble("PLAYER.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("PLAYER.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing " + ChatColor.YELLOW + p.getName());
            			}
            	  }
            }
    }
        else if (entity instanceof Creeper) {
        	// Creeper kills use the CREEPER section. It has the same six keys as every other
        	// branch, so adding a new entity type means copying this whole pattern under a new
        	// section name.
        	if (plugin.getConfig().getBoolean("CREEPER" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("CREEPER.Random")) {
            	double min = (plugin.getConfig().getDouble("CREEPER.Minimum"));
            	double max = (plugin.getConfig().getDouble("CREEPER.Maximum"));
            	// Example: CREEPER.Minimum 0.5 and Maximum 1.5 with a draw of 0.257 give 0.5 + 1.0
            	// × 0.257 = 0.757, which rounds to a payout of 0.76.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("CREEPER.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "creeper!");
                	}
            	} else {
            		// The fixed amount is paid exactly as configured. Unlike the random path it is
            		// not rounded, so a Cash of 1.005 is deposited and shown as 1.005.
            		double amount = (plugin.getConfig().getDouble("CREEPER.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("CREEPER.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "creeper!");
            			}
            	  }
            }
    }
        else if (entity instanceof CaveSpider) {
        	// In the Bukkit API CaveSpider is a subtype of Spider. This branch must stay ahead of
        	// the Spider test, or cave spiders would be priced from SPIDER.
        	if (plugin.getConfig().getBoolean("CAVE_SPIDER" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("CAVE_SPIDER.Random")) {
            	double min = (plugin.getConfig().getDouble("CAVE_SPIDER.Minimum"));
            	double max = (plugin.getConfig().getDouble("CAVE_SPIDER.Maximum"));
            	// Draw from the CAVE_SPIDER range. Example: Minimum 1 and Maximum 1 always pay
            	// 1.0, whatever the random draw.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("CAVE_SPIDER.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "cave spider!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("CAVE_SPIDER.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("CAVE_SPIDER.MessageWhenGivenCash")) {
            			// The wording names a "cave spider", which keeps it apart from the plain
            			// spider message below.
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "cave spider!");
            			}
            	  }
            }
    }
        else if (entity instanceof Spider) {
        	// Reached only by spiders that are not cave spiders, because the earlier branch has
        	// already claimed those.
        	if (plugin.getConfig().getBoolean("SPIDER" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("SPIDER.Random")) {
            	double min = (plugin.getConfig().getDouble("SPIDER.Minimum"));
            	double max = (plugin.getConfig().getDouble("SPIDER.Maximum"));
            	// Example: SPIDER.Minimum 0 and Maximum 0.01 with a draw of 0.4 give 0.004, which
            	// formats as "0", so 0.0 is deposited and shown.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("SPIDER.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "spider!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("SPIDER.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SPIDER.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "spider!");
            			}
            	  }
            }
    }
        else if (entity instanceof PigZombie) {
        	// PigZombie extends Zombie in Bukkit. Testing it first lets the PIG_ZOMBIE section
        	// price these mobs apart from ordinary zombies.
        	if (plugin.getConfig().getBoolean("PIG_ZOMBIE" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("PIG_ZOMBIE.Random")) {
            	double min = (plugin.getConfig().getDouble("PIG_ZOMBIE.Minimum"));
            	double max = (plugin.getConfig().getDouble("PIG_ZOMBIE.Maximum"));
            	// Draw from the PIG_ZOMBIE range; the message below reads "pig zombie", matching
            	// the section name.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("PIG_ZOMBIE.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "pig zombie!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("PIG_ZOMBIE.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("PIG_ZOMBIE.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "pig zombie!");
            			}
            	  }
            }
    }
        else if (entity instanceof Zombie) {
        	// Catches Zombie and every Zombie subtype not already matched. Pig zombies never reach
        	// this branch because they were taken above.
        	if (plugin.getConfig().getBoolean("ZOMBIE" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("ZOMBIE.Random")) {
            	double min = (plugin.getConfig().getDouble("ZOMBIE.Minimum"));
            	double max = (plugin.getConfig().getDouble("ZOMBIE.Maximum"));
            	// Example: ZOMBIE.Minimum 5 and Maximum 3 (reversed) with a draw of 0.25 give 5 +
            	// (−2) × 0.25 = 4.5, which still falls within the two bounds.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("ZOMBIE.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "zombie!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("ZOMBIE.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("ZOMBIE.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "zombie!");
            			}
            	  }
            }
    }
        else if (entity instanceof MagmaCube) {
        	// MagmaCube extends Slime in Bukkit, so it must be tested before the Slime branch to
        	// use the MAGMA_CUBE section.
        	if (plugin.getConfig().getBoolean("MAGMA_CUBE" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("MAGMA_CUBE.Random")) {
            	double min = (plugin.getConfig().getDouble("MAGMA_CUBE.Minimum"));
            	double max = (plugin.getConfig().getDouble("MAGMA_CUBE.Maximum"));
            	// Each magma cube that dies fires its own event, so every split-off smaller cube
            	// killed by a player is paid separately at this rate.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("MAGMA_CUBE.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "magma cube!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("MAGMA_CUBE.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("MAGMA_CUBE.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "magma cube!");
            			}
            	  }
            }
    }
        else if (entity instanceof Slime) {
        	// Reached only by slimes that are not magma cubes. Every slime a player kills,
        	// including the smaller ones left after a split, triggers its own SLIME payout.
        	if (plugin.getConfig().getBoolean("SLIME" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("SLIME.Random")) {
            	double min = (plugin.getConfig().getDouble("SLIME.Minimum"));
            	double max = (plugin.getConfig().getDouble("SLIME.Maximum"));
            	// Example: SLIME.Minimum 0.1 and Maximum 0.3 with a draw of 0.999 give 0.2998,
            	// which rounds up to a payout of 0.3.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("SLIME.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "slime!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("SLIME.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SLIME.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "slime!");
            			}
            	  }
            }
    }
        else if (entity instanceof Ghast) {
        	// Ghast kills use the GHAST section. The killer is whoever Bukkit credits, so a ghast
        	// killed by its own deflected fireball pays only if getKiller() names a player.
        	if (plugin.getConfig().getBoolean("GHAST" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("GHAST.Random")) {
            	double min = (plugin.getConfig().getDouble("GHAST.Minimum"));
            	double max = (plugin.getConfig().getDouble("GHAST.Maximum"));
            	// Draw from the GHAST range using the same interpolation and two-decimal rounding
            	// as every other random branch.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("GHAST.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "ghast!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("GHAST.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("GHAST.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "ghast!");
            			}
            	  }
            }
    }
        else if (entity instanceof Enderman) {
        	// This message uses "an" rather than "a". The article is written into each branch by
        	// hand, not worked out from the entity name.
        	if (plugin.getConfig().getBoolean("ENDERMAN" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("ENDERMAN.Random")) {
            	double min = (plugin.getConfig().getDouble("ENDERMAN.Minimum"));
            	double max = (plugin.getConfig().getDouble("ENDERMAN.Maximum"));
            	// Example: ENDERMAN.Minimum 3 and Maximum 7 with a draw of 0.6 give 3 + 4 × 0.6 =
            	// 5.4, shown as "5.4" with no trailing zero.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("ENDERMAN.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "enderman!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("ENDERMAN.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("ENDERMAN.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "enderman!");
            			}
            	  }
            }
    }
        else if (entity instanceof Silverfish) {
        	// Silverfish kills use the SILVERFISH section; the same message text serves for
        	// singular and plural.
        	if (plugin.getConfig().getBoolean("SILVERFISH" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("SILVERFISH.Random")) {
            	double min = (plugin.getConfig().getDouble("SILVERFISH.Minimum"));
            	double max = (plugin.getConfig().getDouble("SILVERFISH.Maximum"));
            	// Draw from the SILVERFISH range. As with every random branch, a new random number
            	// is taken for each kill.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("SILVERFISH.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "silverfish!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("SILVERFISH.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SILVERFISH.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "silverfish!");
            			}
            	  }
            }
    }
        else if (entity instanceof Blaze) {
        	// Blaze kills use the BLAZE section, and the message names a "blaze".
        	if (plugin.getConfig().getBoolean("BLAZE" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("BLAZE.Random")) {
            	double min = (plugin.getConfig().getDouble("BLAZE.Minimum"));
            	double max = (plugin.getConfig().getDouble("BLAZE.Maximum"));
            	// Example: BLAZE.Minimum 8 and Maximum 12 with a draw of 0.875 give 8 + 4 × 0.875
            	// = 11.5, paid as 11.5.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("BLAZE.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "blaze!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("BLAZE.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("BLAZE.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "blaze!");
            			}
            	  }
            }
    }
        else if (entity instanceof Bat) {
        	// Bat kills use the BAT section. A bat killed by any player-credited means, such as an
        	// arrow, counts here.
        	if (plugin.getConfig().getBoolean("BAT" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("BAT.Random")) {
            	double min = (plugin.getConfig().getDouble("BAT.Minimum"));
            	double max = (plugin.getConfig().getDouble("BAT.Maximum"));
            	// Draw from the BAT range; with the random path, even a tiny range still varies by
            	// the two-decimal rounding step of 0.01.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("BAT.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "bat!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("BAT.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("BAT.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "bat!");
            			}
            	  }
            }
    }
        else if (entity instanceof Witch) {
        	// Witch kills use the WITCH section.
        	if (plugin.getConfig().getBoolean("WITCH" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("WITCH.Random")) {
            	double min = (plugin.getConfig().getDouble("WITCH.Minimum"));
            	double max = (plugin.getConfig().getDouble("WITCH.Maximum"));
            	// Example: WITCH.Minimum 4 and Maximum 6 with a draw of 0.0 give exactly 4.0, the
            	// lower bound. Because nextDouble() stays below 1.0, the upper bound is reached
            	// only through rounding.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("WITCH.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "witch!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("WITCH.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("WITCH.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "witch!");
            			}
            	  }
            }
    }
        else if (entity instanceof IronGolem) {
        	// Iron golem kills use the IRON_GOLEM section, with "an" in the message.
        	if (plugin.getConfig().getBoolean("IRON_GOLEM" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("IRON_GOLEM.Random")) {
            	double min = (plugin.getConfig().getDouble("IRON_GOLEM.Minimum"));
            	double max = (plugin.getConfig().getDouble("IRON_GOLEM.Maximum"));
            	// Draw from the IRON_GOLEM range, for example Minimum 10 and Maximum 30 with a
            	// draw of 0.05 paying 11.0.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("IRON_GOLEM.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "iron golem!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("IRON_GOLEM.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("IRON_GOLEM.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "iron golem!");
            			}
            	  }
            }
    }
        else if (entity instanceof Pig) {
        	// Pig kills use the PIG section. PigZombie is not a Pig subtype, so the earlier pig
        	// zombie branch does not affect where this test sits.
        	if (plugin.getConfig().getBoolean("PIG" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("PIG.Random")) {
            	double min = (plugin.getConfig().getDouble("PIG.Minimum"));
            	double max = (plugin.getConfig().getDouble("PIG.Maximum"));
            	// Example: PIG.Minimum 0.25 and Maximum 0.75 with a draw of 0.5 give 0.5, shown as
            	// "0.5".
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("PIG.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "pig!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("PIG.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("PIG.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "pig!");
            			}
            	  }
            }
    }
        else if (entity instanceof Sheep) {
        	// Sheep kills use the SHEEP section, paid once per sheep regardless of its colour or
        	// whether it was sheared.
        	if (plugin.getConfig().getBoolean("SHEEP" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("SHEEP.Random")) {
            	double min = (plugin.getConfig().getDouble("SHEEP.Minimum"));
            	double max = (plugin.getConfig().getDouble("SHEEP.Maximum"));
            	// Draw from the SHEEP range, then rounded to two places like every other random
            	// reward.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("SHEEP.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "sheep!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("SHEEP.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SHEEP.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "sheep!");
            			}
            	  }
            }
    }
        else if (entity instanceof MushroomCow) {
        	// MushroomCow extends Cow in Bukkit, so this branch must stay ahead of the Cow test or
        	// mushroom cows would be priced from COW.
        	if (plugin.getConfig().getBoolean("MUSHROOM_COW" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("MUSHROOM_COW.Random")) {
            	double min = (plugin.getConfig().getDouble("MUSHROOM_COW.Minimum"));
            	double max = (plugin.getConfig().getDouble("MUSHROOM_COW.Maximum"));
            	// Example: MUSHROOM_COW.Minimum 1 and Maximum 2 with a draw of 0.333 give 1.333,
            	// paid as 1.33.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("MUSHROOM_COW.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "mushroom cow!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("MUSHROOM_COW.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("MUSHROOM_COW.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "mushroom cow!");
            			}
            	  }
            }
    }
        else if (entity instanceof Cow) {
        	// Reached only by cows that are not mushroom cows; priced from the COW section.
        	if (plugin.getConfig().getBoolean("COW" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("COW.Random")) {
            	double min = (plugin.getConfig().getDouble("COW.Minimum"));
            	double max = (plugin.getConfig().getDouble("COW.Maximum"));
            	// Draw from the COW range; the deposit and the message both use this same
            	// already-rounded value.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("COW.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "cow!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("COW.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("COW.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "cow!");
            			}
            	  }
            }
    }
        else if (entity instanceof Chicken) {
        	// Chicken kills use the CHICKEN section.
        	if (plugin.getConfig().getBoolean("CHICKEN" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("CHICKEN.Random")) {
            	double min = (plugin.getConfig().getDouble("CHICKEN.Minimum"));
            	double max = (plugin.getConfig().getDouble("CHICKEN.Maximum"));
            	// Example: CHICKEN.Minimum 0.1 and Maximum 0.2 with a draw of 0.45 give 0.145,
            	// which rounds to 0.14 or 0.15 depending on how 0.145 is stored as a double under
            	// half-even rounding.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("CHICKEN.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "chicken!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("CHICKEN.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("CHICKEN.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "chicken!");
            			}
            	  }
            }
    }
        else if (entity instanceof Squid) {
        	// Squid kills use the SQUID section.
        	if (plugin.getConfig().getBoolean("SQUID" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("SQUID.Random")) {
            	double min = (plugin.getConfig().getDouble("SQUID.Minimum"));
            	double max = (plugin.getConfig().getDouble("SQUID.Maximum"));
            	// Draw from the SQUID range with the same rounding as the other random branches.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("SQUID.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "squid!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("SQUID.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SQUID.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "squid!");
            			}
            	  }
            }
    }
        else if (entity instanceof Wolf) {
        	// Wolf kills use the WOLF section. No owner or taming check is made, so tamed and wild
        	// wolves pay alike.
        	if (plugin.getConfig().getBoolean("WOLF" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("WOLF.Random")) {
            	double min = (plugin.getConfig().getDouble("WOLF.Minimum"));
            	double max = (plugin.getConfig().getDouble("WOLF.Maximum"));
            	// Example: WOLF.Minimum 2 and Maximum 2.5 with a draw of 0.2 give 2.1, shown as
            	// "2.1".
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("WOLF.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "wolf!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("WOLF.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("WOLF.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "wolf!");
            			}
            	  }
            }
    }
        else if (entity instanceof Ocelot) {
        	// Ocelot kills use the OCELOT section, with "an" in the message. No taming check is
        	// made here either.
        	if (plugin.getConfig().getBoolean("OCELOT" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("OCELOT.Random")) {
            	double min = (plugin.getConfig().getDouble("OCELOT.Minimum"));
            	double max = (plugin.getConfig().getDouble("OCELOT.Maximum"));
            	// Draw from the OCELOT range; the value is paid and shown exactly as
            	// getRandomDouble returned it.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("OCELOT.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "ocelot!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("OCELOT.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("OCELOT.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "ocelot!");
            			}
            	  }
            }
    }
        else if (entity instanceof Villager) {
        	// Villager kills use the VILLAGER section, paid the same for every villager whatever
        	// its profession.
        	if (plugin.getConfig().getBoolean("VILLAGER" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("VILLAGER.Random")) {
            	double min = (plugin.getConfig().getDouble("VILLAGER.Minimum"));
            	double max = (plugin.getConfig().getDouble("VILLAGER.Maximum"));
            	// Example: VILLAGER.Minimum 0 and Maximum 100 with a draw of 0.12345 give 12.345,
            	// which rounds to 12.34 or 12.35 depending on the stored binary value.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("VILLAGER.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "villager!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("VILLAGER.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("VILLAGER.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "villager!");
            			}
            	  }
            }
    }
        else if (entity instanceof EnderDragon) {
        	// Ender dragon kills use the ENDER_DRAGON section, with "an" in the message. The
        	// payout happens only if Bukkit credits a player as the dragon's killer.
        	if (plugin.getConfig().getBoolean("ENDER_DRAGON" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("ENDER_DRAGON.Random")) {
            	double min = (plugin.getConfig().getDouble("ENDER_DRAGON.Minimum"));
            	double max = (plugin.getConfig().getDouble("ENDER_DRAGON.Maximum"));
            	// Draw from the ENDER_DRAGON range. Large bounds work the same way, for example
            	// 1000 to 5000 with a draw of 0.5 paying 3000.0.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("ENDER_DRAGON.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "ender dragon!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("ENDER_DRAGON.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("ENDER_DRAGON.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing an " + ChatColor.YELLOW + "ender dragon!");
            			}
            	  }
            }
    }
        else if (entity instanceof Horse) {
        	// Horse kills use the HORSE section, paid for any entity Bukkit reports as a Horse.
        	if (plugin.getConfig().getBoolean("HORSE" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("HORSE.Random")) {
            	double min = (plugin.getConfig().getDouble("HORSE.Minimum"));
            	double max = (plugin.getConfig().getDouble("HORSE.Maximum"));
            	// Draw from the HORSE range, rounded to two places before it is deposited.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("HORSE.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "horse!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("HORSE.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("HORSE.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "horse!");
            			}
            	  }
            }
    }
        else if (entity instanceof Snowman) {
        	// Snowman kills use the SNOWMAN section; the message calls the entity a "snowman".
        	if (plugin.getConfig().getBoolean("SNOWMAN" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("SNOWMAN.Random")) {
            	double min = (plugin.getConfig().getDouble("SNOWMAN.Minimum"));
            	double max = (plugin.getConfig().getDouble("SNOWMAN.Maximum"));
            	// Draw from the SNOWMAN range. Example: Minimum 0.5 and Maximum 1 with a draw of
            	// 0.9 give 0.95.
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("SNOWMAN.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "snowman!");
                	}
            	} else {
            		double amount = (plugin.getConfig().getDouble("SNOWMAN.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("SNOWMAN.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "snowman!");
            			}
            	  }
            }
    }
        else if (entity instanceof Wither) {
        	// Wither kills use the WITHER section. This is the last type tested, so any death not
        	// matched by this point produces no deposit or message.
        	if (plugin.getConfig().getBoolean("WITHER" + ".Enabled")) {
            if (plugin.getConfig().getBoolean("WITHER.Random")) {
            	double min = (plugin.getConfig().getDouble("WITHER.Minimum"));
            	double max = (plugin.getConfig().getDouble("WITHER.Maximum"));
            	// Example: WITHER.Minimum 100 and Maximum 200 with a draw of 0.777 give 177.7,
            	// shown as "177.7".
            	double amount = getRandomDouble(min, max);
            	r = KillCash.econ.depositPlayer(killer.getName(), amount);
                if (plugin.getConfig().getBoolean("WITHER.MessageWhenGivenCash")) {
        			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "wither!");
                	}
            	} else {
            		// Fixed WITHER.Cash path, deposited through the same econ field as every other
            		// branch.
            		double amount = (plugin.getConfig().getDouble("WITHER.Cash"));
            		r = KillCash.econ.depositPlayer(killer.getName(), amount);
                    if (plugin.getConfig().getBoolean("WITHER.MessageWhenGivenCash")) {
            			killer.sendMessage(prefix + ChatColor.GRAY + "You received " + ChatColor.YELLOW + plugin.getConfig().getString("Currency") + amount + ChatColor.GRAY + " for killing a " + ChatColor.YELLOW + "wither!");
            			}
            	  }
            }
    }
}
}
}
