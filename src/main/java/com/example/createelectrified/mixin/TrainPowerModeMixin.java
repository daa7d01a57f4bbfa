/*
 * Gives Create's Train a per-train power mode through ITrainPowerMode, defaulting to AUTO. The
 * mode is saved with the train. After Train.write returns, its name is stored under the
 * "CreateElectrifiedPowerMode" key of the returned tag. After Train.read returns, that key, if
 * present, is parsed back with TrainPowerMode.byName. Trains saved without the key keep AUTO.
 */
package com.example.createelectrified.mixin;

import com.example.createelectrified.power.ITrainPowerMode;
import com.example.createelectrified.power.TrainPowerMode;
import com.simibubi.create.content.trains.entity.Train;
import com.simibubi.create.content.trains.graph.DimensionPalette;
import com.simibubi.create.content.trains.graph.TrackGraph;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Train.class, remap = false)
public abstract class TrainPowerModeMixin implements ITrainPowerMode {
    @Unique
    private TrainPowerMode createelectrified$powerMode = TrainPowerMode.AUTO;

    @Override
    public TrainPowerMode createelectrified$getPowerMode() {
        return this.createelectrified$powerMode;
    }

    @Override
    public void createelectrified$setPowerMode(TrainPowerMode mode) {
        // Null is normalised to AUTO, so the getter never returns null and the name() call in
        // write always has a value.
        this.createelectrified$powerMode = mode == null ? TrainPowerMode.AUTO : mode;
    }

    @SuppressWarnings("unused")
    @Inject(method = "write", at = @At("RETURN"))
    private void createelectrified$writePowerMode(DimensionPalette dimensions, CallbackInfoReturnable<CompoundTag> cir) {
        cir.getReturnValue().m_128359_("CreateElectrifiedPowerMode", this.createelectrified$powerMode.name());
    }

    @SuppressWarnings("unused")
    @Inject(method = "read", at = @At("RETURN"))
    private static void createelectrified$readPowerMode(CompoundTag tag, Map<UUID, TrackGraph> trackNetworks, DimensionPalette dimensions, CallbackInfoReturnable<Train> cir) {
        Train train = cir.getReturnValue();
        if (train instanceof ITrainPowerMode powerModeTrain && tag.m_128441_("CreateElectrifiedPowerMode")) {
            powerModeTrain.createelectrified$setPowerMode(TrainPowerMode.byName(tag.m_128461_("CreateElectrifiedPowerMode")));
        }
    }
}
