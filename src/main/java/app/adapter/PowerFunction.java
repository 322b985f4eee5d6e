/*
 * Raises an input to the exponent after clamping negatives to zero: with exponent 2, -3 gives 0
 * and 3 gives 9.
 */
package app.adapter;

public final class PowerFunction implements FlowConfigMapper {

    public final double exponent;

    public PowerFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double map(double v1) {
        if (v1 < 0) {
            v1 = 0;
        }
        return Math.pow(v1, exponent);
    }
}
