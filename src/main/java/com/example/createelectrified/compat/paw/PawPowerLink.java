package com.example.createelectrified.compat.paw;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Optional PaW power link: draws power from a {@link PoweredCantileverBlockEntity}.
 * Safe to call only when PaW is installed.
 */
public final class PawPowerLink {
	private PawPowerLink() {}

	/**
	 * Try to draw power from a Powered Cantilever at the given position.
	 *
	 * @return energy drawn, or 0 if no powered cantilever block entity at pos
	 */
	public static int tryDrawFromMast(Level level, BlockPos pos, int maxAmount) {
		var be = level.m_7702_(pos);
		// A null lookup result also fails instanceof, so an empty position yields 0 rather than
		// throwing.
		if (be instanceof PoweredCantileverBlockEntity mast) {
			return mast.drawEnergy(maxAmount, false);
		}
		return 0;
	}
}
