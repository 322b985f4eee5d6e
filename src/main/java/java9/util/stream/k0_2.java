/*
 * Supplier picking its product by kind: 0 delegates to DoublePipeline.g, 1 creates a new empty
 * HashSet on every call, and any other value delegates to Collectors.T.
 */
package java9.util.stream;

import java.util.HashSet;

import java9.util.function.Supplier;

public final class k0_2 implements Supplier {

    public final int kind;
    
    public k0_2(int i) {
        this.kind = i;
    }
    
    @Override
    public Object get() {
        switch (kind) {
        case 0:
            return DoublePipeline.g();
        case 1:
            return new HashSet<>();
        default:
            return Collectors.T();
        }
    }
}
