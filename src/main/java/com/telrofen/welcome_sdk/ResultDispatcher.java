/*
 * Multi-purpose callback that serves RxJava, Compose color-space math and Sentry scope
 * configuration from one target object. Accept and apply dispatch on kind to a static helper,
 * passing it target and the cast argument. Run and invoke ignore kind and require target to be a
 * PropagationContext or a TransferParameters respectively. The caller must therefore choose target
 * to match the interface the instance will be used through.
 */
package com.telrofen.welcome_sdk;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener;
import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.curp_validation.GeneratingCurpFragment;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatFragment;

public final class ResultDispatcher implements io.reactivex.functions.Function, androidx.compose.ui.graphics.colorspace.DoubleFunction, io.reactivex.functions.Consumer, io.sentry.ScopeCallback {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object throwable) {
        // Kind 0 has no case here and, like any kind above 10, reaches the default branch, which
        // needs a Boolean. Kinds 5, 6 and 9 take Long ticks, and kinds 2, 3 and 10 take a
        // Throwable.
        switch (kind) {
            case 1:
                IncodeWelcome.notifyFlowFetched((IncodeWelcome.FetchFlowListener) target, (Flow) throwable);
                break;
            case 2:
                IncodeWelcome.notifyFetchWorkflowError((FetchWorkflowListener) target, (Throwable) throwable);
                break;
            case 3:
                IncodeWelcome.notifyError((BaseListener) target, (Throwable) throwable);
                break;
            case 4:
                IncodeWelcome.notifySyncError((SyncDelayedOnboardingListener) target, (Throwable) throwable);
                break;
            case 5:
                CameraPreview.onTick((CameraPreview) target, (Long) throwable);
                break;
            case 6:
                BaseValidationPresenter.handleLongStatic((BaseValidationPresenter) target, (Long) throwable);
                break;
            case 7:
                QRCodeScanPresenter.onResponseSuccess((QRCodeScanPresenter) target, (ResponseSuccess) throwable);
                break;
            case 8:
                SelfieActivity.invokeGetDateOfExpiryCheckDigit((SelfieActivity) target, (Integer) throwable);
                break;
            case 9:
                VideoRecordingPresenter.onTick((VideoRecordingPresenter) target, (Long) throwable);
                break;
            case 10:
                GeneratingCurpFragment.onError((GeneratingCurpFragment) target, (Throwable) throwable);
                break;
            default:
                VideoConferenceChatFragment.handleBoolean((VideoConferenceChatFragment) target, (Boolean) throwable);
                break;
        }
    }

    @Override
    public Object apply(Object t) throws Exception {
        // Here kind 0 expects target to be a String and the value a ResponseBody. Kinds 1 and 2
        // use the same numbers as in accept but reach different helpers. Any kind above 2 maps a
        // Long tick for the selfie scan step.
        switch (kind) {
            case 0:
                return IncodeWelcome.applyResponse((String) target, (ResponseBody) t);
            case 1:
                return CameraActivity.applyFloat((CameraActivity) target, (Float) t);
            case 2:
                return BackId.applyError((BackId) target, (Throwable) t);
            default:
                return Selfie.applyTick((Selfie) target, (Long) t);
        }
    }

    @Override
    public void run(io.sentry.IScope receiver) {
        // Installs the stored propagation context on the scope Sentry hands in, so events recorded
        // in that scope share it.
        receiver.setPropagationContext((io.sentry.PropagationContext) target);
    }

    // Piecewise curve: power segment at or above the threshold, linear segment below it.
    @Override
    public double invoke(double x) {
        androidx.compose.ui.graphics.colorspace.TransferParameters params = (androidx.compose.ui.graphics.colorspace.TransferParameters) target;
        // The parameter a scales x inside the power term only; c plays that role in the linear
        // term below.
        double scale = params.getA();
        // x equal to params.getD() takes the power segment, so the threshold belongs to the upper
        // piece. Example: with gamma=2, a=1, b=0, e=0 and d=0, x=3 gives 9.
        if (x >= params.getD()) {
            // If scale * x + b is negative and gamma is not a whole number, Math.pow returns NaN.
            return Math.pow(scale * x + params.getB(), params.getGamma()) + params.getE();
        }
        // Below d the curve is the straight line c*x + f. With c=2, f=1, d=0.5 and x=0.25, this
        // returns 1.5.
        return params.getC() * x + params.getF();
    }
}
