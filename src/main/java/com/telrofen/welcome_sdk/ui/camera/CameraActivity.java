package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Base of the camera screens (selfie, ID and document validation). It opens the camera off the main
 * thread when the screen starts, puts a CameraPreview into the screen's camera container, passes the
 * preview frames to the presenter, and gives the camera back when the screen stops. Subclasses set
 * their layout in setContentView(); the preview goes into its previewContainer.
 */
public abstract class CameraActivity extends BaseActivity implements CameraContract.View {
    private static final int PREVIEW_FRAME_RATE = 30;

    /** The camera the visible camera screen holds, or null when none is open. */
    public static Camera activeCamera;

    /** Set by Dagger (CameraActivity_MembersInjector). */
    public VideoStreamingManager videoStreamingManager;

    protected CameraPreview cameraPreview;
    private CameraContract.Presenter cameraPresenter;
    private final CompositeDisposable cameraDisposables = new CompositeDisposable();
    private boolean activityRunning;
    private boolean captureStopped;
    private boolean streamingEnabled;

    /** Sets the screen's layout (usually through its data binding). */
    public abstract void setContentView();

    /** The view that holds the camera preview: the layout's previewContainer. */
    protected ViewGroup getCameraContainer() {
        return findViewById(R.id.previewContainer);
    }

    /** Front camera for selfies; subclasses of the back camera override this. */
    protected boolean useFrontCamera() {
        return true;
    }

    /** Starts the screen with the presenter that analyses its frames. */
    public void safeOnCreate(Bundle savedInstanceState, CameraContract.Presenter presenter) {
        super.safeOnCreate(savedInstanceState);
        this.cameraPresenter = presenter;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView();
    }

    /** Prepares the screen's views once its layout is set. */
    public void initViews() {
        initializeUiViews();
    }

