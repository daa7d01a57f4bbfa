// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
	public Item(Properties properties) {
	}

	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	public static class Properties {
	}
}
