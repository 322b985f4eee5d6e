/*
 * Stateless group: adding an element to a LinkedHashSet, boxing a long, merging two double[]
 * through Collectors.g, and finishing a List through Collectors.f.
 */
package java9.util.stream;

import java.util.LinkedHashSet;
import java.util.List;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.LongFunction;

public final class n_2 implements Function, BinaryOperator, BiConsumer, LongFunction {

    /**
     * LinkedHashSet.add ignores an element that is already present, so a repeated value keeps the
     * position of its first insertion.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object a, Object b) {
        ((LinkedHashSet) a).add(b);
    }

    /**
     * Autoboxes the argument, so apply(3L) returns a Long equal to 3.
     */
    @Override
    public Object apply(long value) {
        return value;
    }

    @Override
    public Object apply(Object a, Object b) {
        return Collectors.g((double[]) a, (double[]) b);
    }

    @Override
    public Object apply(Object o) {
        return Collectors.f((List) o);
    }

}
