/*
 * Stateless trio: a long size goes to Nodes.doubleBuilder, a long[] is finished through
 * Collectors.O, and two DoubleSummaryStatistics are merged through Collectors.R. Each cast throws
 * ClassCastException when an argument has a mismatched type.
 */
package java9.util.stream;

import java9.util.DoubleSummaryStatistics;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.LongFunction;

public final class l1_2 implements LongFunction, Function, BinaryOperator {

    @Override
    public Object apply(long size) {
        return Nodes.doubleBuilder(size);
    }

    @Override
    public Object apply(Object o) {
        return Collectors.O((long[]) o);
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.R((DoubleSummaryStatistics) a, (DoubleSummaryStatistics) b);
    }

}
