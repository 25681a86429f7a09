/* Stand-in for Bukkit's CaveSpider. */
package org.bukkit.entity;

public interface CaveSpider extends Spider {
}
