/*
 * Stateless trio: a double[] and a double go to DoublePipeline.d, two Sets are merged through
 * Collectors.j0, and a long[] is finished through Collectors.d0.
 */
package java9.util.stream;

import java.util.Set;

import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.ObjDoubleConsumer;

public final class l0_2 implements ObjDoubleConsumer, BinaryOperator, Function {

    @Override
    public void accept(Object o, double d) {
        DoublePipeline.d((double[]) o, d);
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.j0((Set) a, (Set) b);
    }
    
    @Override
    public Object apply(Object o) {
        return Collectors.d0((long[]) o);
    }
}
