/*
 * Transforms one value per classId for a flatMap or map step. It resolves an Observable source
 * through the repository, reads a feature name from a local config, parses workflow-node,
 * face-template or success response bodies, or prepares a signature file. Parse failures leave
 * apply as IOException or JSONException and become the stream's error.
 */
package com.telrofen.welcome_sdk.data;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps one value according to classId. The input type differs per id: a Observable, a FeatureConfig,
 * a ResponseBody response or a File. A mismatch throws ClassCastException.
 */
public final class MultiStepResultMapper implements Function {
    public final int classId;

    public MultiStepResultMapper(int i) {
        this.classId = i;
    }

    @Override // Function
    public final Object apply(Object response) throws IOException, JSONException {
        switch (this.classId) {
            case 0:
                // Id 0 passes a whole Observable to the repository, so this instance belongs in a
                // chain that emits streams, not responses.
                return IncodeWelcomeRepository.resolveSource((Observable) response);
            case 1:
                return LocalDataSource.getFeatureName((FeatureConfig) response);
            case 2:
                return ResponseWorkflowNode.parse((ResponseBody) response);
            case 3:
                return ResponseFaceTemplate.parse((ResponseBody) response);
            case 4:
                // Ids 4, 5 and 6 give the same success parse.
                return ResponseSuccess.parse((ResponseBody) response);
            case 5:
                return ResponseSuccess.parse((ResponseBody) response);
            case 6:
                return ResponseSuccess.parse((ResponseBody) response);
            default:
                // Any id above 6, or any negative one, goes to signature file preparation.
                return SignatureFormPresenter.prepareSignatureFile((File) response);
        }
    }
}
