package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the presenters of the camera screens. It keeps the camera's sizes as the preview reports
 * them, decides whether a preview frame is analysed (processing on, no frame in progress), turns raw
 * preview frames into upright bitmaps, measures frame brightness, and checks that the device is a
 * safe place to capture on. Frames are analysed on mDetectionScheduler, one at a time.
 */
public abstract class CameraPresenter implements CameraContract.Presenter {
    private static final int DEFAULT_PREVIEW_LONG_SIDE = 1280;
    private static final int DEFAULT_PREVIEW_SHORT_SIDE = 720;
    private static final int LUMINANCE_SAMPLE_STEP = 8;

    /** Single thread on which preview frames are analysed, so that frames never overlap. */
    private final ExecutorService detectionExecutor = Executors.newSingleThreadExecutor();
    protected final Scheduler mDetectionScheduler = Schedulers.from(detectionExecutor);

    private final CameraContract.View cameraView;
    private final IncodeWelcomeRepository repository;
    private final CompositeDisposable cameraDisposables = new CompositeDisposable();
    private final AtomicBoolean processingEnabled = new AtomicBoolean(false);
    private final AtomicBoolean processingInProgress = new AtomicBoolean(false);

    protected int previewWidth;
    protected int previewHeight;
    protected int pictureWidth;
    protected int pictureHeight;
    protected int displayOrientation;
    protected CropUtils.CropDimension cropDimension;
    /** Picture pixels per preview pixel along the width; 1 until the camera reports its sizes. */
    protected float densityScale = 1.0F;

    protected CameraPresenter(CameraContract.View view, IncodeWelcomeRepository repository) {
        this.cameraView = view;
        this.repository = repository;
    }

    public IncodeWelcomeRepository getRepository() {
        return repository;
    }

    protected CameraContract.View getCameraView() {
        return cameraView;
    }

    protected CompositeDisposable getCameraDisposables() {
        return cameraDisposables;
    }

    /** Turns frame analysis on or off; turning it off also ends any frame marked in progress. */
    public void enableProcessing(boolean enabled) {
        processingEnabled.set(enabled);
        if (!enabled) {
            processingInProgress.set(false);
        }
    }

    public boolean isProcessingEnabled() {
        return processingEnabled.get();
    }

    public void setProcessingInProgress(boolean inProgress) {
        processingInProgress.set(inProgress);
    }

    public void stopProcessing() {
        enableProcessing(false);
    }

    @Override
    public boolean skipProcessingFrame() {
        return !processingEnabled.get() || processingInProgress.get();
    }

    @Override
    public Point getDesiredPreviewSize(boolean portrait) {
        return portrait ? new Point(DEFAULT_PREVIEW_SHORT_SIDE, DEFAULT_PREVIEW_LONG_SIDE)
                : new Point(DEFAULT_PREVIEW_LONG_SIDE, DEFAULT_PREVIEW_SHORT_SIDE);
    }

    @Override
    public void onCameraSizeParamsChanged(int previewWidth, int previewHeight, int pictureWidth, int pictureHeight,
                                          CropUtils.CropDimension cropDimension, int displayOrientation) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
        this.cropDimension = cropDimension;
        this.displayOrientation = displayOrientation;
        this.densityScale = previewWidth > 0 ? (float) pictureWidth / previewWidth : 1.0F;
    }

    /** Mean luminance (0 to 255) of the frame, sampled on a grid. */
    public static float averageLuminance(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += LUMINANCE_SAMPLE_STEP) {
            for (int x = 0; x < width; x += LUMINANCE_SAMPLE_STEP) {
                int pixel = bitmap.getPixel(x, y);
                sum += (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
                count++;
            }
        }
        return count == 0 ? 0.0F : (float) sum / count;
    }

    /** True when the frame's mean luminance is below the threshold. */
    public boolean isTooDark(Bitmap bitmap, float threshold) {
        return averageLuminance(bitmap) < threshold;
    }

    /**
     * Emits whether the device is a safe place to capture on: not rooted and not an emulator. Runs
     * the checks when subscribed.
     */
    public Single<Boolean> isDeviceEnvironmentSafe() {
        return Single.fromCallable(() -> !isRooted() && !isEmulator());
    }

    private static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        String[] suPaths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String path : suPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.contains("emulator"));
    }

    /** Decodes a raw NV21 preview frame of the current preview size into a bitmap. */
    protected Bitmap decodePreviewFrame(byte[] nv21) {
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, previewWidth, previewHeight, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** Turns a frame as the sensor delivers it so that it is upright on the display. */
    protected Bitmap rotateToDisplay(Bitmap frame) {
        if (displayOrientation % 360 == 0) {
            return frame;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(displayOrientation);
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }

    /** Degrees normalised to 0, 90, 180 or 270. */
    protected static int normalizeRotation(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        return (normalized + 45) / 90 * 90 % 360;
    }

    /**
     * Opens the camera facing cameraId on a fragment screen (a screen activity opens its own) and lets
     * frames be analysed.
     */
    public void createCameraSourceAndFaceProcessor(int cameraId) {
        if (cameraView instanceof CameraFragment) {
            ((CameraFragment) cameraView).createCameraSource(cameraId);
        }
        enableProcessing(true);
    }

    @Override
    public void onPause() {
        enableProcessing(false);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        enableProcessing(false);
        cameraDisposables.dispose();
        detectionExecutor.shutdown();
    }

    @Override
    public abstract Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable runnable);

    // Entries of the merged Rx lambda classes (MultiCallbackHandler, ResultMapper, ListenerDispatcher,
    // CameraFunctionSwitch, CameraValidationFunction, CameraRunnableWithArg).

    public static Bitmap processImageBytes(CameraPresenter presenter, byte[] nv21) {
        return presenter.decodePreviewFrame(nv21);
    }

    public static Bitmap processBitmap(CameraPresenter presenter, Bitmap frame) {
        return presenter.rotateToDisplay(frame);
    }

    /** Device rotation in degrees to the nearest right angle. */
    public static Integer transformIntegerValue(CameraPresenter presenter, Integer degrees) {
        return normalizeRotation(degrees);
    }

    /** Device rotation in degrees to the rotation a frame needs, given the display orientation. */
    public static Integer mapIntegerValue(CameraPresenter presenter, Integer degrees) {
        return normalizeRotation(presenter.displayOrientation + normalizeRotation(degrees));
    }

    /** True when the device rotation in degrees is upright (portrait, within 45 degrees). */
    public static Boolean applyInteger(CameraPresenter presenter, Integer degrees) {
        return normalizeRotation(degrees) == 0;
    }

    public static void runPresenterAction(CameraPresenter presenter) {
        presenter.stopProcessing();
    }
}
