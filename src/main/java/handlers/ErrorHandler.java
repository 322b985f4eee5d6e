package handlers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/** Error consumer of a merged lambda group (by id): the error a stream ended with goes to the log. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int id;

    public ErrorHandler(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
