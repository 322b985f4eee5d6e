package handlers;

import io.reactivex.functions.Consumer;

/**
 * Success consumer of a merged lambda group (by id) that ends a chain of timed steps: each step did
 * its work in the chain's map calls, so the last value is not used.
 */
public final class CurveParams implements Consumer<Object> {
    public final int id;

    public CurveParams(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object value) {
    }
}
