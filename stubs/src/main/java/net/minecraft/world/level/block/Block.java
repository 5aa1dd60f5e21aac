// Stand-in for Minecraft: a block type with one state, its item and its tags.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final BlockState state = new BlockState(this);
	private final Item item = new Item(new Item.Properties());
	public final Set<TagKey<Block>> tags = new HashSet<>();

	public BlockState m_49966_() {
		return state;
	}

	@Override
	public Item m_5456_() {
		return item;
	}
}
