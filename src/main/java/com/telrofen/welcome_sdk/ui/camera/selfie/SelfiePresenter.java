package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import reactive.SubscriptionSet;
import reactive.ImageCallback;
import bus.CustomWatchlistBus;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static final int keySeed = 0;
    private static int offsetB;
    private static int decodeIndexB;
    private static long keyMask;
    private static int offsetA;
    private static int decodeIndexA;
    private static final byte[] encodedStringTable = null;
    private static char[] decodedChars;

    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private final SubscriptionSet disposables;
    private final SubscriptionSet subscriptions;
    private final boolean autoCapture;
    private final float minFaceSize, maxFaceSize, minBrightness;

    private FacePositionConstraint facePositionConstraint;

    private Intent sourceIntent;
    private ArrayList<String> processingEvents;
    private CustomWatchlistBus<Bitmap> bitmapBus;

    private boolean detectionEnabled;
    private int frameCounter;

    private volatile FaceProcessingUtils.DetectionData detectionData;
    private int skipValidationPhase;

    private Integer retryCount;
    private ImageCallback frameCallback;

    private boolean watchlistProcessed;

    private Boolean pendingResult;

    private boolean settingsOpened;
    private AtomicInteger attemptCounter;

    private int captureIndex = 0;

    private boolean shouldRecreateTask;
    private long lastFrameTimestamp;
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData;
    private boolean saveFrames = true;
    private ImageCallback imageCallback;

    private Boolean verificationResult;
    private FaceProcessingUtils.FaceProcessingState previousFaceState;

    private String selection;
    private boolean approved;
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private float scoreThreshold;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private FaceProcessingUtils.FaceProcessingState faceProcessingState;

    // Loads the encoded character table used by the string decoder.
    static {
        try {
            initEncodedTable();
            offsetA = 0;
            offsetB = 1;
            decodeIndexA = 0;
            decodeIndexB = 1;
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            decodedChars = cs;
            keyMask = 5764993886443214574L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