    public void initializeUiViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityRunning = true;
        if (!captureStopped) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        activityRunning = false;
        releaseCamera();
        super.onPause();
    }

    @Override
    public void safeOnDestroy() {
        cameraDisposables.dispose();
        releaseCamera();
        super.safeOnDestroy();
    }

    public boolean isActivityRunning() {
        return activityRunning;
    }

    public boolean isStreamingEnabled() {
        return streamingEnabled;
    }

    /** Stops analysing frames and closes the camera until resumeCapture(). */
    public void stopCapture() {
        captureStopped = true;
        if (cameraPresenter != null) {
            cameraPresenter.onPause();
        }
        releaseCamera();
    }

    /** Opens the camera again after stopCapture() and lets the presenter analyse frames. */
    public void resumeCapture() {
        captureStopped = false;
        if (cameraPresenter != null) {
            cameraPresenter.onResume();
        }
        if (activityRunning) {
            openCamera();
        }
    }

    /** The preview on screen, or null while the camera is closed. */
    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    /** True when a screen reader (TalkBack) is on. */
    public boolean isVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The presenter switched to manual capture: the shutter button is shown. */
    public void enteredManualCaptureMode() {
        setShutterButtonVisible(true);
    }

    /** The presenter ends the screen. */
    public void closeTheScreen() {
        closeScreen();
    }

    /** Skips the step the screen is at; a screen with one step has nothing to skip. */
    public void skipCurrentValidationPhase() {
    }

    /** How the preview is laid out; FULLSCREEN unless the screen says otherwise. */
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULLSCREEN;
    }

    @Override
    public void onPreviewLayoutChanged(int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight) {
        // Screens that place overlays over the preview override this.
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
    }

    /** Told once the preview is on screen and frames flow to the presenter. */
    public void onCameraSourceCreated() {
    }

    public int getScreenWidth() {
        return displayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return displayMetrics().heightPixels;
    }

    public float getScreenDensity() {
        return displayMetrics().density;
    }

    private DisplayMetrics displayMetrics() {
        return getResources().getDisplayMetrics();
    }

    private void openCamera() {
        if (cameraPreview != null || cameraPresenter == null) {
            return;
        }
        cameraDisposables.add(Single.create((SingleEmitter<Camera> emitter) -> {
                    try {
                        Camera camera = callInBackground(this);
                        if (emitter.isDisposed()) {
                            camera.release();
                        } else {
                            emitter.onSuccess(camera);
                        }
                    } catch (Throwable error) {
                        handleThrowable(this, emitter, error);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::attachCamera, error -> handleError(this::finish, error)));
    }

    private void attachCamera(Camera camera) {
        if (!activityRunning || captureStopped) {
            camera.release();
            return;
        }
        activeCamera = camera;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId(), info);
        int displayOrientation = displayOrientation(info);
        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();
        Camera.Size pictureSize = parameters.getPictureSize();
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        CameraConfig config = new CameraConfig(cameraId(), previewSize.width, previewSize.height, pictureSize.width,
                pictureSize.height, true, !front);
        cameraPreview = getCameraType() == CameraPreviewType.FIXED_WIDTH
                ? new FixedWidthCameraPreview(this, cameraPresenter, camera, config, previewSize.width, previewSize.height,
                pictureSize.width, pictureSize.height, displayOrientation, front, displayOrientation, PREVIEW_FRAME_RATE, front)
                : new CameraPreview(this, cameraPresenter, camera, config, previewSize.width, previewSize.height,
                pictureSize.width, pictureSize.height, displayOrientation, front, displayOrientation, PREVIEW_FRAME_RATE, front);
        getCameraContainer().addView(cameraPreview, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        cameraDisposables.add(cameraPresenter.processPreviewFrame(
                        cameraPreview.getFrames().filter(frame -> !cameraPresenter.skipProcessingFrame())
                                .map(cameraPreview::getSinglePreviewFrameSynchronous),
                        () -> runAction(this, this::stopCapture))
                .subscribe(result -> onActionRun(), error -> handleError(CameraActivity::onActionFinished, error)));
        handleCompletion(this);
    }

    private void releaseCamera() {
        if (cameraPreview != null) {
            getCameraContainer().removeView(cameraPreview);
            cameraPreview.release();
            cameraPreview = null;
            activeCamera = null;
        }
    }

    private int cameraId() {
        int wanted = useFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                return id;
            }
        }
        return 0;
    }

    private int displayOrientation(Camera.CameraInfo info) {
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** Result of starting a live stream of this screen to an agent. */
    public static final class OpenTokSessionInitResult {
        public final boolean success;
        public final Throwable error;

        public OpenTokSessionInitResult(boolean success, Throwable error) {
            this.success = success;
            this.error = error;
        }
    }

    // Entries of the merged lambda classes that drive the camera screens.

    /** Opens the screen's camera; runs off the main thread. */
    public static Camera callInBackground(CameraActivity activity) {
        Camera camera = Camera.open(activity.cameraId());
        if (camera == null) {
            throw new IllegalStateException("No camera");
        }
        return camera;
    }

    public static void handleThrowable(CameraActivity activity, SingleEmitter emitter, Throwable error) {
        emitter.tryOnError(error);
    }

    public static void handleCompletion(CameraActivity activity) {
        activity.onCameraSourceCreated();
    }

    public static void handleError(Runnable fallback, Throwable error) {
        Timber.e(error);
        fallback.run();
    }

    public static void runAction(Runnable runnable) {
        runnable.run();
    }

    public static void runAction(CameraActivity activity, Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    /** Sets the screen's brightness (0 to 1, or negative for the system's) and returns it. */
    public static Float applyFloat(CameraActivity activity, Float brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
        return brightness;
    }

    public static void onOpenTokSessionInit(CameraActivity activity, OpenTokSessionInitResult result) {
        activity.streamingEnabled = result.success;
        if (result.error != null) {
            Timber.w(result.error);
        }
    }

    public static void M(CameraActivity activity) {
        activity.resumeCapture();
    }

    /** A streaming request the screen does not wait for has been answered. */
    public static void R(ResponseSuccess response) {
    }

    public static void onActionRun() {
    }

    public static void onActionFinished() {
    }

    public static void handleAction() {
    }
}
