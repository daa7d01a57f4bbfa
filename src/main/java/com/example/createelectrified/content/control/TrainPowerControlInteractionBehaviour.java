/*
 * Cycles a train's power mode when a player uses the control block on a moving carriage. On the
 * side where m_5776_ is true it returns true and does nothing else. Otherwise it checks in turn
 * for a carriage contraption, its carriage and train, and a train that implements ITrainPowerMode.
 * It then writes the next mode and gives sound and chat feedback.
 */
package com.example.createelectrified.content.control;

import com.example.createelectrified.power.ITrainPowerMode;
import com.example.createelectrified.power.TrainPowerMode;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.trains.entity.Carriage;
import com.simibubi.create.content.trains.entity.CarriageContraptionEntity;
import com.simibubi.create.content.trains.entity.Train;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Contraption interaction behaviour that allows players to interact with a
 * Train Power Control block on a moving carriage and cycle the train's power mode.
 */
public class TrainPowerControlInteractionBehaviour extends MovingInteractionBehaviour {

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand activeHand,
                                           BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        if (player.m_9236_().m_5776_()) {
            return true;
        }
        // The method returns false for every non-carriage contraption, a missing carriage or
        // train, or a train without ITrainPowerMode. In each of these cases nothing is changed.
        if (!(contraptionEntity instanceof CarriageContraptionEntity cce)) {
            return false;
        }

        Carriage carriage = cce.getCarriage();
        if (carriage == null || carriage.train == null) {
            return false;
        }

        Train train = carriage.train;
        if (!(train instanceof ITrainPowerMode powerModeTrain)) {
            return false;
        }

        TrainPowerMode current = powerModeTrain.createelectrified$getPowerMode();
        // The cycle is AUTO to DIESEL_ONLY to ELECTRIC_ONLY and back to AUTO, so three uses
        // restore the start mode. Because this is a switch expression with no default, adding a
        // TrainPowerMode constant stops this compiling until it is handled here.
        TrainPowerMode next = switch (current) {
            case AUTO -> TrainPowerMode.DIESEL_ONLY;
            case DIESEL_ONLY -> TrainPowerMode.ELECTRIC_ONLY;
            case ELECTRIC_ONLY -> TrainPowerMode.AUTO;
        };

        powerModeTrain.createelectrified$setPowerMode(next);

        // Sound and chat feedback at the interacted block.
        Vec3 hit = contraptionEntity.toGlobalVector(Vec3.m_82512_(localPos), 1f);
        // toGlobalVector maps the carriage-local block position into world space, so the sound
        // follows the moving carriage.
        player.m_9236_().m_6263_(null, hit.f_82479_, hit.f_82480_, hit.f_82481_,
                SoundEvents.f_12490_.m_203334_(), SoundSource.BLOCKS, 1f, 1f);
        // The message uses the enum name, for example "Train power mode: DIESEL_ONLY".
        player.m_213846_(Component.m_237113_("Train power mode: " + next.name()));

        return true;
    }
}
