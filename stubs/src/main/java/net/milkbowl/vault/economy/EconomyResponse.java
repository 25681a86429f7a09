/* Stand-in for Vault's EconomyResponse: KillCash keeps it and reads nothing from it. */
package net.milkbowl.vault.economy;

public class EconomyResponse {
}
