package errors;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/** Error consumer of a merged lambda group, by index: the error goes to the log. */
public final class IndexedErrorHandler implements Consumer<Throwable> {
    private final int index;

    public IndexedErrorHandler(int index) {
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
