/*
 * Supplier whose product depends on the kind fixed at construction: kind 0 creates a new
 * LongSummaryStatistics on every call, and any other value delegates to Collectors.U.
 */
package java9.util.stream;

import java9.util.LongSummaryStatistics;
import java9.util.function.Supplier;

public final class h_2 implements Supplier {
    public final int kind;

    public h_2(int i) {
        this.kind = i;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new LongSummaryStatistics();
            default:
                return Collectors.U();
        }
    }
}
