/*
 * Maps an RxJava value according to the parserType fixed at construction. Type 0 turns a List into
 * an Observable that emits its elements. The other types cast the input to an OkHttp ResponseBody
 * and pass it to a response parser, with type 5 and any unlisted value using the ResponseAddCurpV2
 * parser.
 */
package dispatch;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * A {@link Function} that maps its input according to the selected type.
 */
public final class ResponseParserFunction implements Function {

    /**
     * Defines the current action to perform
     */
    public final int parserType;

    /**
     * Default constructor
     *
     * @param parseType parsing type to perform
     */
    public ResponseParserFunction(int parseType) {

        this.parserType = parseType;
    }

    /**
     * The parserType defines the mapping applied
     */
    @Override
    public Object apply(Object responseBody) throws IOException, JSONException {

        switch (this.parserType) {

            case 0:

                // The raw List cast checks no element types; a non-List input throws
                // ClassCastException.
                return Observable.fromIterable((List) responseBody);

            case 1:

                return ResponseGenerateInterviewCode.fromBody((ResponseBody) responseBody);

            case 2:

                return ResponseSuccess.parse((ResponseBody) responseBody);

            case 3:

                return ResponseEKYB.parseBody((ResponseBody) responseBody);

            case 4:

                return ResponseGetCustomerQueuePosition.parse((ResponseBody) responseBody);

            // Reached for 5 and for any value outside 0 to 4, such as -1.
            default:

                return ResponseAddCurpV2.parse((ResponseBody) responseBody);
        }

    }

}
