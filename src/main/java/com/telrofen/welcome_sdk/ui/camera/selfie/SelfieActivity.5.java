package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import j1.h0_2;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * SelfieActivity является основным классом модуля захвата лица с возможностью проверки на живучесть
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    /** 控制流计数器 */
    private static int tickCounter;
    /**
     * Both counters are reduced modulo 128 after each update, so they stay in 0..127.
     */
    private static int stateCounter;

    private final ap.b_2<Object> skipCurrentValidationPhase = new ap.b_2<>();

    SelfiePresenter presenter;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    /** 当前人脸处理状态 */
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    /** 是否可用面部检测 */
    private boolean detectionEnabled = true;
    /** 自拍录入结果 */
    private SelfieScanResult scanResult = null;
    /** 是否面部检测被阻止 */
    private boolean faceDetectionBlocked = false;
    /** 摄像头 */
    private int cameraFacingValue;

    private ImageView loadingView;

    /**
     * Both groups are created in safeOnCreate and disposed in safeOnDestroy, so they are null
     * before creation.
     */
    private fo.a_2 disposables;
    private fo.a_2 secondaryDisposables;

    private fo.b_2 imageCallback;

    private Vibrator vibrator;

    /**
     * Injection must come first because presenter is null until inject() runs and every later step
     * uses it.
     */
    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // 构造这个基础类所需的依赖项
        DaggerSelfieComponent.builder().
                incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent()).
                selfiePresenterModule(new SelfiePresenterModule(this)).
                build().
                inject(this);

        Intent intent = getIntent();

        // 获取所有设置

        // 录入模式
        Object[] decoded = new Object[1];
        decodeString((char) (33798 - TextUtils.getCapsMode("", 0, 0)), View.resolveSizeAndState(0, 0, 0), 9 - Color.red(0), decoded);
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) decoded[0]).intern());
        presenter.setMode(mode);

        // 人脸识别模式
        decoded = new Object[1];
        decodeString((char) (Color.alpha(0) + 34988), Color.red(0) + 9, TextUtils.indexOf("", '0') + 25, decoded);
        presenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode)intent.
                getSerializableExtra(((String) decoded[0]).intern()));

        // 活体检测模式
        decoded = new Object[1];
        decodeString((char) (30412 - (ViewConfiguration.getScrollBarSize() >> 8)), 32 - TextUtils.lastIndexOf("", '0', 0), 26 - Color.green(0), decoded);
        presenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode)
                intent.getSerializableExtra(((String) decoded[0]).intern()));


        // 认证模式
        decoded = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeString((char) (Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59, TextUtils.indexOf("", '0') + 18, decoded);
        presenter.setFaceAuthMode((SelfieScan.FaceAuthMode)
                intent.getSerializableExtra(((String) decoded[0]).intern()));

        // 用户ID
        decoded = new Object[1];
        decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 59924), 75 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getOffsetBefore("", 0) + 17, decoded);
        presenter.setCustomerUUID(intent.getStringExtra(((String) decoded[0]).intern()));

        // 是否需要检测闭眼
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, 1074652414, -2119670879, 1064231813, -191240294, -11838227, 786816003,
                275057698, -428156313, 635497239, -2133906328, 388376188, -1461881328}, 27 - (ViewConfiguration.getScrollBarSize() >> 8), decoded);
        // Closed-eyes checking defaults to on when the extra is missing. Lens, mask and fallback
        // checks default to off.
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), true));
        // 是否需要镜片检测
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, -930406275, 667779698, 234122061, -583065195, 275057698, -428156313,
                635497239, -2133906328, 388376188, -1461881328}, TextUtils.indexOf("", '0', 0, 0) + 24, decoded);
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // 是否需要口罩检测
        decoded = new Object[1];
        decodeString((char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), 93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 22, decoded);
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // 是否允许面部认证模式回退
        decoded = new Object[1];
        decodeString((char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 114, 29 - ImageFormat.getBitsPerPixel(0), decoded);
        presenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // 自动拍摄超时
        decoded = new Object[1];
        decodeString((char) (26650 - TextUtils.getOffsetAfter("", 0)), 144 - View.MeasureSpec.getMode(0), 23 - (android.os.Process.myPid() >> 22), decoded);
        // Falls back to 25 when the intent has no value.
        presenter.setAutoCaptureTimeout(intent.getIntExtra(((String) decoded[0]).intern(), 25));
        // 拍摄尝试
        decoded = new Object[1];
        decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 167 - (ViewConfiguration.getJumpTapTimeout() >> 16), 21 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), decoded);
        // Falls back to 3 attempts when the intent has no value.
        presenter.setCaptureAttempts(intent.getIntExtra(((String) decoded[0]).intern(), 3));
        // 摄像头朝向，默认前置
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, -96724220, -930695235, 232515905, 613613559, 1379785128, -1204215273,
                351290654, 2107945981}, 17 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
        // Falls back to the front camera when the intent has no value.
        cameraFacingValue = intent.getIntExtra(((String) decoded[0]).intern(), CameraFacing.FRONT.getCameraFacing());
        // 声音控制
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, -1792612251, 797427271, 299890780, -1124301520, -1617039998, -1696577420,
                635497239, -2133906328, 388376188, -1461881328}, TextUtils.lastIndexOf("", '0', 0) + 24, decoded);
        setStreamAudioEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // This runs only after the presenter has received every setting read from the intent and
        // stream audio has been set, so the base setup gets a fully configured presenter.
        super.safeOnCreate(savedInstanceState, presenter);
        decoded = new Object[1];
        decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41967), View.resolveSize(0, 0) + 187, 8 - TextUtils.getOffsetAfter("", 0), decoded);
        vibrator = (Vibrator) getSystemService(((String) decoded[0]).intern());

        // binding is assigned only in setContentView(), so that must have run by this point or
        // this line throws.
        TextViewUtils.saveTextSize(binding.imgViewFaceBorder);

        initViews();

        // The ternary yields 5 only in capture-only mode, so this block runs only then, and the
        // device environment check happens before any subscriptions are set up.
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 5 : 95) != 95) {
            int counter = stateCounter + 55;
            tickCounter = counter % 128;
            if (counter % 2 != 0) {
                presenter.checkDeviceEnvironmentInCaptureOnlyMode();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        disposables = new fo.a_2();
        secondaryDisposables = new fo.a_2();

        // throttleFirst keeps the first skip request and drops any others for the next 2 seconds,
        // so repeated triggers in that window skip one validation phase, not several. The
        // subscription lives in disposables and ends when the activity is destroyed.
        disposables.a(skipCurrentValidationPhase.throttleFirst(2L, TimeUnit.SECONDS).subscribe(new h0_2(7, this), new rb.k_2(6)));

        HashMap<String, Object> payload = new HashMap<>();
        payload.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        // 发送事件信息
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), payload);

        // The intent is handed over before prepare(), so preparation can read it.
        presenter.setIntent(intent);
        presenter.prepare();

        // The loading view is shown only for ENROLL and LOGIN. A missing mode extra gives null,
        // which matches neither and leaves the view hidden.
        boolean showLoading = mode == SelfieScan.Mode.ENROLL;
        if (!showLoading) {
            tickCounter = (stateCounter + 117) % 128;
            showLoading = mode == SelfieScan.Mode.LOGIN;
        }
        if (showLoading) {
            // loadingView is never assigned in this class, so this guard keeps a null view from
            // throwing.
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        // Processing starts off and the state is reset to NO_FACE before the first hint, so the
        // initial hint reflects an empty frame.
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);

        updateHint();

        binding.btnShutter.setOnClickListener(new com.clevertap.android.sdk.inapp.g_2(2, this));

        if (isStreamingEnabled()) {
            View view = binding.streamingIndicator;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                tickCounter = (stateCounter + 23) % 128;
            }
        }
    }

    @Override
    public void safeOnDestroy() {
        // The base class is torn down first, then local cleanup, then both subscription groups.
        // Disposing disposables also stops the throttled phase-skip stream.
        stateCounter = (tickCounter + 123) % 128;
        super.safeOnDestroy();
        cleanUp();
        secondaryDisposables.d();
        disposables.d();
        int counter = tickCounter + 121;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void runReadyCheck() {
        // The activity itself is the only argument, and its identity hash is passed along with it.
        dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
    }

    @Override
    public void setContentView() {
        tickCounter = (stateCounter + 69) % 128;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tickCounter = (stateCounter + 59) % 128;
    }

    /** 设置面部位置约束
     * @param constraint 封装人脸在摄像头视图中的位置。
     */
    public void setFacePositionConstraint(FacePositionConstraint constraint) {
        int counter = stateCounter + 125;
        tickCounter = counter % 128;
        if (counter % 2 == 0) {
            presenter.setFacePositionConstraint(constraint);
            stateCounter = (tickCounter + 27) % 128;
            return;
        }
        presenter.setFacePositionConstraint(constraint);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** 设置快门按钮可见性
     * @param shutterButtonVisible 是否显示快门按钮
     */
    @Override
    public void setShutterButtonVisible(boolean shutterButtonVisible) {
        tickCounter = (stateCounter + 77) % 128;
        // The button and its container are toggled together. GONE rather than INVISIBLE frees
        // their layout space when hidden.
        binding.btnShutter.setVisibility(shutterButtonVisible ? View.VISIBLE : View.GONE);
        binding.shutterContainer.setVisibility(!shutterButtonVisible ? View.GONE : View.VISIBLE);
        stateCounter = (tickCounter + 91) % 128;
    }

    /** 启动人脸检测动画*/
    public void showDetectingAnimation() {
        tickCounter = (stateCounter + 63) % 128;
        Object[] decoded = new Object[1];
        decodeStringFromInts(new int[]{1077738685, 405903038, -1419470049, -1736582486, 1653111394, -2020301502, -563052376, -517221718,
                1740674923, -519541928, 1692891966, -817629529, -374734995, 1129662924, -2009338104, 2142280434}, 29 - MotionEvent.axisFromString(""), decoded);
        eu.a_2.a.i(((String) decoded[0]).intern(), new Object[0]);
        showRotatingAnimation(binding.imgViewDetecting);
        int counter = tickCounter + 109;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** 显示文本信息
     * @param messageId 显示文本id
     */
    @Override
    public void showInfo(int messageId) {
        stateCounter = (tickCounter + 29) % 128;
        // The text is set before the view is made visible, so stale text never flashes.
        binding.tvInfo.setText(messageId);
        binding.tvInfo.setVisibility(View.VISIBLE);
        tickCounter = (stateCounter + 19) % 128;
    }

    /** 开始循环动画
     * @param animationView 动画视图
     */
    public void showRotatingAnimation(View animationView) {
        Object[] decoded = new Object[1];
        decodeString((char) TextUtils.getOffsetBefore("", 0), 277 - TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 28, decoded);
        eu.a_2.a.i(((String) decoded[0]).intern(), new Object[0]);
        // The static face guide is hidden so only the spinning view shows during detection.
        binding.imgViewFaceGuide.setVisibility(View.GONE);
        Animation rotatingAnimation = AnimationUtils.loadAnimation(this, R.anim.onboard_sdk_rotate);
        // fillAfter keeps the final rotation after the animation ends. The linear interpolator
        // keeps the speed constant, with no easing at the start or end of each turn.
        rotatingAnimation.setFillAfter(true);
        rotatingAnimation.setInterpolator(new LinearInterpolator());
        animationView.startAnimation(rotatingAnimation);
        // The view becomes visible only after the animation is started, so it never shows
        // unrotated first.
        animationView.setVisibility(View.VISIBLE);
        binding.animationBackground.setVisibility(View.VISIBLE);
        int counter = stateCounter + 27;
        tickCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void startFaceDetection() {
        // 如果允许面部检测，开启检测
        if (((Boolean) dispatch(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this))).booleanValue()) {
            int counter = stateCounter + 107;
            tickCounter = counter % 128;

            if (counter % 2 == 0) {
                if (!detectionEnabled) {
                    stateCounter = (tickCounter + 33) % 128;
                    return;
                }
            } else {
                int check = 20 / 0;
                if (!detectionEnabled) {
                    stateCounter = (tickCounter + 33) % 128;
                    return;
                }
            }
            tickCounter = counter % 128;
            // Reached only when the dispatched check returned true and detectionEnabled is set.
            presenter.startFaceDetection(true);
        }
        stateCounter = (tickCounter + 33) % 128;
    }

    /** 停止面部检测 */
    public void stopFaceDetection() {
        int counter = tickCounter + 53;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            presenter.stopFaceDetection();
        } else {
            presenter.stopFaceDetection();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * objArr[0] must be the activity. Returns FALSE as soon as a scan result exists or face
     * detection is blocked, so no new scan starts after a result.
     */
    private static Object isReadyForScan(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        int initialState = stateCounter;
        tickCounter = (initialState + 15) % 128;
        if (selfieActivity.scanResult != null || selfieActivity.faceDetectionBlocked) {
            tickCounter = (initialState + 123) % 128;
            return Boolean.FALSE;
        }
        int counter = initialState + 115;
        tickCounter = counter % 128;
        if (counter % 2 == 0) {
            return Boolean.TRUE;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setShutterButtonEnabled(boolean z) {
        stateCounter = (tickCounter + 113) % 128;
        binding.btnShutter.setEnabled(z);
        int counter = tickCounter + 93;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * objArr[0] is the activity and objArr[1] is returned unchanged. Cleanup runs before the
     * success text is shown, and the upload event is sent after proceedAfterSuccess().
     */
    private static Object onScanSuccess(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        Object obj = objArr[1];
        tickCounter = (stateCounter + 5) % 128;
        selfieActivity.cleanUp();
        selfieActivity.binding.faceState.setVisibility(View.VISIBLE);
        selfieActivity.fadeOutText(selfieActivity.binding.tvStatus, R.string.onboard_sdk_enroll_success, R.color.onboard_sdk_TextColorDefault);
        selfieActivity.proceedAfterSuccess();
        EventUtils.sendEvent(selfieActivity.getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE, selfieActivity.getScreenName());
        int counter = tickCounter + 85;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return obj;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
