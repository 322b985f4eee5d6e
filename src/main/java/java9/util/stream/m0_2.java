/*
 * Stateless set of five callbacks: merging two double[] through DoublePipeline.j, an int-taking
 * factory through Nodes.a, merging two long[] through Collectors.S, an int maximum, and a Set
 * finisher through Collectors.t0. No method reads or writes fields.
 */
package java9.util.stream;

import java.util.Set;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntBinaryOperator;
import java9.util.function.IntFunction;

public final class m0_2 implements BiConsumer, IntFunction, Function, BinaryOperator, IntBinaryOperator {

    @Override
    public void accept(Object a, Object b) {
        DoublePipeline.j((double[]) a, (double[]) b);
    }

    @Override
    public Object apply(int value) {
        return Nodes.a(value);
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.S((long[]) a, (long[]) b);
    }

    @Override
    public int applyAsInt(int a, int b) {
        return Math.max(a, b);
    }

    @Override
    public Object apply(Object o) {
        return Collectors.t0((Set) o);
    }
}
