/*
 * Groups a BiConsumer driven by kind, a LongFunction that passes the size to Nodes.intBuilder, and
 * a Predicate that is true only when an Optional holds a value.
 */
package java9.util.stream;

import java9.util.LongSummaryStatistics;
import java9.util.Optional;
import java9.util.function.BiConsumer;
import java9.util.function.LongFunction;
import java9.util.function.Predicate;

public final class z_2 implements BiConsumer, LongFunction, Predicate {
    public final int kind;
    public z_2(int i) {
        this.kind = i;
    }
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object box, Object o) {
        // Kind 0 feeds the element into an OptionalBox; any other kind merges o into the
        // LongSummaryStatistics box in place, leaving o unchanged.
        switch(kind) {
            case 0:
                ((OptionalBox) box).accept(o);
                break;
            default:
                ((LongSummaryStatistics) box).combine((LongSummaryStatistics) o);
                break;
        }
    }
    @Override
    public Object apply(long value) {
        return Nodes.intBuilder(value);
    }

    @Override
    public boolean test(Object b) {
        return ((Optional) b).isPresent();
    }
}
