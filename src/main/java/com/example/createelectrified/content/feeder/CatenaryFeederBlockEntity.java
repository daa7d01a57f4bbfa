/*
 * Stores up to 100,000 FE received through Forge's ENERGY capability, and on each tick offers all
 * of it to the adjacent block entities that expose ENERGY, keeping whatever they refuse. The
 * amount persists under the "Energy" NBT key.
 */
package com.example.createelectrified.content.feeder;

import com.example.createelectrified.registry.CEBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.Nullable;

/**
 * Takes FE through ENERGY and hands it on to neighbouring receivers, such as a Powered Cantilever, every server tick.
 */
public class CatenaryFeederBlockEntity extends BlockEntity {
    public static final int CAPACITY = 100_000;

    private final EnergyStorage energy = new EnergyStorage(CAPACITY);
    private final LazyOptional<IEnergyStorage> energyCapability = LazyOptional.of(() -> energy);

    public CatenaryFeederBlockEntity(BlockPos pos, BlockState state) {
        // The type is read from CEBlockEntities at construction, so registration must have run
        // first.
        super(CEBlockEntities.CATENARY_FEEDER.get(), pos, state);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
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
        tag.m_128365_("Energy", energy.serializeNBT());
    }

    public void tick() {
        // With no level, or with m_5776_ true as on the test's client-side level, nothing moves
        // and nothing is marked changed.
        if (f_58857_ == null || f_58857_.m_5776_()) {
            return;
        }

        // Sides go in Direction order, DOWN first, and each is offered everything still stored.
        for (Direction direction : Direction.values()) {
            BlockEntity neighbour = f_58857_.m_7702_(f_58858_.m_121945_(direction));
            if (neighbour == null) {
                continue;
            }
            // The neighbour is asked for the face pointing back here, and only what it accepts is
            // extracted. For example, 50,000 stored under an empty 30,000-FE cantilever moves
            // 30,000 and keeps 20,000.
            neighbour.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_()).ifPresent(target ->
                    energy.extractEnergy(target.receiveEnergy(energy.getEnergyStored(), false), false));
        }
        // Marked changed on every such tick, even when nothing moved.
        m_6596_();
    }
}
