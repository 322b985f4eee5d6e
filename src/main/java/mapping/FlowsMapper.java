package mapping;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a background write of LocalDataSource; kind names the write it watches
 * (kind 3 is the one LocalDataSource uses). The error is reported, and the write is not retried.
 */
public final class FlowsMapper implements Consumer<Throwable> {
    public final int kind;

    public FlowsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        LocalDataSource.reportError(error);
    }
}
