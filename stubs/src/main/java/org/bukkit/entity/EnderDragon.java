/* Stand-in for Bukkit's EnderDragon. */
package org.bukkit.entity;

public interface EnderDragon extends LivingEntity {
}
