/* Stand-in for Bukkit's Pig. */
package org.bukkit.entity;

public interface Pig extends LivingEntity {
}
