package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import actions.TerminateAction;
import adapters.CallbackAdapter;
import app.adapter.ResultAdapter;
import androidx.room.v_2;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import callbacks.StepCallback;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.MultiCallbackHandler;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.DataConsumer;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import com.transitionseverywhere.Recolor;
import consumers.StepConsumer;
import disposables.DisposableBag;
import errors.ErrorObserver;
import logging.Logger;
import observers.ResultObserver;

import reactive.Observable;

import java.util.concurrent.TimeUnit;

import schedulers.BackgroundSchedulers;
import uithread.MainThreadSchedulers;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    // Counters updated on each call; their parity selects the branches below.
    private static int stateCounter;
    private static int cycleSlot;

    private Button confirmButton;
    private ImageView overlayImage;
    private int retryCount;
    DisposableBag disposables;
    private Button needHelpButton;
    TextView titleText;
    private FrameLayout documentContainer;
    FrameLayout contentContainer;
    private TextView hintText;
    private Animation fadeAnimation;
    private LinearLayout actionsLayout;
    private ImageView frameImage;
    private TextView messageText;
    private FrameLayout transitionContainer;
    private DotAnimation dotAnimation;
    private FrameLayout overlayContainer;
    private boolean feedbackShown = false;

    private void transitionOverlay(Transition.e_2 listener, boolean hide) {
        Transition transition = new Fade();
        transition.c(documentContainer);
        transition.f = new AccelerateInterpolator();
        if (listener != null) {
            transition.a(listener);
        }
        TransitionManager.beginDelayedTransition(transitionContainer, transition);
        View target = documentContainer;
        int fallback = 59;
        int state = 0;
        if ((hide ? 93 : 44) != 44) {
            int cnt1 = stateCounter + 115;
            cycleSlot = cnt1 % 128;
            if (cnt1 % 2 == 0) {
                state = 1;
            }
            state = state != 1 ? 8 : fallback;
        } else {
            int cnt1 = stateCounter + 59;
            cycleSlot = cnt1 % 128;
            int mod1 = cnt1 % 2;
        }
        target.setVisibility(state);
    }

    private static Object resetValidation(Object[] args) {
        ValidationActivity act = (ValidationActivity) args[0];
        int obj = stateCounter + 63;
        cycleSlot = obj % 128;
        int a = obj % 2;
        act.setNeedHelpEnabled(false);
        act.stopValidation();
        act.setAutoCapture(act.isIdAutoCaptureEnabled());
        act.setOverlayVisible(true);
        act.setCaptureEnabled(false);
        int cnt = stateCounter + 35;
        cycleSlot = cnt % 128;
        if ((cnt % 2 == 0 ? 16 : 93) != 16) {
            return null;
        }
        throw null;
    }

    private static int logResult(BaseValidationPresenter.IdValidationResult result) {
        int zero = cycleSlot + 103;
        stateCounter = zero % 128;
        resultPresent:
        {
            if (zero % 2 != 0) {
                int key = 47207 >> (android.os.Process.getThreadPriority(0) >>> 62) % 21;
                Object[] outer = new Object[1];
                decryptLong("",
                        key, outer);
                String message = ((String) outer[0]).intern();
                Object[] logArgs = new Object[0];
                logArgs[0] = result.data;
                Logger.instance.d(message, logArgs);
                if ((result.data == null ? 45 : 46) != 45) {
                    break resultPresent;
                }
            } else {
                int key = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47207;
                Object[] outer = new Object[1];
                decryptLong("",
                        key, outer);
                String message = ((String) outer[0]).intern();
                Object[] logArgs = {result.data};
                Logger.instance.d(message, logArgs);
                if (result.data != null) {
                    break resultPresent;
                }
            }
            int nextVal = stateCounter + 45;
            cycleSlot = nextVal % 128;
            if ((nextVal % 2 == 0 ? 71 : 18) != 18) {
                return 86;
            }
            return -2;
        }
        int arg0 = 6 - TextUtils.indexOf("", '0');
        int len = TextUtils.getTrimmedLength("") + 35;
        int caps = TextUtils.getCapsMode("", 0, 0) + 255;
        Object[] inner = new Object[1];
        decryptText(true, arg0,
                "",
                len, caps, inner);
        String message = ((String) inner[0]).intern();
        Object[] noArgs = new Object[0];
        Logger.instance.d(message, noArgs);
        int cnt2 = cycleSlot + 111;
        stateCounter = cnt2 % 128;
        int m2 = cnt2 % 2;
        return 0;
    }

    private void setHintVisibility(boolean show) {
        int counter = stateCounter;
        int c = counter + 79;
        cycleSlot = c % 128;
        int d = c % 2;
        int vis;
        if ((show ? 40 : 11) != 11) {
            counter += 33;
            cycleSlot = counter % 128;
            int b = counter % 2;
            vis = View.VISIBLE;
        } else {
            vis = View.INVISIBLE;
        }
        overlayImage.setVisibility(vis);
        hintText.setVisibility(vis);
    }

    private void clearHintAnimations() {
        int p1 = stateCounter + 33;
        cycleSlot = p1 % 128;
        int p2 = p1 % 2;
        overlayImage.clearAnimation();
        hintText.clearAnimation();
        int p3 = stateCounter + 89;
        cycleSlot = p3 % 128;
        int p4 = p3 % 2;
    }

    private void showFailure(boolean retake, boolean lastAttempt, Runnable onDone, boolean hideOverlay) {
        Event event;
        Modules module;
        switch (getValidationPhase()) {
            case FRONT_ID:
            case PASSPORT:
                event = Event.FRONT_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            case BACK_ID:
                event = Event.BACK_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            default:
                event = Event.DOCUMENT_ATTEMPT_FAILED;
                module = Modules.DOCUMENT_CAPTURE;
                int e = cycleSlot + 49;
                stateCounter = e % 128;
                int f = e % 2;
                break;
        }
        EventUtils.sendEvent(getRepo(), event, module, getScreenName());
        v_2 wrapped = new v_2(4, onDone);
        TransitionManager.beginDelayedTransition(overlayContainer, null);
        actionsLayout.setVisibility(8);
        if (lastAttempt) {
            int dec = stateCounter + 1;
            cycleSlot = dec % 128;
            int dec2 = dec % 2;
            confirmButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_use_another_id);
        } else if (!retake) {
            confirmButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_continue);
        } else {
            confirmButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_retake_photo);
        }

        switch (getValidationPhase()) {
            case FRONT_ID:
            case PASSPORT:
            case BACK_ID:
                if (retake) {
                    setRetakeListener(wrapped, hideOverlay);
                    return;
                }
                setUseAnotherListener(wrapped, hideOverlay);
                return;
            case DOCUMENT:
                setContinueListener(wrapped, hideOverlay);
                break;
            default:
                break;
        }
    }

    private void startCapture(Long tick) throws Exception {
        int b = cycleSlot + 37;
        stateCounter = b % 128;
        int c = b % 2;
        clearHintAnimations();
        int key = TextUtils.getCapsMode("", 0, 0) + 57131;
        Object[] out = new Object[1];
        decryptLong("", key, out);
        dispatchCall(new Object[]{this, ((String) out[0]).intern()}, -1746708613, 1746708627, System.identityHashCode(this));
        int m = stateCounter + 23;
        cycleSlot = m % 128;
        int x = m % 2;
    }

    private static void runAction(Runnable r) {
        int s = stateCounter + 69;
        cycleSlot = s % 128;
        int parity = s % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) != 0) {
            r.run();
        } else {
            r.run();
            int fail = 97 / 0;
        }
        int inc1 = stateCounter + 75;
        cycleSlot = inc1 % 128;
        if ((inc1 % 2 != 0 ? 0 : one) == 0) {
            return;
        }
        throw null;
    }

    private void setContinueListener(Runnable cleanup, boolean hideOverlay) {
        int n1 = stateCounter + 115;
        cycleSlot = n1 % 128;
        int r2 = n1 % 2;
        setConfirmButtonVisible(true);
        ValidationActivity act = this;
        confirmButton.setOnClickListener(v -> act.hideFeedbackView(cleanup, hideOverlay, v));
        int n4 = cycleSlot + 5;
        stateCounter = n4 % 128;
        if ((n4 % 2 != 0 ? 56 : 60) != 56) {
            return;
        }
        int fail = 92 / 0;
    }

    private void setConfirmButtonVisible(boolean visible) {
        int x = cycleSlot + 121;
        stateCounter = x % 128;
        int y = x % 2;
        if ((y != 0 ? 43 : 8) != 43) {
            int state = visible ? View.VISIBLE : View.GONE;
            confirmButton.setVisibility(state);
            int z = stateCounter + 71;
            cycleSlot = z % 128;
            int f = z % 2;
            return;
        }
        throw null;
    }

    @SuppressLint("CheckResult")
    private void showRetry(int titleResId, boolean autoCapture, boolean showBack, Runnable onDone, boolean hideOverlay) {
        int d = stateCounter + 37;
        cycleSlot = d % 128;
        int e = d % 2;
        int defaultMessage = -1;
        startRetryCapture(titleResId, defaultMessage, autoCapture, false, showBack, onDone, hideOverlay);
        int k = stateCounter + 119;
        cycleSlot = k % 128;
        int l = k % 2;
    }

    private Long restoreFrameBorder(Long tick) throws Exception {
        FrameLayout frame = overlayContainer;
        Transition recolor = new Recolor();
        recolor.c_4 = 750L;
        TransitionManager.beginDelayedTransition(frame, recolor);
        frameImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        int t = stateCounter + 11;
        cycleSlot = t % 128;
        if ((t % 2 == 0 ? 93 : 59) != 93) {
            return tick;
        }
        int fail = 6 / 0;
        return tick;
    }

    private static void onTick(Long time) throws Exception {
        int inc = cycleSlot + 3;
        stateCounter = inc % 128;
        int k = inc % 2;
    }

    private static Object layoutFrame(Object[] args) {
        ValidationActivity act = (ValidationActivity) args[0];
        int first = ((Number) args[1]).intValue();
        int second = ((Number) args[2]).intValue();
        int next = cycleSlot + 121;
        stateCounter = next % 128;
        int parity = next % 2;
        FrameLayout.LayoutParams dims = (FrameLayout.LayoutParams) act.frameImage.getLayoutParams();
        dims.width = act.getTriggerRectAbsolute().width();
        dims.height = act.getTriggerRectAbsolute().height();
        act.frameImage.setLayoutParams(dims);
        act.overlayContainer.setVisibility(View.VISIBLE);
        act.frameImage.post(() -> act.startFrameAnimation(first, second));
        int nextNext = cycleSlot + 43;
        stateCounter = nextNext % 128;
        if ((nextNext % 2 != 0 ? 93 : 5) == 5) {
            return null;
        }
        throw null;
    }

    private void logMessage(String msg) {
        dispatchCall(new Object[]{this, msg}, -1746708613, 1746708627, System.identityHashCode(this));
    }

    private void setUseAnotherListener(Runnable cleanup, boolean hideOverlay) {
        int b = stateCounter + 125;
        cycleSlot = b % 128;
        int c = b % 2;
        setConfirmButtonVisible(true);
        ValidationActivity target = this;
        confirmButton.setOnClickListener(v -> target.toggleFeedbackView(cleanup, hideOverlay, v));
        int y = stateCounter + 43;
        cycleSlot = y % 128;
        if ((y % 2 == 0 ? 22 : 48) != 22) {
            return;
        }
        int fail = 31 / 0;
    }

    private static boolean isTerminalState(ValidationState state) {
        if (state != null) {
            int n = cycleSlot + 5;
            stateCounter = n % 128;
            int two = 2;
            if (n % 2 != 0) {
                ValidationState tooSmall = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                int marker;
                int fail = 99 / 0;
                marker = state != tooSmall ? 6 : 27;
                if (marker != 6) {
                    return true;
                }
            } else if (state == ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED) {
                return true;
            }
            if (state != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED
                    && (state != ValidationState.ID_PROCESSING_BLURRED ? 0 : 1) != 1) {
                int y = stateCounter + 63;
                cycleSlot = y % 128;
                int z = y % 2;
                if (state != ValidationState.ID_PROCESSING_GLARE_DETECTED) {
                    int b2 = stateCounter + 43;
                    cycleSlot = b2 % 128;
                    if ((b2 % 2 == 0 ? 0 : 1) != 1) {
                        ValidationState scan = ValidationState.SCAN_ID_FRONT;
                        throw null;
                    }
                    if (state != ValidationState.ID_FRONT_BACK_ID_DETECTED
                            && (state != ValidationState.ID_BACK_FRONT_ID_DETECTED ? 57 : two) == 57) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void startCountdown(long totalMs) {
        int b = stateCounter + 65;
        cycleSlot = b % 128;
        int c = b % 2;
        hideFeedback();
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_capturing);
        long step = totalMs / 6L;
        int key = ExpandableListView.getPackedPositionGroup(0L) + 29851;
        Object[] out = new Object[1];
        decryptLong("", key, out);
        String message = ((String) out[0]).intern();
        Object[] logArgs = {step};
        Logger.instance.d(message, logArgs);
        DisposableBag bag = this.disposables;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        bag.add(Observable.timer(0L, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnNext(new DataConsumer(2, this))
                .delay(step, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnNext(new MultiCallbackHandler(4, this))
                .delay(step, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnNext(new com.google.firebase.messaging.r_2(7, this))
                .delay(step, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnNext(new StepConsumer(3, this))
                .delay(step, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnNext(new StepCallback(4, this))
                .delay(step, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnNext(new CallbackAdapter(2, this))
                .delay(step, unit)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new DispatchingCallback(3), new ResultAdapter(4)));

        int e = cycleSlot + 101;
        stateCounter = e % 128;
        if ((e % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    private void showDoneThenFinish(TerminateAction callback, int titleResId) {
        dotAnimation.stop();
        messageText.setText(titleResId);
        talkBackAccessibilityText(titleResId);

        // frame success styling
        FrameLayout frame = overlayContainer;
        Transition recolor = new Recolor();
        recolor.c_4 = 750L;
        TransitionManager.beginDelayedTransition(frame, recolor);
        frameImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_success);

        ValidationActivity self = this;
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.mainThread())
                .map(tick -> self.restoreFrameBorder(tick))
                .observeOn(BackgroundSchedulers.background)
                .flatMap(new ApiResponseHandler(7))
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnTerminate(callback)
                .subscribe(new ResultObserver(8),
                        new ErrorObserver(6));

        int l = stateCounter + 83;
        cycleSlot = l % 128;
        if ((l % 2 == 0 ? 73 : 58) != 73) {
            return;
        }
        throw null;
    }

    private void setNeedHelpEnabled(boolean enabled) {
        int a = cycleSlot + 107;
        stateCounter = a % 128;
        int b = a % 2;
        if (isPictureProvidedExternally()) {
            return;
        }
        needHelpButton.setEnabled(enabled);
        View button = needHelpButton;
        int st = 0;
        if (!enabled) {
            int n = stateCounter + 35;
            cycleSlot = n % 128;
            int l = n % 2;
            st = 8;
        } else {
            int n = cycleSlot + 9;
            stateCounter = n % 128;
            int l = n % 2;
        }
        button.setVisibility(st);
    }
}
