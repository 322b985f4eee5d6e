package u9;

import io.reactivex.functions.Consumer;

/** Lambda group: id 7 takes the result of ValidationActivity's timed hint; the value is not used. */
public final class ResultConsumer implements Consumer<Object> {
    public final int a;

    public ResultConsumer(int id) {
        this.a = id;
    }

    @Override
    public void accept(Object value) {
    }
}
