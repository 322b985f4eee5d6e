/*
 * Supplier choosing by kind: kind 0 returns a new empty StringBuilder on each call, and any other
 * kind returns whatever Collectors.o produces.
 */
package java9.util.stream;

import java9.util.function.Supplier;

public final class i_2 implements Supplier {
    
    public final int kind;
    
    public i_2(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        switch (kind) {
        case 0:
            return new StringBuilder();
        default:
            return Collectors.o();
        }
    }
}
