/*
 * Assembles the SDK's shared dependency graph, in the form Dagger generates. The Builder gathers
 * the application and network modules, fills in defaults for the local, face-detector and
 * face-recognition modules, then hands all five to BaseComponentImpl. Its initialize() wires every
 * cached dependency as a DoubleCheck provider, so nothing is created until a getter first calls
 * get(); later calls reuse that instance. Several providers feed into others, so one Application,
 * SharedPreferences, RecogManager and set of interceptors sit behind the databases, face
 * recognition and both HTTP stacks.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.Observable;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DoubleCheck;



/**
 * Static entry point only: callers obtain a Builder from builder() and never instantiate this
 * class.
 */
public final class DaggerBaseComponent {
  // Opaque counters advanced on each call
  private static int counter = 1;

  private static int onboardingScanTransition;

  /**
   * Private so the class acts purely as a namespace for builder() and the nested types.
   */
  private DaggerBaseComponent() {}

  /**
   * Returns a fresh Builder with every module field null, so each chain starts empty and must set
   * the application and network modules before build().
   */
  public static Builder builder() {
    Builder builder2 = new Builder();
    int i = onboardingScanTransition + 17;
    counter = i % 128;
    int j = i % 2;
    return builder2;
  }

  /**
   * Collects module instances for one component; setters return this so calls can be chained, and
   * fields left null are checked or defaulted in build().
   */
  public static final class Builder {
    private static int onboardingScanTransition = 1;

    private static int counter;

    private ApplicationModule applicationModule;

    private FaceDetectorModule faceDetectorModule;

    private FaceRecogModule faceRecogModule;

    private LocalModule localModule;

    private NetworkModule networkModule;

    /**
     * Dagger's checkBuilderRequirement throws IllegalStateException when its first argument is
     * null, so a Builder missing either the application or network module fails here before any
     * default module is created.
     */
    public final BaseComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
      // The Builder has setters only for the application and network modules, so these three are
      // created here through their no-argument constructors.
      if (this.localModule == null) {
        this.localModule = new LocalModule();
        int i = onboardingScanTransition + 23;
        counter = i % 128;
        int j = i % 2;
      }
      if (this.faceDetectorModule == null) {
        this.faceDetectorModule = new FaceDetectorModule();
      }
      if (this.faceRecogModule == null) {
        this.faceRecogModule = new FaceRecogModule();
      }
      // Each build() call yields a separate BaseComponentImpl with its own providers, so
      // singletons are per component; module instances set on this Builder would be shared by
      // components built from it again.
      BaseComponentImpl baseComponentImpl = new BaseComponentImpl(this.applicationModule, this.networkModule, this.localModule, this.faceDetectorModule, this.faceRecogModule);
      int i = onboardingScanTransition + 75;
      counter = i % 128;
      if (i % 2 == 0)
        return baseComponentImpl;
      int j = 42 / 0;
      return baseComponentImpl;
    }

    /**
     * Calling getClass() on the argument throws NullPointerException for a null module, so null is
     * rejected when set rather than surfacing later inside a provider.
     */
    public final Builder applicationModule(ApplicationModule applicationModule) {
      int i = onboardingScanTransition + 91;
      counter = i % 128;
      if (i % 2 == 0) {
        applicationModule.getClass();
        this.applicationModule = applicationModule;
        return this;
      }
      applicationModule.getClass();
      this.applicationModule = applicationModule;
      throw null;
    }

