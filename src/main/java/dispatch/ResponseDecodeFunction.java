package dispatch;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.ResponseParser;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * A {@link Function} that maps its input according to the selected type.
 */
public final class ResponseDecodeFunction implements Function {

    /**
     * Defines the current action to perform
     */
    public final int decodeType;

    /**
     * Default constructor
     *
     * @param decodeType decoding type to perform
     */
    public ResponseDecodeFunction(final int decodeType) {

        this.decodeType = decodeType;
    }

    /**
     * The decodeType defines the mapping applied
     */
    @Override
    public Object apply(final Object responseBody) throws IOException, JSONException {

        // Case 0 expects a List and returns an Observable over its items. All other values expect
        // a ResponseBody, and a wrong type throws ClassCastException.
        switch (this.decodeType) {

            case 0:

                return Observable.fromIterable((List) responseBody);

            case 1:

                return ResponseVerifyFace.parse((ResponseBody) responseBody);

            case 2:

                return ResponseParser.parseResponse((ResponseBody) responseBody);

            case 3:

                return ResponseSuccess.parse((ResponseBody) responseBody);

            case 4:

                // Same parsing as case 3.
                return ResponseSuccess.parse((ResponseBody) responseBody);

            default:

                // Reached for every value other than 0 to 4, including negatives.
                return ResponsePaymentProofInfo.fromResponse((ResponseBody) responseBody);


        }

    }

}
