package com.telrofen.welcome_sdk.data;

import as.g0_2;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

/**
 * Maps one value according to classId. The input type differs per id: a do_.n_2, a FeatureConfig,
 * a g0_2 response or a File. A mismatch throws ClassCastException.
 */
public final class MultiStepResultMapper implements ho.n_2 {
    public final int classId;

    public MultiStepResultMapper(int i) {
        this.classId = i;
    }

    @Override // ho.n_2
    public final Object apply(Object response) throws IOException, JSONException {
        switch (this.classId) {
            case 0:
                return IncodeWelcomeRepository.resolveSource((do_.n_2) response);
            case 1:
                return LocalDataSource.getFeatureName((FeatureConfig) response);
            case 2:
                return ResponseWorkflowNode.parse((g0_2) response);
            case 3:
                return ResponseFaceTemplate.parse((g0_2) response);
            case 4:
                return ResponseSuccess.parse((g0_2) response);
            case 5:
                return ResponseSuccess.parse((g0_2) response);
            case 6:
                return ResponseSuccess.parse((g0_2) response);
            // Every id outside 0 to 6 treats the input as a File.
            default:
                return SignatureFormPresenter.prepareSignatureFile((File) response);
        }
    }
}
