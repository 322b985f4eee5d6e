package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.airbnb.lottie.d_2;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.RunnableDispatcher;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.CameraRunnableWithArg;

import do_.j_2;
import do_.w_2;

import errors.IndexedErrorHandler;

import fo.a_2;
import fo.b_2;

import handlers.FaceTemplateConsumer;

import iq.q_2;
import java.util.concurrent.TimeUnit;
import ro.t_2;

import app.sdk.background.TypedCallbackAdapter;
import callbacks.IndexedErrorConsumer;
import callbacks.IndexedSuccessConsumer;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static int themeCounter;
    private static int animCounter;

    private final a_2 disposables;

    private final SelfieContract.View view;
    private final RecogManager recogManager;

    private int authAttemptsIndex;
    private final float yaw;
    private final float pitch;
    private final float roll;

    @Deprecated
    private SelfieScan.FaceRecognitionMode PreviewView = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;
    private Intent launchIntent;
    private b_2 timerDisposable;

    private void notifyLoginComplete(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, FaceLoginResult faceLogin) {
        int i10 = animCounter + 51;
        themeCounter = i10 % 128;
        if (i10 % 2 == 0) {
            view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask, (String) decodeString(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), PreviewView(), faceLogin);
            int i11 = animCounter + 9;
            themeCounter = i11 % 128;
            if (i11 % 2 == 0) {
                return;
            }
            throw null;
        }
        view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask, (String) decodeString(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), PreviewView(), faceLogin);
        throw null;
    }

    private static Object readCroppedSelfiePath(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        int i10 = animCounter + 109;
        themeCounter = i10 % 128;
        int i11 = i10 % 2;
        String croppedSelfiePath = selfiePresenter.getRepository().getCroppedSelfiePath();
        if (i11 != 0) {
            int i12 = 31 / 0;
        }
        return croppedSelfiePath;
    }

    private static void runGuarded(Runnable runnable, Throwable th2) throws Exception {
        int i10 = themeCounter + 35;
        animCounter = i10 % 128;
        boolean z10 = i10 % 2 == 0;
        runnable.run();
        if (!z10) {
            return;
        }
        throw null;
    }

    private static void reportError(Throwable th2) throws Exception {
        decodeString(new Object[]{th2}, -1840034162, 1840034167, (int) System.currentTimeMillis());
    }

    private void resetState() {
        decodeString(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
    }

    private w_2<ResponseLiveness> getLivenessSingle(FaceProcessingUtils.DetectionData detectionData) {
        return (w_2) decodeString(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this));
    }

    // Inserts a new liveness stat when no transaction id is known, otherwise updates the existing one.
    private void saveLivenessStat(String str, FaceProcessingUtils.DetectionData detectionData, float f10, float f11, String str2, String str3, float f12, float f13) {
        a_2 compositeDisposable = new a_2();
        if (str.isEmpty()) {
            compositeDisposable.a(getRepository().insertLivenessStat(f10, f11, roll, pitch, f12, f13, detectionData, str2, str3, authMode).subscribeOn(zo.a_2.c).doFinally(new RunnableDispatcher(1, compositeDisposable)).subscribe(new IndexedSuccessConsumer(6), new DispatchingCallback(6)));
            int i10 = themeCounter + 39;
            animCounter = i10 % 128;
            if (i10 % 2 == 0) {
                throw null;
            }
            return;
        }
        IncodeWelcomeRepository repository = getRepository();
        boolean z10;
        if (authMode == SelfieScan.FaceAuthMode.HYBRID) {
            int i10 = themeCounter + 29;
            animCounter = i10 % 128;
            z10 = i10 % 2 != 0;
        } else {
            z10 = false;
        }
        t_2 scheduledStat = repository.updateLivenessStat(str, roll, pitch, f12, f13, detectionData, str2, z10, f11, authMode).k(zo.a_2.c);
        w_2 statSingle = new ro.f_2<>(scheduledStat, new CameraRunnableWithArg(2, compositeDisposable));
        lo.j_2 observer = new lo.j_2<>(new MultiRoleHandler(5), new TypedCallbackAdapter(5));
        statSingle.a(observer);
        compositeDisposable.a(observer);
    }

    private static Object loginFaceLocal(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i10 = themeCounter + 109;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
        String template;
        if (templateFromDetectionData != null) {
            int i12 = themeCounter + 41;
            animCounter = i12 % 128;
            int i13 = i12 % 2;
            template = templateFromDetectionData.getTemplate();
        } else {
            template = null;
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        Intent intent = selfiePresenter.launchIntent;
        Object[] objArr2 = new Object[1];
        decodeLiteral((ViewConfiguration.getWindowTouchSlop() >> 8) + 229, View.resolveSize(0, 0) + 20, (char) (20740 - Color.argb(0, 0, 0, 0)), objArr2);
        ro.r_2 h10 = repository.loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String) objArr2[0]).intern())).h(new ResponseFaceLogin());
        int i12 = animCounter + 37;
        themeCounter = i12 % 128;
        if (i12 % 2 == 0) {
            return h10;
        }
        throw null;
    }

    private static Object completeSelfieCapture(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        int i10 = animCounter + 37;
        themeCounter = i10 % 128;
        int i11 = i10 % 2;
        selfiePresenter.view.onSelfieCaptureComplete((String) decodeString(new Object[]{selfiePresenter}, 2093627055, -2093627047, System.identityHashCode(selfiePresenter)), selfiePresenter.PreviewView());
        int i12 = animCounter + 105;
        themeCounter = i12 % 128;
        if (i12 % 2 == 0) {
            return null;
        }
        throw null;
    }

    private void onTimerTick(boolean z10, Long l10) throws Exception {
        int i10 = animCounter + 25;
        themeCounter = i10 % 128;
        int i11 = i10 % 2;
        Object[] objArr = new Object[1];
        decodeLiteral(472 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0') + 41, (char) (TextUtils.getTrimmedLength("") + 28281), objArr);
        eu.a_2.a.d(((String) objArr[0]).intern(), new Object[0]);
        startFaceDetection(z10);
        int i12 = animCounter + 57;
        themeCounter = i12 % 128;
        int i13 = i12 % 2;
    }

    private void storeFaceTemplate(ResponseFaceLogin responseFaceLogin, ResponseFaceTemplate responseFaceTemplate) throws Exception {
        FaceInfo faceInfo = new FaceInfo(0L, responseFaceTemplate.getTemplate(), (String) ResponseFaceTemplate.decodeString(new Object[]{responseFaceTemplate}, -192781882, 192781882, System.identityHashCode(responseFaceTemplate)), responseFaceLogin.customerId);
        getRepository().addFace(faceInfo);
        int i10 = themeCounter + 45;
        animCounter = i10 % 128;
        if (i10 % 2 != 0) {
            return;
        }
        throw null;
    }

    // Resolves spoofing for the auth mode, optionally records the liveness stat and reports the login result.
    private static Object handleLoginResult(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        q_2 triple = (q_2) objArr[2];
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.a;
        boolean z10 = responseFaceLogin.spoofAttempt;
        float floatValue = ((Float) triple.b).floatValue();
        float score = (float) ((ResponseLiveness) triple.c).getScore();
        String str = responseFaceLogin.transactionId;
        SelfieScan.FaceAuthMode authMode = selfiePresenter.authMode;
        SelfieScan.FaceAuthMode hybrid = SelfieScan.FaceAuthMode.HYBRID;
        if (authMode == hybrid) {
            int i10 = themeCounter + 51;
            animCounter = i10 % 128;
            int i11 = i10 % 2;
            if (score == -1.0f) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i12 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 648;
                int i13 = View.combineMeasuredStates(0, 0) + 49;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char c = (char) (6614 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decodeLiteral(i12, i13, c, objArr2);
                selfiePresenter.logMessage(((String) objArr2[0]).intern());
                return null;
            }
        }
        if (authMode == SelfieScan.FaceAuthMode.LOCAL || authMode == hybrid) {
            z10 = selfiePresenter.checkSpoof(score);
            if (z10) {
                int i10 = themeCounter + 91;
                animCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                str = "";
            }
        }
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            Object[] objArr2 = new Object[1];
            decodeLiteral(View.resolveSizeAndState(0, 0, 0) + 698, 21 - (android.os.Process.myTid() >> 22), (char) (MotionEvent.axisFromString("") + 1), objArr2);
            eu.a_2.a.d(((String) objArr2[0]).intern(), new Object[]{responseFaceLogin.customerId});
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] objArr3 = new Object[1];
            decodeLiteral(720 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), ExpandableListView.getPackedPositionChild(0L) + 9, (char) (25967 - View.MeasureSpec.getMode(0)), objArr3);
            selfiePresenter.saveLivenessStat(str, detectionData, floatValue, score, ((String) objArr3[0]).intern(), responseFaceLogin.customerId, selfiePresenter.recognitionThreshold, selfiePresenter.livenessThreshold);
        }
        boolean z12 = responseFaceLogin.faceMatch;
        Boolean bool;
        if (selfiePresenter.authMode == SelfieScan.FaceAuthMode.SERVER) {
            bool = responseFaceLogin.hasFaceMask;
        } else {
            int i10 = themeCounter + 61;
            animCounter = i10 % 128;
            int i11 = i10 % 2;
            bool = null;
        }
        selfiePresenter.notifyLoginComplete(z12, z10, bool, ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
        return null;
    }

    private static void logException(Throwable th2) throws Exception {
        int i10 = themeCounter + 35;
        animCounter = i10 % 128;
        boolean z10 = i10 % 2 == 0;
        eu.a_2.b(th2);
        if (!z10) {
            return;
        }
        throw null;
    }

    private void fetchFaceTemplate(ResponseFaceLogin responseFaceLogin) {
        int i10 = themeCounter + 43;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        disposables.a(getRepository().getFaceTemplate(responseFaceLogin.token, TemplateType.FACE.getValue(), TemplateOrigin.SERVER.getValue(), null).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a()).subscribe(new FaceTemplateConsumer(4, this, responseFaceLogin), new IndexedErrorConsumer(4)));
        int i12 = animCounter + 101;
        themeCounter = i12 % 128;
        int i13 = i12 % 2;
    }

    private static void logError(Throwable th2) throws Exception {
        int i10 = themeCounter + 107;
        animCounter = i10 % 128;
        if (!(i10 % 2 == 0)) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] objArr = new Object[1];
            decodeLiteral((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 550, AndroidCharacter.getMirror('0') - 22, (char) (Color.green(0) + 60382), objArr);
            eu.a_2.a.e(th2, ((String) objArr[0]).intern(), new Object[0]);
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] objArr = new Object[1];
            decodeLiteral(27550 % (maxVolume > 2.0f ? 1 : maxVolume == 2.0f ? 0 : -1), 26 / AndroidCharacter.getMirror('\u0001'), (char) (60382 - Color.green(0)), objArr);
            eu.a_2.a.e(th2, ((String) objArr[0]).intern(), new Object[0]);
        }
    }

    private static void ignoreResult(Object obj) throws Exception {
        int i10 = themeCounter + 87;
        animCounter = i10 % 128;
        if (!(i10 % 2 == 0)) {
            return;
        }
        throw null;
    }

    private static void reportFlag(Boolean bool) throws Exception {
        decodeString(new Object[]{bool}, 33730043, -33730040, (int) System.currentTimeMillis());
    }

    private void handleDetectionResult(FaceProcessingUtils.DetectionData detectionData, q_2 triple) throws Exception {
        decodeString(new Object[]{this, detectionData, triple}, -2027978369, 2027978378, System.identityHashCode(this));
    }

    private static void logSuccess(ResponseSuccess responseSuccess) throws Exception {
        int i10 = themeCounter + 25;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        Object[] objArr = new Object[1];
        decodeLiteral(TextUtils.indexOf("", "", 0, 0) + 626, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr);
        eu.a_2.a.d(((String) objArr[0]).intern(), new Object[]{responseSuccess.isSuccess()});
        int i12 = animCounter + 83;
        themeCounter = i12 % 128;
        if (i12 % 2 != 0) {
            throw null;
        }
    }

    private void scheduleTimer(boolean z10, int i10) {
        int i11 = animCounter + 43;
        themeCounter = i11 % 128;
        if (!(i11 % 2 != 0)) {
            SelfiePresenter presenter = this;
            timerDisposable = do_.n_2.timer(i10, TimeUnit.SECONDS).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a()).subscribe(l10 -> presenter.onTimerTick(z10, l10), new IndexedErrorHandler(4));
            int i12 = themeCounter + 83;
            animCounter = i12 % 128;
            int i13 = i12 % 2;
            return;
        }
        SelfiePresenter presenter = this;
        timerDisposable = do_.n_2.timer(i10, TimeUnit.SECONDS).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a()).subscribe(l10 -> presenter.onTimerTick(z10, l10), new IndexedDispatcher(7));
        throw null;
    }

    private void loadFaces() {
        int i10 = themeCounter + 117;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        a_2 compositeDisposable = this.disposables;
        j_2 facesSource = getRepository().getFaces().f(zo.a_2.c).d(eo.a_2.a());
        d_2 facesConsumer = new d_2(7, this);
        jo.a_2.x_2 errorConsumer = jo.a_2.e;
        oo.b_2 observer = new oo.b_2<>(facesConsumer, errorConsumer);
        facesSource.a(observer);
        compositeDisposable.a(observer);
        int i12 = animCounter + 111;
        themeCounter = i12 % 128;
        int i13 = i12 % 2;
    }

    private static void reportFailure(Throwable th2) throws Exception {
        decodeString(new Object[]{th2}, -2000113252, 2000113252, (int) System.currentTimeMillis());
    }
}
