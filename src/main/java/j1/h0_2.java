package j1;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Consumer;

/**
 * Lambda group of Rx consumers: id 7 skips the current selfie validation phase (SelfieActivity's
 * throttled skip stream; the presenter does the skip, as its auto-shutter timer does), id 8 hands
 * a detected face to the presenter.
 */
public final class h0_2 implements Consumer<Object> {
    public final int a;
    public final Object b;

    public h0_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Object value) {
        if (a == 7) {
            ((SelfieActivity) b).presenter.skipCurrentValidationPhase();
        } else {
            SelfiePresenter.callOnFaceDetected((SelfiePresenter) b, (FaceProcessingUtils.DetectionData) value);
        }
    }
}
