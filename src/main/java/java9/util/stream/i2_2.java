/*
 * Wraps one target that is read two ways: as a Function passed with both BiFunction arguments to
 * Collectors.M, or as a StreamSpliterators.WrappingSpliterator handed to its static a.
 */
package java9.util.stream;

import java9.util.function.BiFunction;
import java9.util.function.BooleanSupplier;
import java9.util.function.Function;

public final class i2_2 implements BooleanSupplier, BiFunction {

    /**
     * Its runtime type decides which method may run, because the other method's cast throws
     * ClassCastException.
     */
    public final Object target;
    
    public i2_2(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object left, Object right) {
        return Collectors.M((Function) target, left, right);
    }

    @Override
    public boolean getAsBoolean() {
        return StreamSpliterators.WrappingSpliterator.a((StreamSpliterators.WrappingSpliterator) target);
    }
}
