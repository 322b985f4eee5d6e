/*
 * Stateless pair: accept adds the second argument to the first, which must be a Collection, and
 * applyAsLong maps a Long through LongPipeline.e.
 */
package java9.util.stream;

import java.util.Collection;

import java9.util.function.BiConsumer;
import java9.util.function.ToLongFunction;

public final class z0_2 implements ToLongFunction, BiConsumer {

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object a, Object b) {
        ((Collection) a).add(b);
    }

    @Override
    public long applyAsLong(Object b) {
        return LongPipeline.e((Long) b);
    }
}
