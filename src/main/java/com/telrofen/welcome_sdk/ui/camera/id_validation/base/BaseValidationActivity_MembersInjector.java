/*
 * Injects a VideoStreamingManager and a BaseValidationPresenter into a BaseValidationActivity,
 * reading each one from a Dagger Factory at injection time. create builds the injector.
 * injectMembers(Object) casts the instance and forwards it to the typed overload. That overload
 * passes the streaming manager to CameraActivity_MembersInjector and sets the presenter through
 * injectMBaseValidationPresenter. Each static and injection method also advances two shared static
 * counters, and some parities end the call with an exception instead of a normal return.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

// Implemented raw so that the explicit injectMembers(Object) entry point compiles.
public final class BaseValidationActivity_MembersInjector implements MembersInjector {
   // Control-flow counters; an unlucky parity deliberately throws.
   private static int flowState = 1;
   private static int flowCounter;
   /**
    * Read anew through get() on each typed injectMembers call, so the activity receives whatever
    * the factory supplies at that moment.
    */
   private final Factory<VideoStreamingManager> videoStreamingManagerProvider;
   private final Factory<BaseValidationPresenter> mBaseValidationPresenterProvider;

   public BaseValidationActivity_MembersInjector(
      Factory<VideoStreamingManager> videoStreamingManagerProvider, Factory<BaseValidationPresenter> mBaseValidationPresenterProvider
   ) {
      this.videoStreamingManagerProvider = videoStreamingManagerProvider;
      this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
   }

   /**
    * Returns only when flowCounter + 43 is odd. With flowCounter at its initial 0, next is 43, so
    * the injector is returned. An even sum reaches throw null instead.
    */
   public static MembersInjector<BaseValidationActivity> create(
      Factory<VideoStreamingManager> videoStreamingManagerProvider, Factory<BaseValidationPresenter> mBaseValidationPresenterProvider
   ) {
      BaseValidationActivity_MembersInjector injector = new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, mBaseValidationPresenterProvider);
      int next = flowCounter + 43;
      flowState = next % 128;
      boolean odd;
      if (next % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      if (odd) {
         return injector;
      } else {
         throw null;
      }
   }

   /**
    * The basePresenter field is assigned before the parity check, so the field is already set even
    * on the path that throws afterward.
    */
   public static void injectMBaseValidationPresenter(BaseValidationActivity activity, BaseValidationPresenter presenter) {
      int next = flowState + 29;
      flowCounter = next % 128;
      int parity = next % 2;
      activity.basePresenter = presenter;
      int after = flowCounter + 83;
      flowState = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void injectMembers(Object instance) {
      int next = flowState + 119;
      flowCounter = next % 128;
      int parity = next % 2;
      // The cast throws ClassCastException if the instance is not a BaseValidationActivity.
      this.injectMembers((BaseValidationActivity)instance);
      int after = flowCounter + 1;
      flowState = after % 128;
      if (after % 2 == 0) {
         int unused = 22 / 0;
      }
   }

   /**
    * Both branches inject in the same order, streaming manager first and then presenter. When
    * flowCounter + 89 is even, the call throws only after both fields are set.
    */
   public final void injectMembers(BaseValidationActivity activity) {
      int next = flowCounter + 89;
      flowState = next % 128;
      if (next % 2 == 0) {
         CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
         injectMBaseValidationPresenter(activity, this.mBaseValidationPresenterProvider.get());
         throw null;
      } else {
         CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
         injectMBaseValidationPresenter(activity, this.mBaseValidationPresenterProvider.get());
      }
   }
}
