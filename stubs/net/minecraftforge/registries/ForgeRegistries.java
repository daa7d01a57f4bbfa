// Stand-in for Forge's ForgeRegistries: registry keys are their names here.
package net.minecraftforge.registries;

public final class ForgeRegistries {
	public static final String BLOCKS = "block";
	public static final String BLOCK_ENTITY_TYPES = "block_entity_type";
	public static final String ITEMS = "item";
}
