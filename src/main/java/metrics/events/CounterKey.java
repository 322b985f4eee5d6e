/*
 * Immutable pair of a reason string and a category string used as a map key, where equality
 * compares both fields through a helper and the hash is built from the same two fields.
 */
package metrics.events;

import verification.CommonUtils;

import java.util.Arrays;

public final class CounterKey {
    public final String reason;
    public final String category;

    public CounterKey(final String reason,
                      final String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // An instanceof test is false for null, so comparing with null returns false here.
        final boolean isSameClass = o instanceof CounterKey;
        if (!isSameClass) return false;
        final CounterKey that = (CounterKey) o;
        return CommonUtils.valuesEqual(reason, that.reason) &&
                CommonUtils.valuesEqual(category, that.category);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { reason, category });
    }
}