    /**
     * Same null rejection as applicationModule(); a second call replaces the earlier module.
     */
    public final Builder networkModule(NetworkModule networkModule) {
      int i = counter + 5;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      networkModule.getClass();
      this.networkModule = networkModule;
      int k = counter + 43;
      onboardingScanTransition = k % 128;
      int l = k % 2;
      return this;
    }
  }

  /**
   * Holds one provider per dependency; getters delegate to these, except the face detectors, which
   * are built on each request from the kept FaceDetectorModule.
   */
  public static final class BaseComponentImpl implements BaseComponent {
    private static int counter = 1;

    private static int onboardingScanTransition;

    private Provider<Application> application;

    private Provider<ConnectivityInterceptor> connectivityInterceptor;

    private Provider<PublishSubject<ProgressState>> downloadProgressBus;

    private Provider<DownloadProgressInterceptor> downloadProgressInterceptor;

    private Provider<AuthenticationInterceptor> authenticationInterceptor;

    private Provider<HttpLoggingInterceptor> loggingInterceptor;

    private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabase;

    private Provider<E2EEInterceptor> e2eeInterceptor;

    private final BaseComponentImpl baseComponentImpl = this;

    /**
     * Kept as a field, unlike the other modules, because both face-detector getters call into it
     * on every request instead of going through a cached provider.
     */
    private final FaceDetectorModule faceDetectorModule;

    private Provider<IncodeWelcome.SSLConfig> sslConfig;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<OkHttpClient> unsecuredOkHttpClient;

    private Provider<Observable<RecogManager>> recogManagerObservable;

    private Provider<RecogManager> recogManager;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptor;

    private Provider<com.google.android.gms.vision.barcode.BarcodeDetector> barcodeDetector;

    private Provider<retrofit2.Retrofit> retrofitApi;

    private Provider<retrofit2.Retrofit> unsecuredRetrofitApi;

    private Provider<WelcomeDatabase> welcomeDatabase;

    /**
     * Stores the face-detector module before initialize(), which wires the four modules that are
     * only needed while building providers.
     */
    public BaseComponentImpl(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule, FaceDetectorModule faceDetectorModule, FaceRecogModule faceRecogModule) {
      this.faceDetectorModule = faceDetectorModule;
      initialize(applicationModule, networkModule, localModule, faceRecogModule);
    }

    /**
     * Order matters: each provider field is assigned before it is passed to a dependent factory,
     * since factories capture the provider reference; moving a line above the one that sets a
     * field it reads would give that factory a null provider. Only the provider graph is built
     * here; no module method runs yet.
     */
    private void initialize(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule, FaceRecogModule faceRecogModule) {
      int i = counter + 103;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      // The application provider is created inline and stored in its field, so this one cached
      // Application also backs both databases, the recognition manager, the barcode detector and
      // the connectivity interceptor.
      this.sharedPreferences = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModule, this.application = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule))));
      this.welcomeDatabase = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModule, this.application));
      this.delayedOnboardingDatabase = DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModule, this.application));
      // The observable provider wraps the same recogManager provider that getRecogManager() and
      // the face detectors use, so all of them see a single RecogManager built from the shared
      // Application and SharedPreferences.
      this.recogManagerObservable = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModule, this.recogManager = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModule, this.application, this.sharedPreferences))));
      this.barcodeDetector = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModule, this.application));
      // The bus provider is stored in its field and also given to the download-progress
      // interceptor, so getDownloadProgressBus() and the interceptor share one PublishSubject
      // instance.
      this.downloadProgressInterceptor = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModule, this.downloadProgressBus = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModule))));
      this.e2eeInterceptor = DoubleCheck.provider(E2EEInterceptor_Factory.create());
      this.loggingInterceptor = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModule));
      this.authenticationInterceptor = DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
      this.connectivityInterceptor = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(this.application));
      this.sslConfig = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModule));
      // Held in a local so the same provider can feed the secured client; the unsecured client
      // receives it again through the field, so both clients share one SSLPinningErrorInterceptor.
      Provider<SSLPinningErrorInterceptor> provider = DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());
      this.sslPinningErrorInterceptor = provider;
      // The secured client takes the progress, E2EE, logging, authentication and connectivity
      // interceptors plus the SSL config and pinning-error interceptor; Retrofit is layered on
      // that cached client.
      this.retrofitApi = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModule, this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule, this.downloadProgressInterceptor, this.e2eeInterceptor, this.loggingInterceptor, this.authenticationInterceptor, this.connectivityInterceptor, this.sslConfig, provider))));
      // Same providers as the secured client, so the interceptor instances are shared; the two
      // clients are separate OkHttpClient objects, and how they differ is decided by which
      // NetworkModule factory method builds them.
      this.unsecuredRetrofitApi = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModule, this.unsecuredOkHttpClient = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModule, this.downloadProgressInterceptor, this.e2eeInterceptor, this.loggingInterceptor, this.authenticationInterceptor, this.connectivityInterceptor, this.sslConfig, this.sslPinningErrorInterceptor))));
      int k = counter + 111;
      onboardingScanTransition = k % 128;
      if (k % 2 != 0) {
        int l = 44 / 0;
      }
    }

    @Override
    public final Application getApplication() {
      int i = counter + 99;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      // The first call runs ApplicationModule's provision; every later call returns the cached
      // Application.
      Application application = this.application.get();
      int k = onboardingScanTransition + 117;
      counter = k % 128;
      int l = k % 2;
      return application;
    }

    @Override
    public final com.google.android.gms.vision.barcode.BarcodeDetector getBarcodeDetector() {
      int i = counter + 97;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      // Cached by DoubleCheck, so every caller shares one BarcodeDetector built from the
      // Application.
      com.google.android.gms.vision.barcode.BarcodeDetector detector = this.barcodeDetector.get();
      int k = counter + 81;
      onboardingScanTransition = k % 128;
      if (k % 2 == 0)
        return detector;
      throw null;
    }

    @Override
    public final WelcomeDatabase getDatabase() {
      int i = onboardingScanTransition + 43;
      counter = i % 128;
      if (i % 2 != 0) {
        // The WelcomeDatabase is opened on first request and then shared across callers.
        WelcomeDatabase database = this.welcomeDatabase.get();
        int j = counter + 57;
        onboardingScanTransition = j % 128;
        if (j % 2 == 0)
          return database;
        throw null;
      }
      this.welcomeDatabase.get();
      throw null;
    }

    @Override
    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
      int i = counter + 81;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      // A distinct cached database from WelcomeDatabase, built by its own LocalModule factory from
      // the same Application.
      DelayedOnboardingDatabase database = this.delayedOnboardingDatabase.get();
      int k = onboardingScanTransition + 23;
      counter = k % 128;
      if (k % 2 != 0)
        return database;
      throw null;
    }

    @Override
    public final PublishSubject<ProgressState> getDownloadProgressBus() {
      int i = counter + 13;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      // Returns the shared subject also held by the download-progress interceptor, so subscribers
      // here observe that same instance.
      PublishSubject<ProgressState> bus = this.downloadProgressBus.get();
      int k = onboardingScanTransition + 91;
      counter = k % 128;
      if (k % 2 == 0) {
        int l = 8 / 0;
      }
      return bus;
    }

    @Override
    public final IncodeIdFaceDetector getIdFaceDetector() {
      int i = counter + 125;
      onboardingScanTransition = i % 128;
      int j = i % 2;
      // Not cached: each call builds a new IncodeIdFaceDetector through the static factory method,
      // but recogManager.get() hands every detector the same RecogManager.
      IncodeIdFaceDetector detector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.recogManager.get());
      int k = onboardingScanTransition + 5;
      counter = k % 128;
      if (k % 2 != 0)
        return detector;
      int l = 20 / 0;
      return detector;
    }

    @Override
    public final Observable<RecogManager> getObservableRecogManager() {
      int i = onboardingScanTransition + 25;
      counter = i % 128;
      int j = i % 2;
      // Fetching the observable forces creation of the RecogManager it wraps, if no other getter
      // has done so yet.
      Observable<RecogManager> observable = this.recogManagerObservable.get();
      int k = onboardingScanTransition + 3;
      counter = k % 128;
      if (k % 2 != 0)
        return observable;
      throw null;
    }

    @Override
    public final RecogManager getRecogManager() {
      int i = onboardingScanTransition + 87;
      counter = i % 128;
      int j = i % 2;
      // The same instance is passed to the face detectors and wrapped by
      // getObservableRecogManager().
      RecogManager manager = this.recogManager.get();
      int k = onboardingScanTransition + 41;
      counter = k % 128;
      int l = k % 2;
      return manager;
    }

    @Override
    public final retrofit2.Retrofit getRetrofitApi() {
      int i = onboardingScanTransition + 17;
      counter = i % 128;
      if (i % 2 != 0) {
        // The first get() here builds the secured OkHttpClient and, through it, every interceptor
        // and the SSL config that are not yet cached.
        retrofit2.Retrofit api = this.retrofitApi.get();
        int j = counter + 101;
        onboardingScanTransition = j % 128;
        int k = j % 2;
        return api;
      }
      this.retrofitApi.get();
      throw null;
    }

    @Override
    public final retrofit2.Retrofit getRetrofitApiUnsecure() {
      int i = onboardingScanTransition + 63;
      counter = i % 128;
      if (i % 2 != 0) {
        // Creating the unsecured Retrofit also creates its own OkHttpClient, while reusing any
        // interceptors the secured stack has already instantiated.
        retrofit2.Retrofit api = this.unsecuredRetrofitApi.get();
        int j = counter + 123;
        onboardingScanTransition = j % 128;
        if (j % 2 != 0) {
          int k = 33 / 0;
        }
        return api;
      }
      this.unsecuredRetrofitApi.get();
      throw null;
    }

    @Override
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
      int i = onboardingScanTransition + 115;
      counter = i % 128;
      if (i % 2 != 0) {
        // Like the ID detector, a new IncodeSelfieFaceDetector per call that shares the cached
        // RecogManager.
        return FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(this.faceDetectorModule, this.recogManager.get());
      }
      FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(this.faceDetectorModule, this.recogManager.get());
      throw null;
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
      int i = counter + 35;
      onboardingScanTransition = i % 128;
      SharedPreferences preferences;
      if (i % 2 == 0) {
        // The preferences instance is the same one that was passed into the RecogManager factory,
        // so settings written here are visible through that manager's copy.
        preferences = this.sharedPreferences.get();
      } else {
        preferences = this.sharedPreferences.get();
        int j = 87 / 0;
      }
      int k = onboardingScanTransition + 97;
      counter = k % 128;
      int l = k % 2;
      return preferences;
    }
  }
}
