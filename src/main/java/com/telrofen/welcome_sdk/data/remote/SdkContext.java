/*
 * Parses a reply body in an RxJava stream; the selector fixed at construction picks the parser: 0
 * reads the OCR data, anything else a plain ResponseSuccess.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the OCR data reply.
 */
public final class SdkContext implements Function<Object, Object> {

    public final int selector;

    public SdkContext(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        switch (selector) {
            // fetchOCRData
            case 0:
                // Calls parse on the Kotlin companion object through its Companion field.
                return ResponseOCRData.Companion.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
