/*
 * Builds SelfieScanResult objects that report success and carry a single string inside a
 * FaceLoginResult. Both public entry points delegate to Companion.create, so for the same string
 * they give results with the same field values.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

public final class SelfieScanResultUtils {
    public static final SelfieScanResult fromFaceLogin(String verificationToken) {
        return Companion.create(verificationToken);
    }

    /**
     * Submit-only mode: the selfie result published before the face match is known, holding only
     * the face-match request's transaction id.
     */
    public static SelfieScanResult mapSelfieFaceMatchRequestToSelfieScanResult(String transactionId) {
        return Companion.create(transactionId);
    }

    public static final class Companion {
        public static SelfieScanResult create(String verificationToken) {
            ResultCode resultCode = ResultCode.SUCCESS;
            // The same -1.0 fills three double positions of the constructor; all remaining
            // arguments are null except the result code, the two int arguments and the
            // FaceLoginResult.
            double score = -1.0d;
            return new SelfieScanResult(resultCode, null, score, null, score, null, score, null, null, null, 9, null, null, null, null, new FaceLoginResult(true, null, null, null, null, verificationToken), null, 65536, null);
        }

        private Companion() {
        }
    }
}
