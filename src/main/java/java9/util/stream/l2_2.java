/*
 * Mixes four callbacks: an int factory through WhileOps.c, merging one DoubleSummaryStatistics
 * into another, an int minimum, and a finisher chosen by kind. Only the single-argument apply
 * reads kind.
 */
package java9.util.stream;

import java.util.Map;

import java9.util.DoubleSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.Function;
import java9.util.function.IntBinaryOperator;
import java9.util.function.IntFunction;

public final class l2_2 implements IntFunction, Function, BiConsumer, IntBinaryOperator {
    
    public final int kind;
    
    public l2_2(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(int value) {
        return WhileOps.c(value);
    }

    /**
     * The first statistics object is updated in place and the second is only read, so swapping the
     * arguments changes which object holds the merged totals.
     */
    @Override
    public void accept(Object instance, Object other) {
        ((DoubleSummaryStatistics) instance).combine((DoubleSummaryStatistics) other);
    }

    @Override
    public int applyAsInt(int a, int b) {
        return Math.min(a, b);
    }

    @Override
    public Object apply(Object o) {
        // Kind 1 treats the input as a Map for Collectors.k0; every other kind treats it as an
        // int[] for Collectors.n.
        switch (kind) {
            case 1:
                return Collectors.k0((Map) o);
            default:
                return Collectors.n((int[]) o);
        }
        
    }
}
