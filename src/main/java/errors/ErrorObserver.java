package errors;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs the error that ended a UI stream. */
public class ErrorObserver implements Consumer<Throwable> {
    private final int kind;

    public ErrorObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "stream %d failed", kind);
    }
}
