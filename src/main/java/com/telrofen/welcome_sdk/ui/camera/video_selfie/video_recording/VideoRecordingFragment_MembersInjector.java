/*
 * Sets a VideoRecordingFragment's presenter field: injectMembers takes one presenter from the
 * stored provider and hands it to the static injectPresenter, which can also be used alone when a
 * presenter is already in hand.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector<VideoRecordingFragment> {
  private final Provider<VideoRecordingPresenter> presenterProvider;

  public VideoRecordingFragment_MembersInjector(
      Provider<VideoRecordingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoRecordingFragment> create(
      Provider<VideoRecordingPresenter> presenterProvider) {
    
    return new VideoRecordingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingFragment instance) {
    // The provider is asked on each call, so injecting again may give a new presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoRecordingFragment instance,
      VideoRecordingPresenter presenter) {
    instance.presenter = presenter;
  }
}
