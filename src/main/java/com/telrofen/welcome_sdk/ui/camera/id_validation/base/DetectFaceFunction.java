/*
 * An RxJava Function over selfie preview bitmaps: each frame maps to the DetectionData that
 * SelfiePresenter's static detectFaceSafely returns for the held target.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import io.reactivex.functions.Function;

/** Lambda group: id 1 turns a selfie preview frame into its detection data. */
public final class DetectFaceFunction implements Function<Bitmap, FaceProcessingUtils.DetectionData> {
    private final Object target;
    private final int type;

    public DetectFaceFunction(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public FaceProcessingUtils.DetectionData apply(Bitmap value) {
        // The target is cast on every call, so a target that is not a SelfiePresenter fails with
        // ClassCastException at the first frame, not at construction.
        return SelfiePresenter.detectFaceSafely((SelfiePresenter) target, value);
    }
}
