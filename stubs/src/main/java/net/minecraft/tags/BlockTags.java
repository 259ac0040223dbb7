// Stand-in for Minecraft's block tags.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
	/**
	 * Filled from class-path files, not from loaded data packs.
	 */
	private static final ITagCollection<Block> COLLECTION = new ITagCollection<>("blocks", Block::getRegistryName);

	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
