package observers;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Takes the result of a finished UI stream; only the arrival is noted. */
public class ResultObserver implements Consumer<Object> {
    private final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Timber.v("stream %d emitted", kind);
    }
}
