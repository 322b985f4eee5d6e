package rb;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group of Rx error consumers: ids 6 (SelfieActivity skip-phase) and 7 (SelfiePresenter bitmaps) log the error. */
public final class k_2 implements Consumer<Throwable> {
    public final int a;

    public k_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
