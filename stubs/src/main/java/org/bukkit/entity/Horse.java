/* Stand-in for Bukkit's Horse. */
package org.bukkit.entity;

public interface Horse extends LivingEntity {
}
