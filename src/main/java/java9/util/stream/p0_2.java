/*
 * Supplier choosing by kind: kind 0 gives a new FindOps.FindSink.OfInt and any other kind gives a
 * new empty LinkedHashSet, so each get returns a distinct object.
 */
package java9.util.stream;

import java.util.LinkedHashSet;

import java9.util.function.Supplier;

public final class p0_2 implements Supplier {

    public final int kind;
    
    public p0_2(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        switch (kind) {
        case 0:
            return new FindOps.FindSink.OfInt();
        default:
            return new LinkedHashSet<>();
        }
    }

}
