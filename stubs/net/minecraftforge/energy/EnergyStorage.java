// Stand-in for Forge's EnergyStorage.
package net.minecraftforge.energy;

import net.minecraft.nbt.*;

public class EnergyStorage implements IEnergyStorage {
	protected final int capacity;
	protected int energy;

	public EnergyStorage(int capacity) {
		this.capacity = capacity;
	}

	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = Math.min(capacity - energy, maxReceive);
		if (!simulate) {
			energy += received;
		}
		return received;
	}

	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = Math.min(energy, maxExtract);
		if (!simulate) {
			energy -= extracted;
		}
		return extracted;
	}

	public int getEnergyStored() {
		return energy;
	}

	public Tag serializeNBT() {
		return new IntTag(energy);
	}

	public void deserializeNBT(Tag nbt) {
		// A tag other than IntTag throws ClassCastException here; Forge throws
		// IllegalArgumentException.
		energy = ((IntTag) nbt).value();
	}
}
