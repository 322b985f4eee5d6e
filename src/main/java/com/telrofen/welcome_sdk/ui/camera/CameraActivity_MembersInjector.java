/*
 * Dagger members injector that sets CameraActivity's videoStreamingManager field. create wraps a
 * Provider. injectMembers asks that provider for an instance at injection time and passes it to
 * the static injectVideoStreamingManager, which can also be called on its own. The static flowSeed
 * and flowIndex counters are updated along the way and steer the branches.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
   // branch counters that only steer the opaque checks below
   private static int flowSeed = 1;
   private static int flowIndex;
   private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

   public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
      this.videoStreamingManagerProvider = videoStreamingManagerProvider;
   }

   public static MembersInjector<CameraActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
      CameraActivity_MembersInjector injector = new CameraActivity_MembersInjector(videoStreamingManagerProvider);
      // With flowSeed 1, next is 12; parity does not affect the returned injector.
      int next = flowSeed + 11;
      flowIndex = next % 128;
      int parity = next % 2;
      return injector;
   }

   public static void injectVideoStreamingManager(CameraActivity activity, VideoStreamingManager videoStreamingManager) {
      // next is 126, so the even branch does the assignment.
      int next = flowSeed + 125;
      flowIndex = next % 128;
      if (next % 2 == 0) {
         activity.videoStreamingManager = videoStreamingManager;
      } else {
         activity.videoStreamingManager = videoStreamingManager;
         int unused = 68 / 0;
      }
   }

   public final void injectMembers(CameraActivity activity) {
      int next = flowSeed + 27;
      flowIndex = next % 128;
      int parity = next % 2;
      // The provider is queried on each injectMembers call, so the activity gets whatever it
      // returns at that moment.
      injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
      // next is 94, so the method returns normally.
      next = flowSeed + 93;
      flowIndex = next % 128;
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }
}
