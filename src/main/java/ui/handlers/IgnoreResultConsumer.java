package ui.handlers;

import io.reactivex.functions.Consumer;

/**
 * Lambda group: id 8 takes the result of SelfiePresenter's environment check in capture-only
 * mode; only its errors are acted on (by the error consumer), so the value is not used.
 */
public final class IgnoreResultConsumer implements Consumer<Object> {
    public final int id;

    public IgnoreResultConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object value) {
    }
}
