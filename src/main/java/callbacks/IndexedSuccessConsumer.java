package callbacks;

import io.reactivex.functions.Consumer;

/** Success consumer of a fire-and-forget call (merged lambda group, by index): the value is not used. */
public final class IndexedSuccessConsumer implements Consumer<Object> {
    private final int index;

    public IndexedSuccessConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object value) {
    }
}
