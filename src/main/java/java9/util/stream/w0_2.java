/*
 * Stateless pair over long[] accumulators: accept hands both arrays to IntPipeline.d and returns
 * nothing, while apply passes them to Collectors.P and returns its result.
 */
package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;

public final class w0_2 implements BiConsumer, BinaryOperator {

    @Override
    public void accept(Object a, Object b) {
        IntPipeline.d((long[]) a, (long[]) b);
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.P((long[]) a, (long[]) b);
    }

}
