/*
 * Builds VideoRecordingPresenter objects from five providers: the repository, the kit Observable,
 * the selfie face detector, the contract view and the RecogManager. The constructor and create
 * only store the providers, so nothing is fetched when the factory is built. Each get call pulls
 * one value from every provider and passes them, in constructor order, to newInstance. newInstance
 * can also be called directly with ready values.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.Observable;
import javax.inject.Provider;

public final class VideoRecordingPresenter_Factory implements Provider<VideoRecordingPresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;
  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
  /**
   * If this is backed by VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory, a null view
   * fails before the presenter is built.
   */
  private final Provider<VideoRecordingContract.View> viewProvider;
  private final Provider<RecogManager> recogManagerProvider;

  /**
   * Storing providers instead of values puts off every lookup until get, so building the factory
   * never creates any dependency.
   */
  public VideoRecordingPresenter_Factory(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  /**
   * Does the same as the constructor and takes its arguments in the same order.
   */
  public static VideoRecordingPresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    return new VideoRecordingPresenter_Factory(
        repositoryProvider,
        idCaptureKitAndroidObservableProvider,
        selfieFaceDetectorProvider,
        viewProvider,
        recogManagerProvider);
  }

  /**
   * The argument order must match the VideoRecordingPresenter constructor. The kit argument is
   * passed as the Observable wrapper, not an unwrapped IdCaptureKitAndroid.
   */
  public static VideoRecordingPresenter newInstance(
      IncodeWelcomeRepository repository,
      Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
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
    // Every call fetches afresh from all five providers and builds a new presenter. Whether two
    // presenters share a repository or detector depends on how those providers are scoped.
    return newInstance(
        repositoryProvider.get(),
        idCaptureKitAndroidObservableProvider.get(),
        selfieFaceDetectorProvider.get(),
        viewProvider.get(),
        recogManagerProvider.get());
  }
}
