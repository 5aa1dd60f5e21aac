// Stand-in for Forge: the tool tiers from lowest to highest.
package net.minecraftforge.common;

import java.util.List;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public final class TierSortingRegistry {
	/**
	 * Fixed vanilla order; Forge also sorts in tiers that mods register.
	 */
	public static List<Tier> getSortedTiers() {
		return List.of(Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE);
	}
}
