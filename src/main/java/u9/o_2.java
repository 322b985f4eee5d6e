package u9;

import com.telrofen.welcome_sdk.commons.utils.RxHelpers;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Lambda group: id 5 is RxHelpers' no-op consumer (the value is ignored), id 8 logs an error of
 * ValidationActivity's ideal-capture test.
 */
public final class o_2 implements Consumer<Object> {
    public final int a;

    public o_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Object value) {
        if (a == 5) {
            RxHelpers.ignoreValue(value);
        } else {
            Timber.e((Throwable) value);
        }
    }
}
