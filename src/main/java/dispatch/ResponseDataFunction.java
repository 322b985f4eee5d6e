/*
 * Maps an RxJava value to a parsed response object, choosing the parser by the dataType fixed at
 * construction. Cases 1 to 5 cast the input to an OkHttp ResponseBody, case 0 expects a
 * FeatureConfig, and every other value expects a ResponseAddToQueue. An input of the wrong type
 * throws ClassCastException.
 */
package dispatch;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import io.reactivex.functions.Function;

import java.io.IOException;

import org.json.JSONException;

/**
 * A {@link Function} that maps its input according to the selected type.
 */
public final class ResponseDataFunction implements Function {

    /**
     * Defines the current action to perform
     */
    public final int dataType;

    /**
     * Default constructor
     *
     * @param decodeType decoding type to perform
     */
    public ResponseDataFunction(final int decodeType) {

        this.dataType = decodeType;
    }

    /**
     * The dataType defines the mapping applied
     */
    @Override
    public Object apply(final Object responseBody) throws IOException, JSONException {

        switch (dataType) {

            // Although written first, default is taken only when dataType is outside 0 to 5, e.g.
            // 6 or -1; every branch returns, so no break is needed.
            default:

                return VideoConferencePresenter.handleAddToQueue((ResponseAddToQueue) responseBody);

            case 0:

                return LocalDataSource.getFeatureFlag((FeatureConfig) responseBody);

            case 1:

                return ResponseSuccess.parse((ResponseBody) responseBody);

            case 2:

                return ResponseFaceTemplate.parseResponse((ResponseBody) responseBody);

            case 3:

                // Same mapping as case 1, so types 1 and 3 behave identically.
                return ResponseSuccess.parse((ResponseBody) responseBody);

            case 4:

                return ResponseExternalScreenGenerateUploadUrl.parseResponse((ResponseBody) responseBody);

            case 5:

                return ResponsePaymentProofInfo.parseResponse((ResponseBody) responseBody);


        }

    }

}
