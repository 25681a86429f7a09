/* Stand-in for Bukkit's LivingEntity. */
package org.bukkit.entity;

public interface LivingEntity {

    /** The player credited with this entity's death, or null. */
    Player getKiller();
}
