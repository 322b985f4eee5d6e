package filters;

import io.reactivex.functions.Predicate;

/** Lets through only responses that are present; {@code kind} tells the call sites apart. */
public final class ResultFilter implements Predicate<Object> {

    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
