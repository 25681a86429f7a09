/* Stand-in for Bukkit's Silverfish. */
package org.bukkit.entity;

public interface Silverfish extends LivingEntity {
}
