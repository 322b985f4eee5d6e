package com.telrofen.welcome_sdk.data;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import java.io.IOException;

import org.json.JSONException;

/**
 * Ids 0 and 6 take non-response inputs, a Throwable and a ScanResult. Ids 1 to 5 parse a g0_2 body
 * and may throw IOException or JSONException.
 */
public final class MixedResponseParser implements ho.n_2 {
    public final int classId;

    public MixedResponseParser(int i) {
        this.classId = i;
    }

    @Override // ho.n_2
    public final Object apply(Object response) throws IOException, JSONException {
        switch (this.classId) {
            case 0:
                return IncodeWelcomeRepository.cancelWithError((Throwable) response);
            case 1:
                return ResponseOnboardingStart.parse((g0_2) response);
            case 2:
                return ResponseSuccess.parse((g0_2) response);
            case 3:
                return ResponseSuccess.parse((g0_2) response);
            case 4:
                return ResponseSignature.parse((g0_2) response);
            case 5:
                return ResponseSuccess.parse((g0_2) response);
            // Every id other than 0 to 5 maps a scan result.
            default:
                return BackId.mapScanResult((ScanResult) response);
        }
    }
}
