/*
 * Adds to PaW's cantilever a 30,000 FE store, offered on every side through Forge's ENERGY
 * capability and kept in the entity's NBT under "Energy". Feeders push energy in through the
 * capability, and drawEnergy takes it out.
 */
package com.example.createelectrified.compat.paw;

import de.mrjulsen.paw.blockentity.CantileverBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.Nullable;

/**
 * PaW cantilever storing FE received through ENERGY, for pantographs to draw through the catenary.
 */
public class PoweredCantileverBlockEntity extends CantileverBlockEntity {
	public static final int CAPACITY = 30_000;

	private final EnergyStorage energy = new EnergyStorage(CAPACITY);
	/**
	 * One storage backs both the capability and drawEnergy, and the LazyOptional is made once and
	 * reused for every query.
	 */
	private final LazyOptional<IEnergyStorage> energyCapability = LazyOptional.of(() -> energy);

	public PoweredCantileverBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Any side, null included, gets the same storage; other capabilities go to the cantilever.
		return cap == ForgeCapabilities.ENERGY ? energyCapability.cast() : super.getCapability(cap, side);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		energy.deserializeNBT(tag.m_128423_("Energy"));
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		// Written under the same key that m_142466_ reads back.
		tag.m_128365_("Energy", energy.serializeNBT());
	}

	/**
	 * Marks the entity changed whenever simulate is false, even if nothing is taken. The amount is
	 * capped by what is stored: with 10,000 stored, asking for 20,000 gives 10,000.
	 */
	public int drawEnergy(int maxAmount, boolean simulate) {
		if (!simulate) {
			m_6596_();
		}
		return energy.extractEnergy(maxAmount, simulate);
	}
}
