package dispatch;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;

import io.reactivex.functions.Function;

import java.io.IOException;

import org.json.JSONException;

/**
 * A {@link Function} that maps its input according to the selected type.
 */
public final class ResponseValidationFunction implements Function {

    /**
     * Defines the current action to perform
     */
    public final int validationType;

    /**
     * Default constructor
     *
     * @param validationType validation type to perform
     */
    public ResponseValidationFunction(final int validationType) {

        this.validationType = validationType;
    }

    /**
     * The validationType defines the mapping applied
     */
    @Override
    public Object apply(final Object responseBody) throws IOException, JSONException {

        // Case 0 expects a FeatureConfig. All other values expect a ResponseBody, and a wrong type
        // throws ClassCastException.
        switch (this.validationType) {

            case 0:

                return LocalDataSource.getFeatureName((FeatureConfig) responseBody);

            case 1:

                return ResponseSuccess.parse((ResponseBody) responseBody);

            case 2:

                return Flow.parse((ResponseBody) responseBody);

            case 3:

                // Same parsing as case 1.
                return ResponseSuccess.parse((ResponseBody) responseBody);

            default:

                // Reached for every value other than 0 to 3, including negatives.
                return ResponseValidateRfc.parseResponse((ResponseBody) responseBody);


        }

    }

}
