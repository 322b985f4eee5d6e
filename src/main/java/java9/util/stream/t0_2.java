/*
 * Stateless group: a double maximum, an int-taking factory through WhileOps.a, an Integer-to-int
 * mapping through IntPipeline.e, and an Object[] finisher through Collectors.i0.
 */
package java9.util.stream;

import java9.util.function.DoubleBinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntFunction;
import java9.util.function.ToIntFunction;

public final class t0_2 implements ToIntFunction, IntFunction, Function, DoubleBinaryOperator {

    /**
     * Math.max returns NaN if either argument is NaN, and it ranks 0.0 above -0.0.
     */
    @Override
    public double applyAsDouble(double a, double b) {
        return Math.max(a, b);
    }

    @Override
    public Object apply(int size) {
        return WhileOps.a(size);
    }

    @Override
    public int applyAsInt(Object o) {
        return IntPipeline.e((Integer) o);
    }

    @Override
    public Object apply(Object o) {
        return Collectors.i0((Object[]) o);
    }
}
