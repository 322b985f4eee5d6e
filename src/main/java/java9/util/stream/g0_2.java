/*
 * Packs three unrelated stateless callbacks into one class: a Double-to-double mapping through
 * DoublePipeline.e, a StringJoiner finisher that returns its text, and an int adder through
 * Integers.sum.
 */
package java9.util.stream;

import java9.lang.Integers;
import java9.util.StringJoiner;
import java9.util.function.Function;
import java9.util.function.IntBinaryOperator;
import java9.util.function.ToDoubleFunction;

public final class g0_2 implements ToDoubleFunction, Function, IntBinaryOperator {

    @Override
    public double applyAsDouble(Object o) {
        return DoublePipeline.e((Double) o);
    }

    @Override
    public Object apply(Object o) {
        return ((StringJoiner) o).toString();
    }

    @Override
    public int applyAsInt(int a, int b) {
        return Integers.sum(a, b);
    }
}
