package callback;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error side of a timer subscription: the failure is logged and the timer is left stopped.
 */
public final class TimerErrorCallback implements Consumer<Throwable> {

    private final int id;

    public TimerErrorCallback(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "timer %d failed", id);
    }
}
