/*
 * Enum of two modes, LOW_POWER and HIGH_SPEED, carrying no data or behavior.
 */
package app.power;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
