package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.b1_2;
import androidx.transition.TransitionSet;
import com.telrofen.welcome_sdk.ForwardingAdapter;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ResultDispatcher;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import do_.w_2;
import java.util.concurrent.TimeUnit;
import l5.q_2;

public class SelfieActivity
        extends CameraActivity
        implements SelfieContract.View {
    private static byte[] stringKeyBytes = null;
    private static int keyOffset;
    private static char[] MetadataSource;
    private static long saveLayer;

    // Counters driving the obfuscated control flow.
    private static int onEnterTaxIdContinueClicked;
    private static int setSelectedChildViewEnabled;

    private fo.a_2 PermissionOpenSettingsScreenKt;
    private fo.b_2 getAntifraudBus_4;
    OnboardSdkActivitySelfieCircleCameraBinding getDrawableState;
    SelfiePresenter getObbDir;
    private ImageView isLayoutRequested;
    private boolean printStackTrace;
    private fo.a_2 setRecordSession;
    private final ap.b_2<Object> skipCurrentValidationPhase = new ap.b_2<>();
    private FaceProcessingUtils.FaceProcessingState setMaxEms =
            FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean PreviewView = true;
    private SelfieScanResult setChildrenDrawingCacheEnabled = null;
    private boolean getModuleTypeName = false;
    private boolean isDuplicateParentStateEnabled = false;

    private void applyFeedbackTransition(View view) {
        int i = setSelectedChildViewEnabled + 33;
        onEnterTaxIdContinueClicked = i % 128;
        if (i % 2 == 0) {
            TransitionSet transitionSet = (TransitionSet) new q_2(this).c(R.transition.onboard_sdk_feedback_appear_transition);
            transitionSet.R(view);
            androidx.transition.h_2.a(getDrawableState.OverlayImagePainter, transitionSet);
            int i1 = setSelectedChildViewEnabled + 91;
            onEnterTaxIdContinueClicked = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        TransitionSet transitionSet2 = (TransitionSet) new q_2(this).c(R.transition.onboard_sdk_feedback_appear_transition);
        transitionSet2.R(view);
        androidx.transition.h_2.a(getDrawableState.OverlayImagePainter, transitionSet2);
        throw null;
    }

    private void onCancelConfirmed(DialogInterface dialogInterface, int which) {
        int i1 = setSelectedChildViewEnabled + 25;
        onEnterTaxIdContinueClicked = i1 % 128;
        int i2 = i1 % 2;
        cancel(new Object[]{this}, 375032671, -375032669, System.identityHashCode(this));
        int i3 = onEnterTaxIdContinueClicked + 27;
        setSelectedChildViewEnabled = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    private void onSkipClicked(View view) {
        int i = onEnterTaxIdContinueClicked + 87;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        skipCurrentValidationPhase();
        int i2 = onEnterTaxIdContinueClicked + 123;
        setSelectedChildViewEnabled = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void forwardCancelConfirmed(SelfieActivity selfieActivity, DialogInterface dialogInterface, int which) {
        selfieActivity.onCancelConfirmed(dialogInterface, which);
    }

    private int getAntifraudBus() {
        int i = setSelectedChildViewEnabled + 49;
        onEnterTaxIdContinueClicked = i % 128;
        int processingText;
        if (i % 2 == 0) {
            processingText = getObbDir.getProcessingText();
        } else {
            processingText = getObbDir.getProcessingText();
            int i1 = 32 / 0;
        }
        int i1 = onEnterTaxIdContinueClicked + 29;
        setSelectedChildViewEnabled = i1 % 128;
        int i2 = i1 % 2;
        return processingText;
    }

    private void getDateOfExpiryCheckDigit(Integer status) throws Exception {
        if (status.intValue() == -1) {
            int i = setSelectedChildViewEnabled + 89;
            onEnterTaxIdContinueClicked = i % 128;
            if (i % 2 == 0) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int start = 525 - Color.alpha(0);
                int length = 57 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] decoded = new Object[1];
                decodeChars(keyChar, start, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                eu.a_2.a.w(message, args);
            } else {
                float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 2.0F);
                char keyChar = (char) (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
                int start = 5664 << Color.alpha(0);
                int length = 78 >>> ExpandableListView.getPackedPositionGroup(1L);
                Object[] decoded = new Object[1];
                decodeChars(keyChar, start, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[1];
                eu.a_2.a.w(message, args);
            }
        } else {
            setFrameStreamingAllowed(true);
        }
        getObbDir.onIdealCaptureEnvironmentFound();
        int i = setSelectedChildViewEnabled + 33;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
    }

    private void getDrawableState() {
        int i = setSelectedChildViewEnabled + 123;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
        getDrawableState.getDateOfExpiryCheckDigit.setCircleDiameter((int) getResources().getDimension(
                R.dimen.onboard_sdk_circle_camera_diameter));
        getDrawableState.getDateOfExpiryCheckDigit.setVisibility(View.VISIBLE);
        CipherOutputStream.setVisibility(View.VISIBLE);
        getDrawableState.PermissionOpenSettingsScreenKt.setVisibility(View.VISIBLE);
        getDrawableState.PreviewView.setVisibility(View.VISIBLE);
        getDrawableState.providesIdCaptureKitObservable.setVisibility(View.INVISIBLE);
        getDrawableState.setMaxEms.setVisibility(View.INVISIBLE);
        getDrawableState.getDrawableState.setVisibility(View.INVISIBLE);
        getDrawableState.getObbDir.setVisibility(View.INVISIBLE);
        hideView(getDrawableState.indexOfChild);
        hideView(getDrawableState.skipCurrentValidationPhase);
        getDrawableState.cancel.setText(
                getAntifraudBus());
        cancel(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
        int i2 = setSelectedChildViewEnabled + 49;
        onEnterTaxIdContinueClicked = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    private void getModuleTypeName() {
        cancel(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
    }

    private void getObbDir(Object o) throws Exception {
        int i = onEnterTaxIdContinueClicked + 51;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        MetadataSource();
        closeTheScreen();
        int i2 = setSelectedChildViewEnabled + 69;
        onEnterTaxIdContinueClicked = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Decodes an obfuscated string from the key table into out[0].
     */
    private static void decodeString(int base, short keyStart, int lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 4;
        byte[] key = stringKeyBytes;
        int value = base + 97;
        int keyIndex = 4 - keyStart * 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            value += -last;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            value += -key[keyIndex];
            keyIndex++;
            index = next;
        }
    }

    public static void forwardCapturePhoto(SelfieActivity selfieActivity, Object obj) {
        try {
            selfieActivity.indexOfChild(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void indexOfChild(Object o) throws Exception {
        int i = onEnterTaxIdContinueClicked + 47;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        getObbDir.takePicture();
        int i2 = onEnterTaxIdContinueClicked + 13;
        setSelectedChildViewEnabled = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void initKeyTable() {
        stringKeyBytes = new byte[]{};
        keyOffset = 91;
    }

    private void isDuplicateParentStateEnabled() {
        Window window = getWindow();
        if (window != null) {
            int i1 = onEnterTaxIdContinueClicked + 57;
            setSelectedChildViewEnabled = i1 % 128;
            WindowManager.LayoutParams attributes;
            float brightness;
            if (i1 % 2 == 0) {
                attributes = getWindow().getAttributes();
                brightness = 0.0F;
            } else {
                attributes = getWindow().getAttributes();
                brightness = 1.0F;
            }
            attributes.screenBrightness = brightness;
            getWindow().setAttributes(attributes);
        }
        int i1 = setSelectedChildViewEnabled + 11;
        onEnterTaxIdContinueClicked = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        throw null;
    }

    private void isLayoutRequested() {
        int i = onEnterTaxIdContinueClicked + 61;
        int i1 = i % 128;
        setSelectedChildViewEnabled = i1;
        int i2 = i % 2;
        getModuleTypeName = true;
        i1 += 105;
        onEnterTaxIdContinueClicked = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 1 / 0;
        }
    }

    public static void forwardLogProcessingEvents(SelfieActivity selfieActivity) {
        selfieActivity.logProcessingEvents();
    }

    private void logProcessingEvents() {
        cancel(new Object[]{this}, 933205930, -933205930, System.identityHashCode(this));
    }

    public static void forwardSetSelectedChildViewEnabled(SelfieActivity selfieActivity) {
        selfieActivity.setSelectedChildViewEnabled();
    }

    public static void forwardFindFirst(SelfieActivity selfieActivity) {
        selfieActivity.findFirst();
    }

    private void onEnterTaxIdContinueClicked() {
        int i = onEnterTaxIdContinueClicked + 91;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        CipherOutputStream.setVisibility(View.INVISIBLE);
        IncodeTextView incodeTextView = getDrawableState.cancel;
        int processingText = getAntifraudBus();
        int textColor = R.color.onboard_sdk_TextColorDefault;
        cancel(new Object[]{this, incodeTextView, Integer.valueOf(processingText), Integer.valueOf(textColor),
                Boolean.TRUE}, -1526300442, 1526300447, processingText);
        fo.a_2 disposables = PermissionOpenSettingsScreenKt;
        w_2 single = getObbDir.getIdealCaptureEnvironmentTestSingle().k(zo.a_2.c);
        ResultDispatcher onSuccess = new ResultDispatcher(8, this);
        t9.j_2 onError = new t9.j_2(9);
        lo.j_2 observer = new lo.j_2<>(onSuccess, onError);
        single.a(observer);
        disposables.a(observer);
        int i2 = setSelectedChildViewEnabled + 9;
        onEnterTaxIdContinueClicked = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void forwardDispatchLong(SelfieActivity selfieActivity, Long value) {
        try {
            selfieActivity.dispatchDisplayHint(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void printStackTrace() {
        int i = setSelectedChildViewEnabled + 9;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
        char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62418);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = 391 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeChars(keyChar, start, length, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.d(message, args);
        fo.b_2 timerSubscription = getAntifraudBus_4 = do_.n_2.timer(5L, TimeUnit.SECONDS).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a())
                .subscribe(new ForwardingAdapter(3, this), new t9.l_2(10));
        setRecordSession.a(timerSubscription);
        int i4 = setSelectedChildViewEnabled + 63;
        onEnterTaxIdContinueClicked = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }

    private void providesIdCaptureKitObservable() {
        int[] key = {};
        int length = 24 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptString(key, length, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.d(message, args);
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up_overshoot);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static int phaseA = 0;
            private static int phaseB = 1;

            @Override
            public void onAnimationEnd(Animation animation) {
                int i = phaseA + 23;
                phaseB = i % 128;
                int i2 = i % 2;
                getDrawableState.getModuleTypeName.startAnimation(loadAnimation2);
                getDrawableState.getModuleTypeName.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int i = phaseB + 59;
                phaseA = i % 128;
                int i2 = i % 2;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int i = phaseA + 115;
                phaseB = i % 128;
                int i2 = i % 2;
            }
        });
        getDrawableState.dispatchDisplayHint.startAnimation(loadAnimation);
        getDrawableState.dispatchDisplayHint.setVisibility(View.VISIBLE);
        int i1 = onEnterTaxIdContinueClicked + 89;
        setSelectedChildViewEnabled = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void forwardCancelLong(SelfieActivity selfieActivity, Long value) {
        try {
            selfieActivity.cancel(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void forwardSkipClicked(SelfieActivity selfieActivity, View view) {
        selfieActivity.onSkipClicked(view);
    }

    public static void forwardCipherOutputStream(SelfieActivity selfieActivity, String str, String str2, Object obj) {
        try {
            selfieActivity.CipherOutputStream(str, str2, obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean saveLayer() {
        return ((Boolean) cancel(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this))).booleanValue();
    }

    private void setChildrenDrawingCacheEnabled() {
        int i = onEnterTaxIdContinueClicked + 69;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        fo.b_2 timerSubscription = this.getAntifraudBus_4;
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            int i2 = setSelectedChildViewEnabled + 113;
            onEnterTaxIdContinueClicked = i2 % 128;
            if (i2 % 2 == 0) {
                int[] key = {};
                int length = (android.os.Process.myTid() >> 22) + 35;
                Object[] decoded = new Object[1];
                decryptString(key, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                eu.a_2.a.d(message, args);
            } else {
                int[] key = {};
                int length = 108 - (android.os.Process.myTid() >>> 81);
                Object[] decoded = new Object[1];
                decryptString(key, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                eu.a_2.a.d(message, args);
            }
            this.getAntifraudBus_4.dispose();
        }
        int i2 = onEnterTaxIdContinueClicked + 33;
        setSelectedChildViewEnabled = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setMaxEms() {
        int i = onEnterTaxIdContinueClicked + 101;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        isDuplicateParentStateEnabled = true;
        int[] key = {};
        int length = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptString(key, length, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.i(message, args);
        dispatchDisplayHint(false);
        getDrawableState.PermissionOpenSettingsScreenKt.setVisibility(View.INVISIBLE);
        PreviewView();
        int i3 = setSelectedChildViewEnabled + 89;
        onEnterTaxIdContinueClicked = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    private void setRecordSession() {
        int i = onEnterTaxIdContinueClicked + 43;
        setSelectedChildViewEnabled = i % 128;
        Runnable runnable;
        Runnable runnable2;
        if (i % 2 != 0) {
            runnable = new j4.h_2(6, this);
            runnable2 = new j4.i_2(4, this);
        } else {
            runnable = new b1_2(7, this);
            runnable2 = new androidx.appcompat.widget.c1_2(9, this);
        }
        createCircleAnimator(true, runnable, runnable2).start();
    }

    private void setSelectedChildViewEnabled() {
        int i = setSelectedChildViewEnabled + 97;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
        CipherOutputStream.setVisibility(View.VISIBLE);
        int i2 = onEnterTaxIdContinueClicked + 55;
        setSelectedChildViewEnabled = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }
}
