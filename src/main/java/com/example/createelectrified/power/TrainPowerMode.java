/*
 * Train power modes, plus a lookup by exact constant name that falls back to AUTO for unknown or
 * null names.
 */
package com.example.createelectrified.power;

public enum TrainPowerMode {
    AUTO,
    DIESEL_ONLY,
    ELECTRIC_ONLY;

    public static TrainPowerMode byName(String name) {
        for (TrainPowerMode mode : values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return AUTO;
    }
}
