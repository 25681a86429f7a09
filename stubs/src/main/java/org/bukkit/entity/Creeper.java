/* Stand-in for Bukkit's Creeper. */
package org.bukkit.entity;

public interface Creeper extends LivingEntity {
}
