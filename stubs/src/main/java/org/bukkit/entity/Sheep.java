/* Stand-in for Bukkit's Sheep. */
package org.bukkit.entity;

public interface Sheep extends LivingEntity {
}
