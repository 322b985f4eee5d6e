/*
 * Supplies SmileToOnboardService. It resolves a Retrofit from its provider and passes it, with the
 * held RetrofitRestApiModule, to the module's providesSmileToOnboardService. get() goes through
 * getSmileToOnboardService() to the static providesSmileToOnboardService, which adds a not-null
 * check. create() only builds the factory. Two static counters are shared by all instances,
 * rewritten by each method except the constructor, and kept in 0..127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Provider {
   private final RetrofitRestApiModule module;
   /**
    * Resolved on each getSmileToOnboardService call, so this factory keeps no Retrofit or service
    * of its own between calls.
    */
   private final Provider<Retrofit> retrofitProvider;
   // Counters updated on each call; their parity picks the branch taken.
   private static int savedSequence;
   private static int sequenceNumber = 1;

   public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider
   ) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(
      RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider
   ) {
      RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory factory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(module, retrofitProvider);
      // savedSequence starts at 0, so a first create() sets sequenceNumber to 117.
      int next = savedSequence + 117;
      sequenceNumber = next % 128;
      next %= 2;
      return factory;
   }

   public static SmileToOnboardService providesSmileToOnboardService(
      RetrofitRestApiModule module, Retrofit retrofit
   ) {
      int next = sequenceNumber + 5;
      savedSequence = next % 128;
      next %= 2;
      SmileToOnboardService service = module.providesSmileToOnboardService(retrofit);
      // Throws NullPointerException if the module returned null, before the counter step that
      // follows.
      Preconditions.checkNotNullFromProvides(service);
      int after = sequenceNumber + 25;
      savedSequence = after % 128;
      after %= 2;
      return service;
   }

   @Override
   public final Object get() {
      int next = sequenceNumber + 109;
      savedSequence = next % 128;
      if (next % 2 == 0) {
         SmileToOnboardService service = this.getSmileToOnboardService();
         return service;
      } else {
         this.getSmileToOnboardService();
         throw null;
      }
   }

   public final SmileToOnboardService getSmileToOnboardService() {
      int next = savedSequence + 55;
      sequenceNumber = next % 128;
      if (next % 2 != 0) {
         // The Retrofit provider is resolved first, then the module builds the service from that
         // instance.
         SmileToOnboardService service = providesSmileToOnboardService(this.module, this.retrofitProvider.get());
         int after = sequenceNumber + 33;
         savedSequence = after % 128;
         if (after % 2 != 0) {
            throw null;
         } else {
            return service;
         }
      } else {
         providesSmileToOnboardService(this.module, this.retrofitProvider.get());
         throw null;
      }
   }
}
