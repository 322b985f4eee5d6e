/*
 * Turns a Retrofit instance into API service implementations by calling retrofit.create for two
 * service interfaces. Each interface has a pair of methods with identical bodies, so the secured
 * and unsecured variants differ only in which Retrofit the caller passes. Two static counters are
 * shared by all instances, kept in 0..127, and rewritten by each method around the create call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import retrofit2.Retrofit;

public class RetrofitRestApiModule {
   // Counters updated on each call; their parity picks the branch taken.
   private static int sequenceNumber = 1;
   private static int savedSequence;

   @ApplicationScope
   public SmileToOnboardService providesSmileToOnboardService(Retrofit retrofit) {
      int next = savedSequence + 115;
      sequenceNumber = next % 128;
      next %= 2;
      // Retrofit.create returns a proxy implementing the interface. It throws
      // IllegalArgumentException if the type is not a valid service interface, so a bad interface
      // fails here on the first call.
      SmileToOnboardService service = retrofit.create(SmileToOnboardService.class);
      int after = savedSequence + 99;
      sequenceNumber = after % 128;
      after %= 2;
      return service;
   }

   @ApplicationScope
   public SmileToOnboardService providesSmileToOnboardServiceUnsecure(Retrofit retrofit) {
      int next = sequenceNumber + 71;
      savedSequence = next % 128;
      boolean odd = next % 2 != 0;
      // Same body as providesSmileToOnboardService; the Retrofit passed in decides which client
      // the service uses.
      SmileToOnboardService service = retrofit.create(SmileToOnboardService.class);
      if (odd) {
         throw null;
      } else {
         int after = sequenceNumber + 43;
         savedSequence = after % 128;
         after %= 2;
         return service;
      }
   }

   @ApplicationScope
   public VideoConferenceService providesVideoConferenceService(Retrofit retrofit) {
      int next = savedSequence + 41;
      sequenceNumber = next % 128;
      boolean even = next % 2 == 0;
      VideoConferenceService service = retrofit.create(VideoConferenceService.class);
      if (even) {
         throw null;
      } else {
         return service;
      }
   }

   @ApplicationScope
   public VideoConferenceService providesVideoConferenceServiceUnsecure(Retrofit retrofit) {
      int next = savedSequence + 121;
      sequenceNumber = next % 128;
      next %= 2;
      VideoConferenceService service = retrofit.create(VideoConferenceService.class);
      int after = savedSequence + 125;
      sequenceNumber = after % 128;
      after %= 2;
      return service;
   }
}
