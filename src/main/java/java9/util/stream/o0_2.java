/*
 * Supplier choosing by kind: kind 0 returns a new FindOps.FindSink.OfRef on every call, and any
 * other kind delegates to Collectors.V.
 */
package java9.util.stream;

import java9.util.function.Supplier;

public final class o0_2 implements Supplier {

    public final int kind;
    
    public o0_2(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        switch (kind) {
        case 0:
            return new FindOps.FindSink.OfRef();
        default:
            return Collectors.V();
        }
    }

}
