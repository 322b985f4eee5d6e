package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import com.transitionseverywhere.Recolor;

import do_.n_2;
import do_.s_2;
import java.util.concurrent.TimeUnit;

import u9.ResultConsumer;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    private ImageView cardImage,
            statusIcon;

    private TextView hintView,
            titleText,
            subtitleText;

    private FrameLayout moduleContainer,
            transitionRoot;

    private View feedbackView;

    private ProgressBar uploadProgressBar;

    private boolean feedbackShown = false;

    private int retryCount;

    private Animation fadeAnimation;

    protected ValidationPresenter presenter;

    private ShimmerFrameLayout shimmerLayout;

    fo.a_2 disposables;

    private DotAnimation dotAnimation;
    private static int stateCounter;
    private static int cycleSlot;

    private void reportFailure(final Long l) throws Exception {

        int i = cycleSlot + 33;
        stateCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 0 : 1) != 1) {
            prepareNextStep();
            int i3 = 1 >> ViewConfiguration.getFadingEdgeLength() % 34;
            int i4 = 119 / AndroidCharacter.getMirror('r');
            int i5 = 10043 / Color.green(0);
            Object[] os = new Object[1];
            decodeString(false, i3, "", i4, i5, os);
            dispatch(new Object[]{this, ((String) os[0]).intern()}, -1746708613, 1746708627,
                    System.identityHashCode(this));
        } else {
            prepareNextStep();
            int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            int i4 = 49 - AndroidCharacter.getMirror('0');
            int i5 = 212 - Color.green(0);
            Object[] os = new Object[1];
            decodeString(false, i3, "", i4, i5, os);
            dispatch(new Object[]{this, ((String) os[0]).intern()}, -1746708613, 1746708627,
                    System.identityHashCode(this));
        }
        int i3 = cycleSlot + 5;
        stateCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return;
        }
        try {
            int i4 = 13 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int resolveResultCode(final BaseValidationPresenter.IdValidationResult idValidationResult) {

        int i = cycleSlot + 43;
        stateCounter = i % 128;
        int i1 = i % 2;
        ValidationState state = PreviewView.Current.validationState;
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = 26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int i3 = 71 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i4 = TextUtils.getTrimmedLength("") + 252;
        Object[] os = new Object[1];
        decodeString(true, i2, "", i3, i4, os);
        String message = ((String) os[0]).intern();
        eu.a_2.b_2 log = eu.a_2.a;
        log.d(message, new Object[]{idValidationResult.validationState, state});
        if (isHandledState(idValidationResult.validationState)) {
            int i5 = cycleSlot + 33;
            stateCounter = i5 % 128;
            if (i5 % 2 == 0) {
                isHandledState(state);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (isHandledState(state)) {
                return -2;
            }
        }
        int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
        int i6 = 35 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i7 = 255 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os1 = new Object[1];
        decodeString(true, i5, "", i6, i7, os1);
        log.d(((String) os1[0]).intern());
        int i9 = stateCounter + 7;
        cycleSlot = i9 % 128;
        if (i9 % 2 != 0) {
            try {
                int i10 = 94 / 0;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 0;
    }

    private static Object getNextStepRunnable(Object[] os) {

        ValidationActivity activity = (ValidationActivity) os[0];
        int i = stateCounter + 63;
        cycleSlot = i % 128;
        if (i % 2 == 0) {
            Runnable runnable = activity.createNextStepRunnable();
            int i1 = stateCounter + 59;
            cycleSlot = i1 % 128;
            int i2 = i1 % 2;
            return runnable;
        }
        activity.createNextStepRunnable();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setHintVisibility(final boolean z) {

        View view = hintView;
        int visibility;
        if (!z) {
            visibility = 4;
        } else {
            int counter = stateCounter;
            int i1 = counter + 23;
            cycleSlot = i1 % 128;
            int i2 = i1 % 2;
            int i3 = counter + 83;
            cycleSlot = i3 % 128;
            int i4 = i3 % 2;
            visibility = 0;
        }
        view.setVisibility(visibility);
    }

    private static s_2 createShortDelay(Long ignored) throws Exception {

        int i = stateCounter + 33;
        cycleSlot = i % 128;
        int i1 = i % 2;
        n_2<Long> timer = n_2.timer(750L, TimeUnit.MILLISECONDS);
        int i2 = cycleSlot + 21;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 33 / 0;
                return timer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return timer;
    }

    private static Object ignoreTick(Object[] objArr) {

        Long l = (Long) objArr[0];
        int i = cycleSlot + 15;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object resetValidationView(Object[] objArr) {

        ValidationActivity validationActivity = (ValidationActivity) objArr[0];
        int i = cycleSlot + 81;
        stateCounter = i % 128;
        int i1 = i % 2;
        validationActivity.removePreview();
        validationActivity.setValidationActive(false);
        validationActivity.skipCurrentValidationPhase();
        int i2 = cycleSlot + 97;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void logError(final Throwable throwable) throws Exception {

        int i = cycleSlot + 117;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15013;
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            eu.a_2.a.e(throwable, ((String) os[0]).intern(), new Object[0]);
        } else {
            int key = 7606 >>> ViewConfiguration.getWindowTouchSlop() * 62;
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            eu.a_2.a.e(throwable, ((String) os[0]).intern(), new Object[1]);
        }
    }

    private void scheduleAfterCycle(final int n, final Runnable runnable) {

        int i = stateCounter + 91;
        cycleSlot = i % 128;
        if (i % 2 != 0) {
            showTimedTitleHint(n, false, false, runnable, true);
        } else {
            showTimedTitleHint(n, true, true, runnable, false);
        }
    }

    private void updateProgress(int i) {
        ProgressBarAnimation.setProgressAnimated(uploadProgressBar, i);
        if (isUploadProgressVisible()) {
            int i2 = stateCounter + 61;
            cycleSlot = i2 % 128;
            if ((i2 % 2 == 0 ? i >= 50 : i >= 78) && !dotAnimation.isRunning()) {
                dotAnimation.start();
                int i3 = stateCounter + 31;
                cycleSlot = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    private void scheduleDisplay(final int n, final int n2, final Runnable runnable) {

        int i = cycleSlot + 125;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            showTimedHint(n, n2, true, false, true, runnable, false);
        } else {
            showTimedHint(n, n2, false, true, false, runnable, true);
        }
        int i3 = stateCounter + 47;
        cycleSlot = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressLint({"CheckResult"})
    private void showTimedHint(final int n, final int n2, final boolean shouldCancel, final boolean shouldReschedule, final boolean shouldRetry, final Runnable runnable, final boolean flag) {

        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
        int i3 = 31 - Gravity.getAbsoluteGravity(0, 0);
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 262;
        Object[] os = new Object[1];
        decodeString(false, i2, "", i3, i4, os);
        eu.a_2.a.d(((String) os[0]).intern(), new Object[0]);
        dotAnimation.stop();
        Recolor recolor = new Recolor();
        recolor.c_4 = 1000L;
        androidx.transition.h_2.a(transitionRoot, recolor);
        if (!shouldRetry) {
            cardImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_referred);
            int i5 = cycleSlot + 115;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
        } else {
            int i5 = stateCounter + 93;
            cycleSlot = i5 % 128;
            if (i5 % 2 != 0) {
                cardImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail);
                try {
                    int i6 = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                cardImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail);
            }
        }
        n_2.timer(750L, TimeUnit.MILLISECONDS).observeOn(eo.a_2.a()).map(l -> {
            return updateHintViews(n, shouldRetry, n2, l);
        }).observeOn(zo.a_2.c).flatMap(new com.telrofen.welcome_sdk.data.remote.AntifraudResponseFunction(4)).observeOn(eo.a_2.a()).doOnTerminate(() -> {
            finishTimedHint(shouldCancel, shouldReschedule, runnable, flag);
        }).subscribe(new ResultConsumer(7), new app.sdk.background.QueryCallbackAdapter(7));
    }

    private Long updateHintViews(int i, boolean shouldRetry, int i2, Long l) throws Exception {
        int key = 44633 - Color.alpha(0);
        Object[] os = new Object[1];
        decodeKeyedString("", key, os);
        // shake the card image
        ObjectAnimator.ofFloat(cardImage, ((String) os[0]).intern(), 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f).setDuration(1000L).start();
        if (i != -1) {
            int i3 = cycleSlot + 27;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            titleText.setText(i);
            int iconRes;
            if (!shouldRetry) {
                iconRes = R.drawable.onboard_sdk_id_verification_referred;
            } else {
                int i5 = cycleSlot + 35;
                stateCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    iconRes = R.drawable.onboard_sdk_ic_fail;
                    try {
                        int i6 = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    iconRes = R.drawable.onboard_sdk_ic_fail;
                }
            }
            statusIcon.setImageResource(iconRes);
            feedbackView.setVisibility(0);
            talkBackAccessibilityText(i);
        }
        if (i2 != -1) {
            int i3 = stateCounter + 37;
            cycleSlot = i3 % 128;
            int i4 = i3 % 2;
            subtitleText.setText(i2);
            subtitleText.setVisibility(0);
        }
        return l;
    }

    private void resizeCard(int i, int i2) {

        Transition transition = new ChangeBounds();
        transition.c_4 = 1200L;
        transition.c(cardImage);
        transition.f = new AnticipateOvershootInterpolator(0.9F);
        androidx.transition.h_2.a(transitionRoot, transition);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardImage.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = i2;
        cardImage.setLayoutParams(layoutParams);
        shimmerLayout.startShimmer();
        int i3 = stateCounter + 63;
        cycleSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    private void finishTimedHint(boolean shouldCancel, boolean shouldReschedule, Runnable runnable, boolean z4) throws Exception {

        int i = stateCounter + 69;
        cycleSlot = i % 128;
        int i1 = i % 2;
        completeTimedHint(shouldCancel, shouldReschedule, runnable, z4);
        int i2 = cycleSlot + 1;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void advancePhase(Runnable runnable, boolean cardAlreadyAnimated) {

        if (!cardAlreadyAnimated) {
            int i = stateCounter + 39;
            cycleSlot = i % 128;
            int i1 = i % 2;
            switch (ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[getValidationPhase().ordinal()]) {
                case 3:
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back);
                    break;
                default: {
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front);
                    int i2 = cycleSlot + 63;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    break;
                }
            }
            startValidation();
            setValidationActive(true);
            setCameraUIVisibility(true);
            dispatch(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
            int i7 = stateCounter + 29;
            cycleSlot = i7 % 128;
            int i10 = i7 % 2;
        }
        runnable.run();
    }

    private static s_2 createLongDelay(Long ignored) throws Exception {

        int i = cycleSlot + 117;
        stateCounter = i % 128;
        n_2<Long> timer;
        if (i % 2 == 0) {
            timer = n_2.timer(1000L, TimeUnit.MILLISECONDS);
            try {
                int i1 = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timer = n_2.timer(1000L, TimeUnit.MILLISECONDS);
        }
        return timer;
    }

    private static void logDisplayError(Throwable th) throws Exception {

        int i = cycleSlot + 71;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int key = KeyEvent.normalizeMetaState(0) + 15013;
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            eu.a_2.a.e(th, ((String) os[0]).intern(), new Object[0]);
        } else {
            int key = 7930 << KeyEvent.normalizeMetaState(1);
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            eu.a_2.a.e(th, ((String) os[0]).intern(), new Object[0]);
        }
    }

}
