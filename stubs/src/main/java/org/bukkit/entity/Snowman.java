/* Stand-in for Bukkit's Snowman. */
package org.bukkit.entity;

public interface Snowman extends LivingEntity {
}
