/*
 * Parses a raw ResponseBody for an Rx chain: selector 4 reads the customer's queue position, and
 * any other selector falls back to a plain success reply.
 */
package mapping;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the reply with a customer's position in the interview queue.
 */
public final class ResponseParserFunction implements Function<Object, Object> {

    public final int selector;

    public ResponseParserFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // For example, selector 2 yields a success reply rather than a queue position; input that
        // is not a ResponseBody fails the cast.
        switch (selector) {
            // getQueueIndex
            case 4:
                return ResponseGetCustomerQueuePosition.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
