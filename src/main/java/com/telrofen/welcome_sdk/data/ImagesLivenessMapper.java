/*
 * Maps one emitted value in an RxJava chain by classId, with two objects bound at construction.
 * The branches retrieve images for the repository, handle a liveness response for the selfie
 * presenter, or upload a signature file for the signature form. The types the two bound objects
 * need depend on the id, and a mismatch throws ClassCastException only when apply runs.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;
import io.reactivex.functions.Function;

public final class ImagesLivenessMapper implements Function {
    public final int classId;
    public final Object first;
    public final Object second;

    public ImagesLivenessMapper(int i, Object first, Object second) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }

    @Override // Function
    public final Object apply(Object value) {
        int i = this.classId;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // For id 0 the second bound object must be an ImageType array, which goes to the
                // image mapper together with the get-images response.
                return IncodeWelcomeRepository.mapImages((IncodeWelcomeRepository) first, (ImageType[]) second, (ResponseGetImages) value);
            case 1:
                return SelfiePresenter.invokeCipherLiveness((SelfiePresenter) first, (FaceProcessingUtils.DetectionData) second, (ResponseLiveness) value);
            // Any id other than 0 and 1 treats the emitted value as the signature File and binds
            // the upload progress listener at construction.
            default:
                return SignatureFormPresenter.uploadSignatureFile((SignatureFormPresenter) first, (UploadProgressRequestBody.UploadProgressListener) second, (File) value);
        }
    }
}
