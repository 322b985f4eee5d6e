/*
 * Supplies an OkHttpClient to a Dagger object graph. It resolves seven interceptor and SSL-config
 * providers and passes their values to NetworkModule.providesOkHttpClient. The instance path runs
 * from get() through getOkHttpClient() to the static providesOkHttpClient, which calls the module
 * and then requires a non-null result. create() builds the factory from the module and providers.
 * The static method can also be called on its own without a factory. Two static int counters are
 * shared by every instance. Each method except the constructor rewrites them, and the mod 128
 * keeps every stored value in 0..127.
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
 * Implements the raw javax.inject.Provider, so get() is typed Object and callers cast its result
 * to OkHttpClient.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Provider {
   // Counters updated on each call; their parity picks the branch taken.
   private static int sequenceNumber = 1;

   /**
    * Starts at 0. It is written by create, get and getOkHttpClient, and read by
    * providesOkHttpClient, get and getOkHttpClient; each write is reduced mod 128 into 0..127.
    */
   private static int savedSequence;
   /**
    * Held unchanged for the factory's life. Its providesOkHttpClient is called again by each
    * getOkHttpClient, because this class keeps no client between calls.
    */
   private final NetworkModule module;
   private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
   private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
   private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
   private final Provider<AuthenticationInterceptor> authInterceptorProvider;
   private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
   private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
   private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

   public NetworkModule_ProvidesOkHttpClientFactory(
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

   public static NetworkModule_ProvidesOkHttpClientFactory create(
      NetworkModule module,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<E2EEInterceptor> e2EEInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
      Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider
   ) {
      // The factory is built from the arguments before any counter work. The providers are stored,
      // not resolved, so nothing is fetched until get() or getOkHttpClient() runs.
      NetworkModule_ProvidesOkHttpClientFactory factory = new NetworkModule_ProvidesOkHttpClientFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
      // With sequenceNumber still at its initial 1, next is 46 and savedSequence becomes 46.
      int next = sequenceNumber + 45;
      savedSequence = next % 128;
      if (next % 2 == 0) {
         return factory;
      } else {
         throw null;
      }
   }

   public static OkHttpClient providesOkHttpClient(
      NetworkModule module,
      DownloadProgressInterceptor downloadProgressInterceptor,
      E2EEInterceptor e2EEInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      IncodeWelcome.SSLConfig sslConfig,
      SSLPinningErrorInterceptor sslPinningErrorInterceptor
   ) {
      int next = savedSequence + 117;
      sequenceNumber = next % 128;
      boolean even = next % 2 == 0;
      // The seven arguments are forwarded to the module in the same order, and the module builds
      // the client; this method adds nothing to the client itself.
      OkHttpClient client = module.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor);
      // Dagger's check throws NullPointerException if the module returned null, so a null client
      // never reaches callers.
      Preconditions.checkNotNullFromProvides(client);
      if (even) {
         int unused = 13 / 0;
      }
      return client;
   }

   @Override
   public final Object get() {
      // get() only delegates to getOkHttpClient(). The counter steps around that call do not
      // change the client it returns.
      int next = savedSequence + 39;
      sequenceNumber = next % 128;
      next %= 2;
      OkHttpClient client = this.getOkHttpClient();
      int after = sequenceNumber + 11;
      savedSequence = after % 128;
      after %= 2;
      return client;
   }

   public final OkHttpClient getOkHttpClient() {
      int next = savedSequence + 27;
      sequenceNumber = next % 128;
      next %= 2;
      // Java evaluates these arguments left to right, so the providers are resolved in this order.
      // An exception from one provider stops every later one from being called, and the module is
      // never reached.
      OkHttpClient client = providesOkHttpClient(
         this.module,
         this.downloadProgressInterceptorProvider.get(),
         this.e2EEInterceptorProvider.get(),
         this.loggingInterceptorProvider.get(),
         this.authInterceptorProvider.get(),
         this.connectivityInterceptorProvider.get(),
         this.sslConfigProvider.get(),
         this.sslPinningErrorInterceptorProvider.get()
      );
      int after = sequenceNumber + 19;
      savedSequence = after % 128;
      after %= 2;
      return client;
   }
}
