/*
 * Supplier choosing by kind: kind 0 delegates to IntPipeline.h, and any other kind delegates to
 * Collectors.Z.
 */
package java9.util.stream;

import java9.util.function.Supplier;

public final class v0_2 implements Supplier {
    public final int kind;
    public v0_2(int i) {
        this.kind = i;
    }
    
    @Override
    public Object get() {
        switch (kind) {
        case 0:
            return IntPipeline.h();
        default:
            return Collectors.Z();
        }
    }
}
