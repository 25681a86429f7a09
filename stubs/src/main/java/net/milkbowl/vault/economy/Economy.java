/* Stand-in for Vault's Economy: the one member that KillCash calls. */
package net.milkbowl.vault.economy;

public interface Economy {

    EconomyResponse depositPlayer(String playerName, double amount);
}
