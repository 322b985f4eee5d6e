/*
 * Pairs an ObjDoubleConsumer that hands a double[] and a double to DoublePipeline.h with a
 * BinaryOperator whose merge target is picked by kind.
 */
package java9.util.stream;

import java9.util.function.BinaryOperator;
import java9.util.function.ObjDoubleConsumer;

public final class i0_2 implements ObjDoubleConsumer, BinaryOperator {
    
    public final int kind;
    
    public i0_2(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object o, double d) {
        DoublePipeline.h((double[]) o, d);
    }

    @Override
    public Object apply(Object o, Object o2) {
        // Kind 1 merges two StringBuilders through Collectors.y; every other kind, including 0,
        // casts both arguments to double[] for Collectors.D.
        switch (kind) {
        case 1:
            return Collectors.y((StringBuilder) o, (StringBuilder) o2);
        default:
            return Collectors.D((double[]) o, (double[]) o2);
        }
    }
}
