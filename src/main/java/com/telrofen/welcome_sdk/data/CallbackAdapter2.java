package com.telrofen.welcome_sdk.data;

import bp.ErrorInfo;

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
import np.NetworkCallbacks;

import java9.util.function.BiConsumer;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntUnaryOperator;
import java9.util.function.Predicate;
import java9.util.stream.Collectors;

/**
 * Multi-purpose callback whose behaviour for each interface method is chosen by {@code selector}.
 */
public final class CallbackAdapter2 implements
        ho.n_2,
        sb.b_2.a_2,
        ho.f_2,
        ho.o_2,
        BiFunction,
        IntUnaryOperator,
        BiConsumer {

    /**
     * Value and action are cast differently per interface method and selector. An instance only
     * works for the methods that match the types it was built with.
     */
    public CallbackAdapter2(int selector, Object value, Object action) {
        this.selector = selector;
        this.value = value;
        this.action = action;
    }

    public final int selector;
    public final Object value;
    public final Object action;

    @Override
    public void accept(Object left, Object right) {
        // Only selector 8 takes the first Collectors path. Every other selector takes the
        // predicate path, including those meant for other methods.
        switch (selector) {
            case 8:
                Collectors.K((BinaryOperator) value, (Function) action, (Object[]) left, right);
                return;
            default:
                Collectors.e0((Predicate) value, (BiConsumer) action, left, right);
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.processWithCallback(
                        (String) value,
                        (vq.o_2) action,
                        (String) input
                );
            default:
                return VideoRecordingPresenter.handleScanResult((VideoRecordingPresenter) value, (Runnable) action, (ScanResult) input);
        }
    }

    @Override
    public int applyAsInt(int operand) {
        // Ignores selector. Value and action must both be IntUnaryOperator.
        return IntUnaryOperator.b((IntUnaryOperator) value, (IntUnaryOperator) action, operand);
    }

    @Override
    public Object execute() {
        // Ignores selector and always returns null. The iterable in action is handed to buffer.c.
        qb.l_2 buffer = (qb.l_2) value;
        Iterable events = (Iterable) action;
        buffer.c.p(events);
        return null;
    }

    @Override
    public boolean test(Object input) {
        return VoiceConsent.checkConsent((VoiceConsent) value, (Runnable) action, (Something) input);
    }

    @Override
    public void accept(Object input) {
        // Selectors 1, 2 and 4 have their own handlers. Any other value, including 0 and 8,
        // reports a network error with action as the ErrorInfo and ignores the input.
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
                        (iq.q_2) input
                );
                return;
            case 4:
                VideoRecordingPresenter.handleSuccess((VideoRecordingPresenter) value, (VoiceConsent) action, (ResponseSuccess) input);
                return;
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

    @Override
    public Object apply(Object first, Object second) {
        // Ignores selector, like applyAsInt, execute and test.
        return BiFunction.f(
                (BiFunction) value,
                (Function) action,
                first,
                second
        );
    }
}
