package combiners;

import io.reactivex.functions.Function3;
import kotlin.Triple;

/** Zips three results into one Triple; index names the merged call site it stands for. */
public final class TripleCombiner implements Function3<Object, Object, Object, Triple<Object, Object, Object>> {
    private final int index;

    public TripleCombiner(int index) {
        this.index = index;
    }

    @Override
    public Triple<Object, Object, Object> apply(Object first, Object second, Object third) {
        return new Triple<>(first, second, third);
    }
}
