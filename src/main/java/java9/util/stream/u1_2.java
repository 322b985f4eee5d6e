package java9.util.stream;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.BooleanSupplier;
import java9.util.function.Function;
import java9.util.function.Supplier;
import java9.util.function.ToDoubleFunction;

public final class u1_2 implements BooleanSupplier, Function, BiConsumer {

    public final int kind;
    public final Object target;
    
    public u1_2(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public boolean getAsBoolean() {
        return StreamSpliterators.DoubleWrappingSpliterator.a((StreamSpliterators.DoubleWrappingSpliterator) target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object o) {
        // Kind 1 passes the Supplier target and the raw input to Collectors.u0; any other kind
        // passes the Function target and the input cast to a Map to Collectors.w.
        switch (kind) {
        case 1:
            return Collectors.u0((Supplier) target, o);
        default:
            return Collectors.w((Function) target, (Map) o);
        }
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object a, Object b) {
        Collectors.F((ToDoubleFunction) target, (double[]) a, b);
    }
}
