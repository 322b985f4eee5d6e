/*
 * Adapts one target object to a mapper, a consumer, a three-argument function and an execute hook.
 * accept casts target and the value to the pair its kind needs and passes them to a static
 * handler: kinds 2 to 5 and 7 to 10 each have their own handler, and any other kind, 1 and 6
 * included, reaches the chat refresh handler. map evaluates a two-piece curve from CurveParams,
 * apply passes three results to a combiner, and execute walks a collection. These three ignore
 * kind, and each throws ClassCastException if target has another type.
 */
package app.adapter;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.curp_validation.GeneratingCurpFragment;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatFragment;

import images.ImageCallback;

import java.util.List;

/**
 * Forwards callbacks to the target object; {@code kind} selects the branch of {@link #accept}.
 */
public final class HomeViewModel implements FlowConfigMapper, sb.b_2.a_2, io.reactivex.functions.Consumer, io.reactivex.functions.Function3 {

    /**
     * Only accept reads it, and a kind with no case falls through to the default branch rather
     * than failing.
     */
    public final int kind;
    public final Object target;

    public HomeViewModel(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object v1) {
        switch (kind) {
            case 2:
                IncodeWelcome.notifyPaymentProofError((ProcessPaymentProofListener) target, (Throwable) v1);
                break;
            case 3:
                IncodeWelcome.notifyWorkflowsFetched((FetchWorkflowListener) target, (List) v1);
                break;
            case 4:
                IncodeWelcome.notifyRegionsError((FetchRegionsListener) target, (Throwable) v1);
                break;
            case 5:
                IncodeWelcomeRepository.forwardResult((kotlin.jvm.functions.Function0) target, (ImageCallback) v1);
                break;
            case 7:
                BaseValidationPresenter.forwardErrorHandling((BaseValidationPresenter) target, (Throwable) v1);
                break;
            case 8:
                QRCodeScanActivity.runAfterDelay((Runnable) target, (Long) v1);
                break;
            case 9:
                BackId.onCaptureKitReady((BackId) target, (IdCaptureKitAndroid) v1);
                break;
            case 10:
                GeneratingCurpFragment.onCurpGenerated((GeneratingCurpFragment) target, (ResponseAddCurpV2) v1);
                break;
            default:
                VideoConferenceChatFragment.handleRefresh((VideoConferenceChatFragment) target, (Boolean) v1);
                break;
        }
    }

    @Override
    public final double map(double v1) {
        CurveParams item = (CurveParams) target;
        // Below e the curve is linear (v1 * d); from e upward it is (b * v1 + c) raised to a. With
        // a = 2, b = 1, c = 0, d = 0.5 and e = 1, v1 = 2 gives 4 and v1 = 0.5 gives 0.25. If b *
        // v1 + c is negative and a is not a whole number, Math.pow returns NaN.
        return v1 >= item.e ? Math.pow((item.b * v1 + item.c), item.a) : v1 * item.d;
    }

    @Override
    public final kotlin.Triple apply(Object v1, Object v2, Object v3) {
        // Order matters: the three results go through unchanged in the order received, and target
        // must be a Function3.
        return IdScanModuleRepository.combineResults((kotlin.jvm.functions.Function3) target, v1, v2, v3);
    }

    @Override
    public final Object execute() {
        qb.n_2 item = (qb.n_2) target;
        // Calls c.a with each element of b.D() and the constant 1, in iteration order; an empty
        // result makes the loop a no-op.
        for (kb.s_2 context : item.b.D()) {
            item.c.a(context, 1);
        }
        return null;
    }
}
