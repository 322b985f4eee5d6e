/*
 * BinaryOperator whose merge depends on kind, plus a long adder through Longs.sum that ignores
 * kind.
 */
package java9.util.stream;

import java.util.Collection;
import java.util.List;

import java9.lang.Longs;
import java9.util.function.BinaryOperator;
import java9.util.function.LongBinaryOperator;

public final class n1_2 implements BinaryOperator, LongBinaryOperator {

    public final int kind;
    
    public n1_2(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object a, Object b) {
        // Kind 0 joins two Nodes into a new Nodes.ConcNode with a as the first child, kind 1 hands
        // two Lists to Collectors.u, and any other kind hands two Collections to Collectors.l.
        switch (kind) {
        case 0:
            return new Nodes.ConcNode<>((Node) a, (Node) b);
        case 1:
            return Collectors.u((List) a, (List) b);
        default:
            return Collectors.l((Collection) a, (Collection) b);
        }
    }

    @Override
    public long applyAsLong(long a, long b) {
        return Longs.sum(a, b);
    }

}
