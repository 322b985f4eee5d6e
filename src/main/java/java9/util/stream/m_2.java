/*
 * BinaryOperator that holds a captured element combiner and a kind, and forwards that combiner
 * together with its own two arguments to one of two Collectors helpers.
 */
package java9.util.stream;

import java9.util.function.BinaryOperator;

public final class m_2 implements BinaryOperator {

    public final int kind;
    public final BinaryOperator operator;
    
    public m_2(BinaryOperator combiner, int i) {
        this.kind = i;
        this.operator = combiner;
    }

    @Override
    public Object apply(Object a, Object b) {
        final int k = kind;
        final BinaryOperator op = operator;
        
        // Kind 0 casts both arguments to Collectors.Partition for Collectors.x; any other kind
        // casts them to Object[] for Collectors.W.
        switch (k) {
        case 0:
            return Collectors.x(op, (Collectors.Partition) a, (Collectors.Partition) b);
        default:
            return Collectors.W(op, (Object[]) a, (Object[]) b);
        }
    }

}
