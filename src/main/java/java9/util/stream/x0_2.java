/*
 * Wraps one target that is used three ways. It can be a BiConsumer given to IntPipeline.f with
 * both operands, an IntWrappingSpliterator given to its static a, or a ToLongFunction given to
 * Collectors.C with a long[] and an element. Only the method that matches the target's runtime
 * type runs without a ClassCastException.
 */
package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.BooleanSupplier;
import java9.util.function.ToLongFunction;

public final class x0_2 implements BinaryOperator, BooleanSupplier, BiConsumer {

    public final Object target;
    
    public x0_2(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object a, Object b) {
        return IntPipeline.f((BiConsumer) target, a, b);
    }

    @Override
    public boolean getAsBoolean() {
        return StreamSpliterators.IntWrappingSpliterator.a((StreamSpliterators.IntWrappingSpliterator) target);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object a, Object b) {
        Collectors.C((ToLongFunction) target, (long[]) a, b);
    }

}
