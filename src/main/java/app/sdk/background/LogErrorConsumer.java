package app.sdk.background;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group: id 6 is an Rx error consumer of SelfiePresenter's environment check; it logs the error. */
public final class LogErrorConsumer implements Consumer<Throwable> {
    public final int id;

    public LogErrorConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
