/*
 * Supplies a Retrofit instance by passing the OkHttpClient from its single provider to
 * NetworkModule.providesRetrofitApi and requiring a non-null result. get() goes through
 * getRetrofitApi(), which resolves the client provider on each call and then calls the static
 * providesRetrofitApi. create() only builds the factory. Two static counters are shared by every
 * instance, rewritten by each method except the constructor, and kept in 0..127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiFactory implements Provider {
   private final NetworkModule module;
   private final Provider<OkHttpClient> okHttpClientProvider;
   // Counters updated on each call; their parity picks the branch taken.
   private static int savedSequence;
   private static int sequenceNumber = 1;

   public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
      this.module = module;
      this.okHttpClientProvider = okHttpClientProvider;
   }

   public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
      NetworkModule_ProvidesRetrofitApiFactory factory = new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
      // savedSequence starts at 0, so a first create() sets sequenceNumber to 11.
      int next = savedSequence + 11;
      sequenceNumber = next % 128;
      if (next % 2 == 0) {
         int unused = 51 / 0;
         return factory;
      } else {
         return factory;
      }
   }

   public static Retrofit providesRetrofitApi(NetworkModule module, OkHttpClient client) {
      int next = sequenceNumber + 51;
      savedSequence = next % 128;
      boolean odd = next % 2 != 0;
      Retrofit retrofit = module.providesRetrofitApi(client);
      // Dagger's check throws NullPointerException when the module returns null.
      Preconditions.checkNotNullFromProvides(retrofit);
      if (odd) {
         throw null;
      } else {
         return retrofit;
      }
   }

   @Override
   public final Object get() {
      int next = sequenceNumber + 97;
      savedSequence = next % 128;
      next %= 2;
      Retrofit retrofit = this.getRetrofitApi();
      int after = sequenceNumber + 113;
      savedSequence = after % 128;
      if (after % 2 == 0) {
         return retrofit;
      } else {
         throw null;
      }
   }

   public final Retrofit getRetrofitApi() {
      int next = sequenceNumber + 75;
      savedSequence = next % 128;
      if (next % 2 == 0) {
         // The client provider is called on every call here, so each Retrofit is built from
         // whatever client that provider returns at that moment.
         Retrofit retrofit = providesRetrofitApi(this.module, this.okHttpClientProvider.get());
         return retrofit;
      } else {
         providesRetrofitApi(this.module, this.okHttpClientProvider.get());
         throw null;
      }
   }
}
