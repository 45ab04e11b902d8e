/*
 * Rarity tiers an enchant reports, printed by name in the /ce list output.
 */
package com.yourname.customenchants.enchants;

public enum EnchantRarity {
    COMMON, RARE, EPIC, LEGENDARY, MYTHIC
}
