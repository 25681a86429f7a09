/* Stand-in for Bukkit's Spider. */
package org.bukkit.entity;

public interface Spider extends LivingEntity {
}
