// Stand-in for Minecraft: the vanilla tool tiers with the block tags that need them.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
	WOOD(0, null), GOLD(0, null), STONE(1, "minecraft:needs_stone_tool"), IRON(2, "minecraft:needs_iron_tool"), DIAMOND(3, "minecraft:needs_diamond_tool"), NETHERITE(4, "forge:needs_netherite_tool");

	/**
	 * Only level and tag are kept; Minecraft tiers also set uses, speed and damage.
	 */
	private final int level;
	private final TagKey<Block> tag;

	Tiers(int level, String tag) {
		this.level = level;
		this.tag = tag == null ? null : BlockTags.create(new ResourceLocation(tag));
	}

	@Override
	public int m_6604_() {
		return level;
	}

	@Override
	public TagKey<Block> getTag() {
		return tag;
	}
}
