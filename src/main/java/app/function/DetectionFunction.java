package app.function;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import io.reactivex.functions.Consumer;
import kotlin.Triple;

/**
 * Lambda group: id 3 hands the login, score and liveness triple of a face to SelfiePresenter
 * together with the detection it was computed from.
 */
public final class DetectionFunction implements Consumer<Object> {
    private final int type;
    private final Object target;
    private final Object data;

    public DetectionFunction(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.processDetectionSafely((SelfiePresenter) target,
                (FaceProcessingUtils.DetectionData) data, (Triple) value);
    }
}
