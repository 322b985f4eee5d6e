package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import xn.b_2;
import hq.a_2;

public final class VideoRecordingFragment_MembersInjector implements b_2<VideoRecordingFragment> {
  private final a_2<VideoRecordingPresenter> presenterProvider;

  public VideoRecordingFragment_MembersInjector(
      a_2<VideoRecordingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<VideoRecordingFragment> create(
      a_2<VideoRecordingPresenter> presenterProvider) {
    
    return new VideoRecordingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingFragment instance) {
    // presenterProvider.get() is called on every injection, so each fragment receives whatever
    // that call returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it works without an injector instance; it only assigns the field.
   */
  public static void injectPresenter(VideoRecordingFragment instance,
      VideoRecordingPresenter presenter) {
    instance.presenter = presenter;
  }
}
