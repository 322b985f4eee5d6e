/*
 * Each subscribe starts its own timer. Every observer gets a single 0L delayMillis after its own
 * subscription, followed by completion.
 */
package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import java.util.concurrent.TimeUnit;

/** Emits one tick after the given delay in milliseconds. */
public class TickSource implements ObservableSource<Long> {
    private final long delayMillis;

    public TickSource(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void subscribe(Observer<? super Long> observer) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS).subscribe(observer);
    }
}
