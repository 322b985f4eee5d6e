/*
 * Turns a raw ResponseBody into a parsed reply for an Rx chain; the selector, fixed at
 * construction, picks the parser: 4 reads a session reply, any other value a plain success reply.
 */
package mappers;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the replies of adding an e-mail and of creating a video session.
 */
public final class ResponseMapping implements Function<Object, Object> {

    public final int selector;

    public ResponseMapping(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // Case 2 and the default share a parser, so selector 7 also gets ResponseSuccess.parse;
        // input that is not a ResponseBody fails the cast.
        switch (selector) {
            // addEmail
            case 2:
                return ResponseSuccess.parse((ResponseBody) data);
            // openTokCreateSession
            case 4:
                return ResponseCreateSession.Companion.fromResponseBody((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
