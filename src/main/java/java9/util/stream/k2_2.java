/*
 * Groups four callbacks: an int-taking factory chosen by kind, a merge of two int[] through
 * Collectors.N, feeding a double into a DoubleSummaryStatistics, and a long maximum. Only the
 * IntFunction reads kind.
 */
package java9.util.stream;

import java9.util.DoubleSummaryStatistics;
import java9.util.function.BinaryOperator;
import java9.util.function.IntFunction;
import java9.util.function.LongBinaryOperator;
import java9.util.function.ObjDoubleConsumer;

public final class k2_2 implements IntFunction, BinaryOperator, ObjDoubleConsumer, LongBinaryOperator {
    
    public final int kind;
    
    public k2_2(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(int value) {
        // Kind 0 passes the int to WhileOps.b; any other kind autoboxes it and returns it as is,
        // so apply(5) yields Integer 5.
        switch (kind) {
            case 0:
                return WhileOps.b(value);
            default:
                return value; 
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.N((int[]) a, (int[]) b);
    }

    @Override
    public void accept(Object instance, double doubleValue) {
        ((DoubleSummaryStatistics) instance).accept(doubleValue);
    }

    @Override
    public long applyAsLong(long a, long b) {
        return Math.max(a, b);
    }

}
