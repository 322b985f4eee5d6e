/*
 * Parses a reply body in an RxJava stream; the selector fixed at construction picks the parser: 2
 * reads the CURP answer into ResponseAddCurp, while 3 and any other selector read a plain
 * ResponseSuccess.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the replies of the NFC and CURP calls.
 */
public final class TripleResponseFunction implements Function<Object, Object> {

    public final int selector;

    public TripleResponseFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // Each branch casts the input to a ResponseBody, so other input throws ClassCastException.
        switch (selector) {
            // addCurp
            case 2:
                return ResponseAddCurp.parse((ResponseBody) data);
            // addNfcData
            case 3:
                return ResponseSuccess.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
