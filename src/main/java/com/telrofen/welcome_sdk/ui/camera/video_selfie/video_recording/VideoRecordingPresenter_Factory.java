package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import do_.n_2;
import hq.a_2;

/**
 * Nothing is cached, so every get() constructs a distinct VideoRecordingPresenter.
 */
public final class VideoRecordingPresenter_Factory implements a_2<VideoRecordingPresenter> {
  private final a_2<IncodeWelcomeRepository> repositoryProvider;
  private final a_2<n_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
  private final a_2<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
  private final a_2<VideoRecordingContract.View> viewProvider;
  private final a_2<RecogManager> recogManagerProvider;

  public VideoRecordingPresenter_Factory(
      a_2<IncodeWelcomeRepository> repositoryProvider,
      a_2<n_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      a_2<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      a_2<VideoRecordingContract.View> viewProvider,
      a_2<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  /**
   * Only stores the providers. None of them is queried until get() runs.
   */
  public static VideoRecordingPresenter_Factory create(
      a_2<IncodeWelcomeRepository> repositoryProvider,
      a_2<n_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      a_2<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      a_2<VideoRecordingContract.View> viewProvider,
      a_2<RecogManager> recogManagerProvider) {
    return new VideoRecordingPresenter_Factory(
        repositoryProvider,
        idCaptureKitAndroidObservableProvider,
        selfieFaceDetectorProvider,
        viewProvider,
        recogManagerProvider);
  }

  /**
   * The argument order must match the VideoRecordingPresenter constructor. The kit argument is
   * passed as the n_2 wrapper, not an unwrapped IdCaptureKitAndroid.
   */
  public static VideoRecordingPresenter newInstance(
      IncodeWelcomeRepository repository,
      n_2<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      IncodeSelfieFaceDetector selfieFaceDetector,
      VideoRecordingContract.View view,
      RecogManager recogManager) {
    return new VideoRecordingPresenter(
        repository,
        idCaptureKitAndroidObservable,
        selfieFaceDetector,
        view,
        recogManager);
  }

  @Override
  public VideoRecordingPresenter get() {
    // All five providers are queried on each call, left to right: repository, kit, face detector,
    // view, recog manager. If any get() throws, no presenter is constructed.
    return newInstance(
        repositoryProvider.get(),
        idCaptureKitAndroidObservableProvider.get(),
        selfieFaceDetectorProvider.get(),
        viewProvider.get(),
        recogManagerProvider.get());
  }
}
