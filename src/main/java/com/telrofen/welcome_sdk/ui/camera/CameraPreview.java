package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

/**
 * Shows the camera's preview on a surface that fills this layout, cropped so that it covers the
 * screen, and passes every preview frame on as raw NV21 bytes. It tells the presenter the camera's
 * sizes once laid out, and the screen how the preview was cropped. Subclasses may lay the surface out
 * differently (FixedWidthCameraPreview).
 */
public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {
    private static final long AUTOFOCUS_INTERVAL_SECONDS = 3L;
    private static final long SCALE_ANIMATION_MILLIS = 300L;

    /** Told where the preview surface went, to place overlays over it. */
    public interface OnLayoutCameraPreviewListener {
        void layoutCameraPreview(int width, int height, int previewWidth, int previewHeight);
    }

    /** Told the size the preview is shown at and the camera preview size it comes from. */
    public interface PreviewLayoutCallback {
        void onPreviewLayoutChanged(int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight);
    }

    protected final CameraContract.View view;
    protected final CameraContract.Presenter presenter;
    protected final Camera camera;
    protected final CameraConfig config;
    protected final Camera.Size previewSize;
    protected final Camera.Size pictureSize;
    protected final int displayOrientation;
    protected final boolean mirrored;
    protected final int previewMode;
    protected final int frameRate;
    protected final boolean isFront;
    protected final SurfaceView previewSurface;
    protected final PreviewLayoutCallback previewLayoutCallback;
    protected List<OnLayoutCameraPreviewListener> layoutListeners;
    protected int displayedPreviewWidth;
    protected int displayedPreviewHeight;
    protected float cropOffsetX;
    protected float cropOffsetY;
    protected float previewScale = 1.0F;
    private float cameraScale = 1.0F;
    private float targetCameraScale = 1.0F;
    private float verticalBias = 0.5F;

    private final PublishSubject<byte[]> frames = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private volatile byte[] lastCompleteFrame;
    private boolean previewRunning;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, CameraConfig config,
                         int previewWidth, int previewHeight, int pictureWidth, int pictureHeight, int displayOrientation,
                         boolean mirrored, int previewMode, int frameRate, boolean isFront) {
        super(contextOf(view));
        this.view = view;
        this.presenter = presenter;
        this.camera = camera;
        this.config = config;
        this.previewSize = camera.new Size(previewWidth, previewHeight);
        this.pictureSize = camera.new Size(pictureWidth, pictureHeight);
        this.displayOrientation = displayOrientation;
        this.mirrored = mirrored;
        this.previewMode = previewMode;
        this.frameRate = frameRate;
        this.isFront = isFront;
        this.previewLayoutCallback = view;
        this.previewSurface = new SurfaceView(getContext());
        addView(previewSurface);
        previewSurface.getHolder().addCallback(this);
    }

    private static Context contextOf(CameraContract.View view) {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).requireContext();
        }
        throw new IllegalArgumentException("A camera view is an activity or a fragment");
    }

    public void addOnLayoutCameraPreviewListener(OnLayoutCameraPreviewListener listener) {
        if (layoutListeners == null) {
            layoutListeners = new ArrayList<>();
        }
        layoutListeners.add(listener);
    }

    /** Raw NV21 preview frames, as the camera delivers them. */
    public Observable<byte[]> getFrames() {
        return frames;
    }

    /** The last preview frame delivered whole, or null before the first. */
    public byte[] getLastCompleteFrameBytes() {
        return lastCompleteFrame;
    }

    /** Decodes one NV21 preview frame of this preview's size into a bitmap, on the calling thread. */
    public Bitmap getSinglePreviewFrameSynchronous(byte[] nv21) {
        if (nv21 == null) {
            return null;
        }
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 95, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** The camera's preview size, as delivered by the sensor (not turned to the display). */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /** Rotation in degrees from the sensor's frames to the display. */
    public int getCameraRotation() {
        return displayOrientation;
    }

    /** Scale from camera preview pixels to screen pixels at which the surface was laid out. */
    public float getCameraPreviewScale() {
        return previewScale;
    }

    /** Extra zoom of the surface currently applied on top of the layout (1 = none). */
    public float getCameraScale() {
        return cameraScale;
    }

    /** Where the surface sits vertically when it is taller than this layout (0 top, 0.5 centre, 1 bottom). */
    public void setVerticalBias(float verticalBias) {
        this.verticalBias = verticalBias;
        layoutCameraPreview(getWidth(), getHeight());
        requestLayout();
    }

    /** Sets the zoom that the next animateCameraPreviewScale() animates to. */
    public void prepareCameraPreviewScaleAnimation(float targetScale) {
        this.targetCameraScale = targetScale;
    }

    /** Animates the surface's zoom to the prepared value, then runs onEnd on the main thread. */
    public void animateCameraPreviewScale(Runnable onEnd) {
        float target = targetCameraScale;
        previewSurface.setPivotX(previewSurface.getWidth() / 2.0F);
        previewSurface.setPivotY(previewSurface.getHeight() * verticalBias);
        previewSurface.animate().scaleX(target).scaleY(target).setDuration(SCALE_ANIMATION_MILLIS)
                .withEndAction(() -> {
                    cameraScale = target;
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }).start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            layoutCameraPreview(right - left, bottom - top);
        }
    }

    /**
     * Lays the surface out to cover width x height with the camera's aspect ratio, centred, and
     * reports the sizes and the crop.
     */
    public void layoutCameraPreview(int width, int height) {
        if (getChildCount() == 0 || width == 0 || height == 0) {
            return;
        }
        int previewWidth = previewSize.width;
        int previewHeight = previewSize.height;
        if (displayOrientation % 180 != 0) {
            previewWidth = previewSize.height;
            previewHeight = previewSize.width;
        }
        displayedPreviewWidth = previewWidth;
        displayedPreviewHeight = previewHeight;
        CropUtils.CropDimension dimension = (float) width / height > (float) previewWidth / previewHeight
                ? CropUtils.CropDimension.HEIGHT : CropUtils.CropDimension.WIDTH;
        Point croppedSize = CropUtils.calculateCroppedSize(previewWidth, previewHeight, width, height, dimension);
        int left = (width - croppedSize.x) / 2;
        int top = (int) ((height - croppedSize.y) * verticalBias);
        previewSurface.layout(left, top, left + croppedSize.x, top + croppedSize.y);
        if (layoutListeners != null) {
            for (OnLayoutCameraPreviewListener listener : layoutListeners) {
                listener.layoutCameraPreview(width, height, previewWidth, previewHeight);
            }
        }
        presenter.onCameraSizeParamsChanged(previewSize.width, previewSize.height, pictureSize.width, pictureSize.height,
                dimension, displayOrientation);
        // How far the surface reaches past this layout's left and top edges.
        cropOffsetX = -left;
        cropOffsetY = -top;
        previewScale = (float) croppedSize.y / previewHeight;
        previewLayoutCallback.onPreviewLayoutChanged(croppedSize.x, croppedSize.y, previewWidth, previewHeight);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        attachSurfaceHolder(this, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        applySurfaceHolder(this, holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        finishPreviewAction(this);
    }

    private void startPreview() {
        if (previewRunning) {
            return;
        }
        camera.setPreviewCallback((data, cam) -> {
            lastCompleteFrame = data;
            frames.onNext(data);
        });
        camera.startPreview();
        previewRunning = true;
        if (config == null || config.continuousFocus) {
            disposables.add(Observable.interval(AUTOFOCUS_INTERVAL_SECONDS, TimeUnit.SECONDS)
                    .subscribe(tick -> onTick(this, tick), CameraPreview::onCameraError));
        }
    }

    private void stopPreview() {
        if (!previewRunning) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        previewRunning = false;
        disposables.clear();
    }

    /** Stops the preview and gives the camera back; the preview cannot be started again. */
    public void release() {
        releasePreview(this, disposables);
    }

    // Entries of the merged lambda classes that drive the preview.

    public static void attachSurfaceHolder(CameraPreview preview, SurfaceHolder holder) {
        try {
            preview.camera.setPreviewDisplay(holder);
            preview.startPreview();
        } catch (IOException | RuntimeException e) {
            onCameraError(e);
        }
    }

    /** The surface changed size: restart the preview on it. */
    public static void applySurfaceHolder(CameraPreview preview, SurfaceHolder holder) {
        if (holder.getSurface() == null) {
            return;
        }
        preview.stopPreview();
        attachSurfaceHolder(preview, holder);
    }

    public static void runPreviewAction(CameraPreview preview) {
        preview.startPreview();
    }

    public static void finishPreviewAction(CameraPreview preview) {
        preview.stopPreview();
    }

    public static void releasePreview(CameraPreview preview, CompositeDisposable disposables) {
        preview.stopPreview();
        disposables.dispose();
        preview.frames.onComplete();
        preview.camera.release();
    }

    /** Periodic tick of a running preview: refocus, for cameras without continuous focus. */
    public static void onTick(CameraPreview preview, Long tick) {
        if (!preview.previewRunning) {
            return;
        }
        try {
            preview.camera.autoFocus(null);
        } catch (RuntimeException e) {
            onCameraError(e);
        }
    }

    public static void onCameraError(Throwable error) {
        Timber.e(error);
    }

    public static void handleError(Throwable error) {
        Timber.e(error);
    }

    public static void a(Throwable error) {
        Timber.e(error);
    }

    public static void k(Throwable error) {
        Timber.w(error);
    }

    /** Completion of a fire-and-forget preview task; nothing follows it. */
    public static void runAction() {
    }

    public static void onActionRun() {
    }

    public static void runCompletion() {
    }

    public static void onActionFinished() {
    }

    /** Hands the latest complete preview frame, as a bitmap, to the callback; nothing when no frame came yet. */
    public void getSinglePreviewFrame(io.reactivex.functions.Consumer<Bitmap> callback) {
        byte[] frame = getLastCompleteFrameBytes();
        if (frame == null) return;
        try {
            callback.accept(getSinglePreviewFrameSynchronous(frame));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
