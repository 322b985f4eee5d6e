/*
 * Binds one target object to a small integer kind and adapts it to several callback interfaces, so
 * each callback becomes a call on a static helper that receives the target plus the callback's
 * argument. Only accept and apply read the kind, and they number their cases independently: kind 2
 * means a lifecycle change to accept but a scan failure mapping to apply. The other callbacks
 * ignore the kind and only cast the target. The casts are checked only when a callback fires, so a
 * kind paired with the wrong target or argument type fails there with a ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import androidx.lifecycle.Lifecycle;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.listeners.FaceMatchListener;
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatMessage;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import io.embrace.android.embracesdk.network.http.EmbraceHttpUrlConnection;
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedSupplier;

import java.io.File;
import java.io.InputStream;

import events.DisabledEventSource;
import events.EventHandler;
import events.EventSource;
import providers.ResultProvider;
import proxy.DeferredEventProxy;
import tasks.ChartRenderer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class TaskDispatcher implements Function, EventSource, ResultProvider, Consumer,
        IncodeLottieAnimationView.LottieAnimationEndListener, CheckedSupplier {
    /**
     * Selects the branch in accept and apply; values with no case fall to each switch's default.
     */
    public final int kind;
    /**
     * Passed as the first argument to each helper, or used as the receiver in accept's case 7; its
     * required type depends on the callback and kind in use.
     */
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // events.EventSource
    public void forwardEvent(EventHandler handler) {
        // The target must be a DeferredEventProxy for this callback.
        DeferredEventProxy deferred = (DeferredEventProxy) this.target;
        // Holding the proxy's monitor makes the source check, the queueing and the forwarding one
        // step with respect to other code that synchronizes on the same proxy.
        synchronized (deferred) {
            // While the source is a DisabledEventSource the handler is also kept in
            // pendingHandlers; there is no else, so it is forwarded to the current source in both
            // cases.
            if (deferred.source instanceof DisabledEventSource) {
                deferred.pendingHandlers.add(handler);
            }
            deferred.source.forwardEvent(handler);
        }
    }

    @Override // Consumer
    public void accept(Object obj) {
        // Kinds 2 to 7 have their own cases; 0, 1 and anything above 7 fall to the chat message
        // default.
        switch (this.kind) {
            case 2:
                IncodeWelcome.handleLifecycleChange((IncodeWelcome) this.target, (Lifecycle.Event) obj);
                return;
            case 3:
                IncodeWelcome.notifyFaceMatchError((FaceMatchListener) this.target, (Throwable) obj);
                return;
            case 4:
                IncodeWelcome.notifyFlowsFetched((IncodeWelcome.FetchFlowsListener) this.target, (ResponseFetchAllFlows) obj);
                return;
            case 5:
                IncodeWelcome.notifyOnboardingError((FinishOnboardingListener) this.target, (Throwable) obj);
                return;
            case 6:
                BaseValidationPresenter.handleBooleanResult((BaseValidationPresenter) this.target, (Boolean) obj);
                return;
            // Unlike the other cases, this calls onError directly on the target view rather than
            // through a static helper.
            case 7:
                ((VideoRecordingContract.View) this.target).onError((Throwable) obj);
                return;
            default:
                VideoConferencePresenter.handleChatMessage((VideoConferencePresenter) this.target, (VideoConferenceChatMessage) obj);
                return;
        }
    }

    @Override // Function
    public Object apply(Object obj) {
        // Kinds 0 to 6 are listed; any other kind treats the argument as a queue response for the
        // conference presenter.
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.combineIdSummary((IdProcessResult) this.target, (ResponseIdSummary) obj);
            case 1:
                return BaseValidationPresenter.handleError((BaseValidationPresenter) this.target, (Throwable) obj);
            case 2:
                return BaseValidationPresenter.mapScanFailure((ScanTotalFailure) this.target, (ResponseSuccess) obj);
            case 3:
                return SelfiePresenter.processDetection((SelfiePresenter) this.target, (FaceProcessingUtils.DetectionData) obj);
            case 4:
                return BackId.onScanStep((BackId) this.target, (Something) obj);
            case 5:
                return VoiceConsent.onScanStep((VoiceConsent) this.target, (Something) obj);
            case 6:
                return VideoRecordingPresenter.onVideoFile((VideoRecordingPresenter) this.target, (File) obj);
            default:
                return VideoConferencePresenter.onAddedToQueue((VideoConferencePresenter) this.target, (ResponseAddToQueue) obj);
        }
    }

    @Override // providers.ResultProvider
    public Object getResult() {
        // Ignores kind; the target must be a ChartRenderer, and its createResult value is returned
        // unchanged.
        return ((ChartRenderer) this.target).createResult();
    }

    @Override // io.embrace.android.embracesdk.utils.exceptions.function.CheckedSupplier
    public Object get() {
        // Ignores kind; the target must be an InputStream, passed unchanged to that static method,
        // whose value is returned.
        return EmbraceHttpUrlConnection.a((InputStream) this.target);
    }

    @Override // com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView.LottieAnimationEndListener
    public void onLottieAnimationEnd() {
        // Runs when the animation ends and hands the target activity to its static finish handler.
        TutorialSelfieActivity.onAnimationFinished((TutorialSelfieActivity) this.target);
    }
}
