/* Stand-in for Bukkit's Chicken. */
package org.bukkit.entity;

public interface Chicken extends LivingEntity {
}
