package mapper;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Rx error callbacks; {@code kind} selects the branch. Kind 6 is the tab icon refresh of the
 * results screen, whose failures are only logged.
 */
public final class CursorMapper implements Consumer<Throwable> {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
