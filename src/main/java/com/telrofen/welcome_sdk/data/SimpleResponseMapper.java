/*
 * Turns a raw ResponseBody into a parsed bean, with the parser chosen by the selector fixed at
 * construction.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the reply telling whether a manual correction is finished.
 */
public final class SimpleResponseMapper implements Function<Object, Object> {

    public final int selector;

    public SimpleResponseMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // Selector 1 parses with ResponseFinished, and every other value, 0 or negative included,
        // falls through to ResponseSuccess. An input that is not a ResponseBody throws
        // ClassCastException, and a parse failure propagates because apply declares Exception.
        switch (selector) {
            // isManualCorrectionFinished
            case 1:
                return ResponseFinished.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
