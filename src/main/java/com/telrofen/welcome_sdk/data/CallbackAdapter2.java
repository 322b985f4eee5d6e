/*
 * Packs several unrelated callbacks into one object that acts as an RxJava Function, Consumer or
 * Predicate. The selector, value and action are fixed at construction, and the emitted item is
 * passed as the last argument. The selector also decides which interface method gives a meaningful
 * call, so an instance must be wired into the matching operator.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import metrics.events.ErrorType;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;

/**
 * Multi-purpose callback whose behaviour for each interface method is chosen by {@code selector}.
 */
public final class CallbackAdapter2 implements
        Function,
        Consumer,
        Predicate {

    public CallbackAdapter2(int selector, Object value, Object action) {
        this.selector = selector;
        this.value = value;
        this.action = action;
    }

    public final int selector;
    public final Object value;
    /**
     * This is the second argument of the chosen handler, and its type depends on the selector: a
     * Function2 for apply case 0, a TypeOfID for accept case 1, and an ErrorInfo for the default
     * accept branch.
     */
    public final Object action;

    @Override
    public Object apply(Object input) {
        // Selector 0 passes a String input to the repository together with a String value and a
        // Function2 action. Every other selector treats the input as a ScanResult for the video
        // recording presenter.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.processWithCallback(
                        (String) value,
                        (Function2) action,
                        (String) input
                );
            default:
                return VideoRecordingPresenter.handleScanResult((VideoRecordingPresenter) value, (Runnable) action, (ScanResult) input);
        }
    }

    @Override
    public boolean test(Object input) {
        // The selector is ignored here, so value must be a VoiceConsent and action a Runnable
        // whenever an instance is used as a Predicate.
        return VoiceConsent.checkConsent((VoiceConsent) value, (Runnable) action, (Something) input);
    }

    @Override
    public void accept(Object input) {
        switch (selector) {
            case 1:
                BaseValidationPresenter.handleIdScanResponse(
                        (BaseValidationPresenter) value,
                        (TypeOfID) action,
                        (ResponseIdScan) input
                );
                return;
            case 2:
                SelfiePresenter.processDetectionSafely(
                        (SelfiePresenter) value,
                        (FaceProcessingUtils.DetectionData) action,
                        (Triple) input
                );
                return;
            case 4:
                VideoRecordingPresenter.handleSuccess((VideoRecordingPresenter) value, (VoiceConsent) action, (ResponseSuccess) input);
                return;
            // Any selector other than 1, 2 or 4 ends up here. It reaches the error reporter
            // through the listener's enclosing callbacks and reports the stored ErrorInfo, so the
            // emitted input is not read.
            default: {
                NetworkCallbacks.NetworkErrorListener listener =
                        (NetworkCallbacks.NetworkErrorListener) value;
                ErrorInfo error = (ErrorInfo) action;
                listener.this$0.callbacks.errorReporter.report(
                        ErrorType.NETWORK_ERROR,
                        error
                );
                return;
            }
        }
    }
}
