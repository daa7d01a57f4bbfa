/*
 * Lets other code read and set a train's power mode by casting the train.
 */
package com.example.createelectrified.power;

public interface ITrainPowerMode {
    TrainPowerMode createelectrified$getPowerMode();

    void createelectrified$setPowerMode(TrainPowerMode mode);
}
