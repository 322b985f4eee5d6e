package background;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error consumer that only logs; {@code kind} tells the call sites apart in the log. */
public final class ErrorCallbackAdapter implements Consumer<Throwable> {

    public final int kind;

    public ErrorCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "error %d", kind);
    }
}
