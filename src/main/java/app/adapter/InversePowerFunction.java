/*
 * Takes the exponent-th root of an input after clamping negatives to zero: with exponent 2, 9
 * gives 3 and -4 gives 0.
 */
package app.adapter;

public final class InversePowerFunction implements FlowConfigMapper {

    public final double exponent;

    public InversePowerFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double map(double v1) {
        if (v1 < 0) {
            v1 = 0;
        }
        return Math.pow(v1, 1.0 / exponent);
    }
}
