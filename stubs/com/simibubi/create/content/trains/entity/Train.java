// Stand-in for Create's Train.
package com.simibubi.create.content.trains.entity;

import com.simibubi.create.content.trains.graph.*;

import java.util.*;

import net.minecraft.nbt.*;

public class Train {
	public double speed;
	public int fuelTicks;
	public int fuelItems;

	public void burnFuel() {
		if (fuelTicks > 0) {
			fuelTicks--;
		} else if (fuelItems > 0) {
			fuelItems--;
			fuelTicks += 1600;
		}
	}

	/**
	 * Saves only the fuel ticks, unlike Create's Train, which writes its full state.
	 */
	public CompoundTag write(DimensionPalette dimensions) {
		CompoundTag tag = new CompoundTag();
		tag.putInt("Fuel", fuelTicks);
		return tag;
	}

	public static Train read(CompoundTag tag, Map<UUID, TrackGraph> trackNetworks, DimensionPalette dimensions) {
		Train train = new Train();
		train.fuelTicks = tag.getInt("Fuel");
		return train;
	}
}
