/*
 * Bundles four callbacks over stream accumulators: an int goes into a long[] through
 * IntPipeline.g, two double[] go to DoublePipeline.f, and two LongSummaryStatistics are combined
 * through Collectors.m0. A finisher is also included, and only that single-argument apply reads
 * kind.
 */
package java9.util.stream;

import java9.util.LongSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.ObjIntConsumer;

public final class j0_2 implements BiConsumer, ObjIntConsumer, BinaryOperator, Function {

    public final int kind;
    
    public j0_2(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object o, int value) {
        IntPipeline.g((long[]) o, value);
    }

    @Override
    public void accept(Object a, Object b) {
        DoublePipeline.f((double[]) a, (double[]) b);
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.m0((LongSummaryStatistics) a, (LongSummaryStatistics) b);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object o) {
        // Kind 3 expects a StringBuilder and returns its text; every other kind expects a double[]
        // and returns the result of Collectors.v0.
        switch (kind) {
            case 3:
                return ((StringBuilder) o).toString();
            default:
                return Collectors.v0((double[]) o);
        }
    }

}
