// Stand-in for Minecraft: a few vanilla blocks, registered with their items under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50069_ = register("stone");
	public static final Block f_50493_ = register("dirt");
	public static final Block f_50752_ = register("bedrock");

	private static Block register(String name) {
		Block block = new Block();
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), block.m_5456_());
		return block;
	}
}
