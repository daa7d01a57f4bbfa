package com.example.createelectrified.mixin;

import com.example.createelectrified.power.ITrainPowerMode;
import com.example.createelectrified.power.TrainPowerMode;
import com.simibubi.create.content.trains.entity.Train;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Blocks burning of solid fuel when the train is in ELECTRIC_ONLY mode.
 */
@Mixin(value = Train.class, remap = false)
public abstract class TrainFuelBurnMixin {
    @Shadow public int fuelTicks;
    
    /**
     * Cancelling at HEAD skips the whole burnFuel method, so no solid fuel item is consumed.
     */
    @Inject(method = "burnFuel", at = @At("HEAD"), cancellable = true)
    private void createelectrified$suppressSolidFuelWhenElectricOnly(CallbackInfo ci) {
        // When there are remaining fuelTicks, let the default logic handle it.
        if (this.fuelTicks > 0) {
            // Fuel ticks already in the train, whether electric or from earlier burning, are spent
            // by the default logic in every mode.
            return;
        }

        // Guards the pattern binding; the cast holds only when TrainPowerModeMixin is applied to
        // Train.
        if (!(this instanceof ITrainPowerMode mode)) {
            return;
        }

        // Only ELECTRIC_ONLY blocks burning; AUTO and DIESEL_ONLY fall through to normal
        // solid-fuel burning.
        if (mode.createelectrified$getPowerMode() == TrainPowerMode.ELECTRIC_ONLY) {
            ci.cancel();
        }
    }
}
