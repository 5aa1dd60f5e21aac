// Stand-in for Minecraft with Forge: a tool tier.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface Tier {
	int m_6604_();

	TagKey<Block> getTag();
}
