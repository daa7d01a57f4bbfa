/*
 * Adds catenary power to the owning train's fuelTicks; it is injected at the start of the
 * pantograph movement behaviour's tick. It returns early in several cases: when the world's
 * m_5776_ check is true, when the contraption is not a carriage entity, when the carriage or train
 * is null, when the train is in DIESEL_ONLY mode, or when the train is standing still. Otherwise
 * it probes up to five block positions stacked above the pantograph through
 * PantographElectricPowerLink.tryDrawPower. It keeps the first positive result and adds it to the
 * train's fuel.
 */
package com.example.createelectrified.mixin;

import com.example.createelectrified.power.ITrainPowerMode;
import com.example.createelectrified.power.PantographElectricPowerLink;
import com.example.createelectrified.power.TrainPowerMode;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.trains.entity.Carriage;
import com.simibubi.create.content.trains.entity.CarriageContraptionEntity;
import com.simibubi.create.content.trains.entity.Train;

import de.mrjulsen.paw.blockentity.PantographMovementBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Server-side pantographs draw power from catenary wires (de.mrjulsen.wires) and convert it into up to 2 fuel ticks/tick.
 */
@Mixin(value = PantographMovementBehaviour.class, remap = false)
public abstract class PantographServerPowerMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void createelectrified$serverPowerTick(MovementContext context, CallbackInfo ci) {
        if (context.world.m_5776_()) {
            return;
        }

        if (!(context.contraption.entity instanceof CarriageContraptionEntity contraptionEntity)) {
            return;
        }

        Carriage carriage = contraptionEntity.getCarriage();
        if (carriage == null || carriage.train == null) {
            return;
        }
        Train train = carriage.train;

        // Trains without ITrainPowerMode, and trains in AUTO or ELECTRIC_ONLY, go on to draw
        // power; only DIESEL_ONLY is excluded here.
        boolean dieselOnly = train instanceof ITrainPowerMode powerModeTrain
                && powerModeTrain.createelectrified$getPowerMode() == TrainPowerMode.DIESEL_ONLY;
        if (dieselOnly) {
            return;
        }

        // The 1.0E-4 tolerance treats tiny residual speeds, forward or reverse, as stopped, so a
        // parked train under live wire gains no fuel.
        if (Math.abs(train.speed) < 1.0E-4) {
            return;
        }

        Vec3 pos = context.position;
        int fuelTicksGained = 0;

        // Scan upward for a catenary cable above the pantograph
        for (int blockOffset = 0; blockOffset <= 4; blockOffset++) {
            // Offsets 0 to 4 start 0.875 blocks above the pantograph; for example, a pantograph at
            // y = 64.5 checks y = 65.375, 66.375, 67.375, 68.375 and 69.375.
            BlockPos wireCheckPos = BlockPos.m_274561_(
                    pos.f_82479_,
                    pos.f_82480_ + 0.875D + blockOffset,
                    pos.f_82481_
            );

            // Try to draw power from the wire/mast network at this position
            fuelTicksGained = PantographElectricPowerLink.tryDrawPower(context, wireCheckPos);
            // Stopping at the first positive draw means at most one probe position supplies power
            // per tick, even if wires sit at several heights.
            if (fuelTicksGained > 0) {
                break;
            }
        }

        if (fuelTicksGained > 0) {
            train.fuelTicks += fuelTicksGained;
        }
    }
}
