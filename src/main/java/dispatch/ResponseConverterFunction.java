/*
 * An RxJava mapping function turns a raw OkHttp response body into a reply object, and the
 * selector given at construction picks the parser.
 */
package dispatch;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the reply that carries a generated interview code.
 */
public final class ResponseConverterFunction implements Function<Object, Object> {

    public final int selector;

    public ResponseConverterFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // Selector 1 parses an interview-code reply; any other value falls back to the generic
        // success parse.
        switch (selector) {
            // generateInterviewCode
            case 1:
                return ResponseGenerateInterviewCode.fromBody((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
