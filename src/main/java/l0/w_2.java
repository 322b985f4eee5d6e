package l0;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group of Rx error consumers: ids 3 (OCR clear request) and 7 (selfie mode stream) log the error. */
public final class w_2 implements Consumer<Throwable> {
    public final int a;

    public w_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
