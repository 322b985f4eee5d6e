/*
 * Supplies a second OkHttpClient built by NetworkModule.providesOkHttpClientUnsecured. It takes
 * the same seven dependencies as the secured client factory, including the SSL config and the
 * pinning-error interceptor. get() calls getOkHttpClient(), which resolves every provider and
 * hands the values to the static providesOkHttpClientUnsecured. That static method calls the
 * module and rejects a null client through Dagger's Preconditions. create() only builds the
 * factory from the module and providers. Two static counters are shared by all instances and
 * rewritten by each method except the constructor, with every stored value kept in 0..127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import okhttp3.OkHttpClient;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Same dependencies and raw Provider shape as the secured client factory; only the module method
 * it calls differs.
 */
public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Provider {
   /**
    * Its providesOkHttpClientUnsecured is the only place the client is built; this class passes
    * the arguments through unchanged.
    */
   private final NetworkModule module;
   private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
   private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
   private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
   private final Provider<AuthenticationInterceptor> authInterceptorProvider;
   private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
   private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
   private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
   // Counters updated on each call; their parity picks the branch taken.
   private static int savedSequence;
   /**
    * Starts at 1 while savedSequence starts at 0. Both are static, so every instance of this class
    * shares and rewrites them.
    */
   private static int sequenceNumber = 1;

   public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(
      NetworkModule module,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<E2EEInterceptor> e2EEInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
      Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider
   ) {
      this.module = module;
      this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
      this.e2EEInterceptorProvider = e2EEInterceptorProvider;
      this.loggingInterceptorProvider = loggingInterceptorProvider;
      this.authInterceptorProvider = authInterceptorProvider;
      this.connectivityInterceptorProvider = connectivityInterceptorProvider;
      this.sslConfigProvider = sslConfigProvider;
      this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
   }

   public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(
      NetworkModule module,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<E2EEInterceptor> e2EEInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
      Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider
   ) {
      // The providers are stored without being called, so building the factory resolves nothing in
      // the dependency graph.
      NetworkModule_ProvidesOkHttpClientUnsecuredFactory factory = new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
      // With sequenceNumber at its initial 1, next is 42 and savedSequence becomes 42; the factory
      // is returned in either case.
      int next = sequenceNumber + 41;
      savedSequence = next % 128;
      next %= 2;
      return factory;
   }

   public static OkHttpClient providesOkHttpClientUnsecured(
      NetworkModule module,
      DownloadProgressInterceptor downloadProgressInterceptor,
      E2EEInterceptor e2EEInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      IncodeWelcome.SSLConfig sslConfig,
      SSLPinningErrorInterceptor sslPinningErrorInterceptor
   ) {
      int next = sequenceNumber + 17;
      savedSequence = next % 128;
      boolean odd = next % 2 != 0;
      // The SSL config and pinning-error interceptor are passed here as well. Whatever sets this
      // client apart from the secured one therefore lies in the module method, not in the inputs.
      OkHttpClient client = module.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor);
      // Throws NullPointerException on a null client, before any later counter step runs.
      Preconditions.checkNotNullFromProvides(client);
      if (odd) {
         int unused = 30 / 0;
      }
      int after = sequenceNumber + 79;
      savedSequence = after % 128;
      if (after % 2 == 0) {
         return client;
      } else {
         throw null;
      }
   }

   @Override
   public final Object get() {
      int next = savedSequence + 119;
      sequenceNumber = next % 128;
      if (next % 2 != 0) {
         OkHttpClient client = this.getOkHttpClient();
         return client;
      } else {
         this.getOkHttpClient();
         throw null;
      }
   }

   public final OkHttpClient getOkHttpClient() {
      // Each call resolves all seven providers again and asks the module for a new client; nothing
      // is stored between calls.
      int next = savedSequence + 103;
      sequenceNumber = next % 128;
      next %= 2;
      // Arguments are resolved left to right, so if a provider throws, the later providers are not
      // called and the module is not reached.
      OkHttpClient client = providesOkHttpClientUnsecured(
         this.module,
         this.downloadProgressInterceptorProvider.get(),
         this.e2EEInterceptorProvider.get(),
         this.loggingInterceptorProvider.get(),
         this.authInterceptorProvider.get(),
         this.connectivityInterceptorProvider.get(),
         this.sslConfigProvider.get(),
         this.sslPinningErrorInterceptorProvider.get()
      );
      int after = sequenceNumber + 41;
      savedSequence = after % 128;
      if (after % 2 != 0) {
         int unused = 70 / 0;
         return client;
      } else {
         return client;
      }
   }
}
