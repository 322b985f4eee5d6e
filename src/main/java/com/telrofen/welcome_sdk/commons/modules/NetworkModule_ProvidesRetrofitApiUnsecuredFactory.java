/*
 * Supplies the unsecured Retrofit instance. It passes the OkHttpClient from its provider to
 * NetworkModule.providesRetrofitApiUnsecured and requires a non-null result. get() goes through
 * getRetrofitApiUnsecured(), which resolves the client provider on each call before calling the
 * static providesRetrofitApiUnsecured. create() only builds the factory. Two static counters are
 * shared by every instance and rewritten by each method except the constructor, with values kept
 * in 0..127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Provider {
   private final NetworkModule module;
   private final Provider<OkHttpClient> okHttpClientProvider;
   // Counters updated on each call; their parity picks the branch taken.
   private static int savedSequence;
   private static int sequenceNumber = 1;

   public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
      this.module = module;
      this.okHttpClientProvider = okHttpClientProvider;
   }

   public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider
   ) {
      NetworkModule_ProvidesRetrofitApiUnsecuredFactory factory = new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(module, okHttpClientProvider);
      // With savedSequence at its initial 0, a first create() gives next 115, which is odd, and
      // sets sequenceNumber to 115, so the factory is returned.
      int next = savedSequence + 115;
      sequenceNumber = next % 128;
      boolean even = next % 2 == 0;
      if (even) {
         throw null;
      } else {
         return factory;
      }
   }

   public static Retrofit providesRetrofitApiUnsecured(NetworkModule module, OkHttpClient client) {
      int next = sequenceNumber + 13;
      savedSequence = next % 128;
      boolean odd = next % 2 != 0;
      // Only the client is passed, so any difference from the secured Retrofit comes from the
      // module method and the client supplied.
      Retrofit retrofit = module.providesRetrofitApiUnsecured(client);
      // Throws NullPointerException if the module returned null.
      Preconditions.checkNotNullFromProvides(retrofit);
      if (odd) {
         throw null;
      } else {
         return retrofit;
      }
   }

   @Override
   public final Object get() {
      int next = savedSequence + 23;
      sequenceNumber = next % 128;
      next %= 2;
      Retrofit retrofit = this.getRetrofitApiUnsecured();
      int after = sequenceNumber + 39;
      savedSequence = after % 128;
      if (after % 2 == 0) {
         return retrofit;
      } else {
         throw null;
      }
   }

   public final Retrofit getRetrofitApiUnsecured() {
      int next = sequenceNumber + 1;
      savedSequence = next % 128;
      if (next % 2 == 0) {
         // Resolves the client provider again on every call, so no Retrofit or client is kept by
         // this factory.
         Retrofit retrofit = providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
         return retrofit;
      } else {
         providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
         throw null;
      }
   }
}
