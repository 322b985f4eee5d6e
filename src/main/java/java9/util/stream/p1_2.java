/*
 * Stateless group: an int-taking factory through ReferencePipeline.e, a double[] finisher through
 * Collectors.e, a merge of two LinkedHashSets, and a long minimum.
 */
package java9.util.stream;

import java.util.LinkedHashSet;

import java9.util.function.BiConsumer;
import java9.util.function.Function;
import java9.util.function.IntFunction;
import java9.util.function.LongBinaryOperator;

public final class p1_2 implements IntFunction, Function, BiConsumer, LongBinaryOperator {

    @Override
    public Object apply(int value) {
        return ReferencePipeline.e(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object o) {
        return Collectors.e((double[]) o);
    }
    
    /**
     * Appends the elements of b to a in b's iteration order; elements already in a keep their
     * place, and b itself is not changed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object a, Object b) {
        LinkedHashSet set = (LinkedHashSet) a;
        LinkedHashSet otherSet = (LinkedHashSet) b;
        set.addAll(otherSet);
    }

    @Override
    public long applyAsLong(long a, long b) {
        return Math.min(a, b);
    }
}
