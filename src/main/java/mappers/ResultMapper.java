/*
 * Parses a raw ResponseBody for an Rx chain: selector 2 reads a face login reply through
 * ResponseParser, and any other selector reads a plain success reply.
 */
package mappers;

import com.telrofen.welcome_sdk.data.remote.ResponseParser;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the replies of the face login calls.
 */
public final class ResultMapper implements Function<Object, Object> {

    public final int selector;

    public ResultMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // The input must be a ResponseBody, or the cast throws ClassCastException out of apply.
        switch (selector) {
            // loginFaceOneToN / loginFaceOneToOne
            case 2:
                return ResponseParser.parseFaceLogin((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
