// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public record BlockPlaceContext(Direction horizontalDirection) {
	public Direction m_8125_() {
		return horizontalDirection;
	}
}
