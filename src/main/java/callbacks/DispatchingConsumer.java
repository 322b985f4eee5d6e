package callbacks;

import io.reactivex.functions.Consumer;

/**
 * Consumer of a merged lambda group, chosen by kind, that a screen subscribes to a delayed signal.
 * The group's numbered dispatch calls none of its targets by number, so neither does this.
 */
public final class DispatchingConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
    }
}
