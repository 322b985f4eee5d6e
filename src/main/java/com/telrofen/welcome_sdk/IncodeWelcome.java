/*
 * Holds the SDK's single instance, which the host makes with its Builder and later reads with
 * getInstance; getInstance throws until build has run. The Dagger components and the repository
 * are built lazily by initComponents, so configuration getters work before any network graph
 * exists. An onboarding flow is a FlowConfig of modules: startOnboarding queues them, subscribes
 * the listener to one PublishSubject bus per result type, and merges the module buses so that each
 * published result opens the next module's screen (an ID scan of both sides waits for two
 * results). Static helpers route server responses and module results to listeners or buses. The
 * static disposables collection holds the flow's subscriptions until an onboarding finishes,
 * completion runs or a lifecycle reaches ON_DESTROY.
 */
package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener;
import com.telrofen.welcome_sdk.listeners.AntifraudListener;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.BiConsumer;
import com.telrofen.welcome_sdk.listeners.FaceInfoListener;
import com.telrofen.welcome_sdk.listeners.FaceMatchListener;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener;
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener;
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;
import com.telrofen.welcome_sdk.listeners.QrFaceLoginListener;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.mappers.WorkflowMapper;
import com.telrofen.welcome_sdk.results.AESResult;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult;
import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.BiometricConsentResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.DynamicFormsResult;
import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.EKYCResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;
import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.ConnectionSpec;
import okhttp3.ResponseBody;

/**
 * Entry point of the identity SDK. The host builds it once with {@link Builder} and reaches it
 * later through {@link #getInstance()}. It holds the configuration, the dependency graph, the
 * onboarding mode flags and one result bus per module, on which the screens publish their results.
 */
@Keep
public class IncodeWelcome {
    /** The one instance, set by {@link Builder#build()}. */
    public static IncodeWelcome instance;

    /** Subscriptions of the running onboarding flow; cleared when the onboarding ends. */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    /** Permission result of the screen recording, kept until the recording starts. */
    public static ActivityResult recordingPermissionData;

    /** Step counters shared with the screens that prepare the libraries. */
    public static int flowState;
    public static int flowCounter;

    /**
     * Always the application context of the builder's context, cast to Application in the
     * constructor. Holding it therefore does not keep an activity alive, but a context whose
     * application context is not an Application makes construction fail with ClassCastException.
     */
    private final Application application;
    /**
     * Already passed through Constants.resolveApiUrl by the Builder constructor; build pushes the
     * same resolved value into Constants.
     */
    private final String apiUrl;
    private final String apiKey;
    /**
     * May be null when the host never called setSSLConfig. It is handed as is to NetworkModule
     * when the components are first built, so a change after that point has no effect on the
     * network graph.
     */
    private final SSLConfig sslConfig;
    private final boolean loggingEnabled;
    private final boolean testMode;
    private final boolean enabledInstallSizeOptimization;
    /**
     * Never null, because the constructor falls back to a new InternalConfig with default
     * thresholds. Its fields are public and mutable: startOnboarding writes e2eEncryptionEnabled
     * into it, and onWorkflowNodeReceived reads that value back for the next node.
     */
    private final InternalConfig internalConfig;
    /**
     * Not final, so setSdkMode can switch the mode after build. The three is...Mode checks compare
     * against it on every call, so a change affects the very next check.
     */
    private SdkMode sdkMode;
    /**
     * Starts as a CommonConfig built with its defaults. setCommonConfig replaces it, and persists
     * the new value only when the repository already exists.
     */
    private CommonConfig config;

    /**
     * These component fields stay null until initComponents runs. Read them only through their
     * getters or through repository(), which build the whole graph first.
     */
    private BaseComponent baseComponent;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;
    /**
     * Package-private, and also the marker of initialization: initComponents returns early once
     * this is non-null, so it must be assigned only after the components it depends on.
     */
    IncodeWelcomeRepository repository;

    /**
     * Set by startOnboarding and reused by handleFlowConfigResult and onWorkflowNodeReceived when
     * they start a flow again, so every node of a workflow reports to the same listener. The field
     * may be null.
     */
    private OnboardingListener onboardingListener;
    private ResultListener resultListener;
    private SSLPinningFailedListener sslPinningFailedListener;
    private SessionConfig sessionConfig;
    private FlowConfig flowConfig;
    /**
     * Read and reset to null by flushBufferedSessionConfig. When it is null there, the session
     * configuration passed to that method is used instead.
     */
    private SessionConfig bufferedSessionConfig;
    /**
     * The server's flow configuration, stored by handleFlowConfiguration. createFlowConfig falls
     * back to it when it is called with a null configuration.
     */
    private ResponseFlowConfiguration flowConfiguration;
    /**
     * Toggled by handleIdScanResult to track whether the next successful ID scan result is the
     * back side. It starts false, so the first result always counts as the front.
     */
    private boolean expectingBackSide;
    /** The modules of the running flow whose screens are still to open, and where they open. */
    private final java.util.ArrayDeque<BaseModule> pendingModules = new java.util.ArrayDeque<>();
    /**
     * Context of the running flow, set by startOnboarding before the first module starts.
     * startNextModule uses it to open the screen of each later module.
     */
    private Context flowContext;
    /** The results the running module still has to report before the next module starts. */
    private int awaitedResults;
    /**
     * Subscription to the merged module buses that moves the flow forward. It is disposed and
     * replaced whenever another flow starts, so one result cannot advance two module queues.
     */
    private io.reactivex.disposables.Disposable moduleRunner;
    /** The subscriptions of the running flow's listener to the result buses. */
    private CompositeDisposable listenerSubscriptions;
    /**
     * Last selfie result, stored by handleSelfieScanResult before the listener is called.
     * Cancelled and failed results are stored as well.
     */
    private SelfieScanResult selfieScanResult;
    /**
     * Filled with the device fingerprint info by handleDeviceFingerprint, unless the setter
     * replaces it later.
     */
    private Object biometricConsentContent;
    /**
     * One shared TutorialResult, so every tutorial screen publishes on the same bus.
     */
    private final TutorialResult tutorialResult = new TutorialResult();

    /**
     * One PublishSubject per result type. A PublishSubject hands a value only to observers that
     * are subscribed at the moment it is published, so the listener and the flow runner must
     * subscribe, as startOnboarding does, before any screen publishes.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> backIdScanBus = PublishSubject.create();
    /**
     * Fed by handleOcrDataResponse and processFlowAndExecute0, and with empty data by
     * mapIdScanResult in delayed or capture-only mode. It is not one of the buses that advance a
     * flow.
     */
    private final PublishSubject<OCRData> ocrDataBus = PublishSubject.create();
    private final PublishSubject<IdProcessResult> idProcessBus = PublishSubject.create();
    private final PublishSubject<IdInfoResult> idInfoBus = PublishSubject.create();
    private final PublishSubject<SelfieScanResult> selfieScanBus = PublishSubject.create();
    private final PublishSubject<FaceMatchResult> faceMatchBus = PublishSubject.create();
    private final PublishSubject<VideoSelfieResult> videoSelfieBus = PublishSubject.create();
    private final PublishSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = PublishSubject.create();
    private final PublishSubject<DocumentValidationResult> documentValidationBus = PublishSubject.create();
    private final PublishSubject<GeolocationResult> geolocationBus = PublishSubject.create();
    /**
     * Fed only by mapGeolocationResult. It is left out of moduleResultBuses, so a result here
     * never opens the next module.
     */
    private final PublishSubject<OnDeviceGeolocationResult> onDeviceGeolocationResultBus = PublishSubject.create();
    private final PublishSubject<BiometricConsentResult> biometricConsentBus = PublishSubject.create();
    private final PublishSubject<MachineLearningConsentResult> machineLearningConsentBus = PublishSubject.create();
    private final PublishSubject<UserConsentResult> userConsentBus = PublishSubject.create();
    private final PublishSubject<NameResult> nameBus = PublishSubject.create();
    private final PublishSubject<EmailAddressResult> emailBus = PublishSubject.create();
    private final PublishSubject<PhoneNumberResult> phoneBus = PublishSubject.create();
    private final PublishSubject<CurpValidationResult> curpValidationBus = PublishSubject.create();
    private final PublishSubject<GovernmentValidationResult> governmentValidationBus = PublishSubject.create();
    private final PublishSubject<GlobalWatchlistResult> globalWatchlistBus = PublishSubject.create();
    private final PublishSubject<CustomWatchlistResult> customWatchlistBus = PublishSubject.create();
    private final PublishSubject<AntifraudResult> antifraudBus = PublishSubject.create();
    private final PublishSubject<EKYCResult> ekycBus = PublishSubject.create();
    private final PublishSubject<EKYBResult> ekybBus = PublishSubject.create();
    private final PublishSubject<AESResult> aesBus = PublishSubject.create();
    private final PublishSubject<DynamicFormsResult> dynamicFormsBus = PublishSubject.create();
    private final PublishSubject<CaptchaResult> captchaBus = PublishSubject.create();
    private final PublishSubject<SignatureFormResult> signatureBus = PublishSubject.create();
    private final PublishSubject<TaxIdValidationResult> taxIdValidationBus = PublishSubject.create();
    private final PublishSubject<VideoConferenceResult> videoConferenceBus = PublishSubject.create();
    /**
     * This bus and the interview event bus below are left out of moduleResultBuses, so an event
     * never moves a flow on to its next module.
     */
    private final PublishSubject<EventResult> eventResultBus = PublishSubject.create();
    private final PublishSubject<InterviewEventResult> interviewEventResultBus = PublishSubject.create();

    /**
     * Private: Builder.build is the only way to construct the SDK, and it validates the context,
     * URL and key first. No Dagger component is built here.
     */
    private IncodeWelcome(Builder builder) {
        this.application = (Application) builder.context.getApplicationContext();
        this.apiUrl = builder.apiUrl;
        this.apiKey = builder.apiKey;
        this.sslConfig = builder.sslConfig;
        this.loggingEnabled = builder.loggingEnabled;
        this.testMode = builder.testMode;
        this.enabledInstallSizeOptimization = builder.enabledInstallSizeOptimization;
        this.sdkMode = builder.sdkMode;
        this.internalConfig = builder.internalConfig != null ? builder.internalConfig : new InternalConfig();
        // A default CommonConfig, so getConfig does not return null until setCommonConfig replaces
        // the value.
        this.config = new CommonConfig.Builder().build();
    }

    /**
     * The instance made by {@link Builder#build()}.
     *
     * @throws IllegalStateException when the SDK was not built yet
     */
    public static IncodeWelcome getInstance() {
        // Reads the static field once into a local, so the null check and the return see the same
        // value.
        IncodeWelcome current = instance;
        if (current == null) {
            throw new IllegalStateException("The SDK is not initialized: build it with its Builder first");
        }
        return current;
    }

    /** Builds the Dagger components the first time the SDK needs one, not when the SDK is built. */
    private synchronized void initComponents() {
        // Once the repository exists the graph is complete, so later calls cost only this check.
        // The method is synchronized, so two threads cannot each build their own graph.
        if (repository != null) return;
        // The base component carries the application and the network setup. Its SSL config and
        // logging flag come from the builder, so changing either one needs a new SDK instance.
        BaseComponent base = DaggerBaseComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .networkModule(new NetworkModule(sslConfig, loggingEnabled))
                .build();
        // The delayed-onboarding component depends on the base component, which is why base is
        // built first.
        delayedOnboardingRepositoryComponent = DaggerDelayedOnboardingRepositoryComponent.builder()
                .module(new DelayedOnboardingRepositoryModule())
                .component(base)
                .build();
        // The repository component is created directly through its Default implementation, from
        // the same base component, application and logging flag.
        incodeWelcomeRepositoryComponent = new IncodeWelcomeRepositoryComponent.Default(base, application, loggingEnabled);
        baseComponent = base;
        // Assigned last, because the early return at the top of this method tests this field.
        repository = incodeWelcomeRepositoryComponent.getIncodeRepository();
    }

    /**
     * Package-level accessor that every server call in this class goes through, so the graph is
     * built by the first call that needs the network.
     */
    IncodeWelcomeRepository repository() {
        initComponents();
        return repository;
    }

    // ----- configuration and modes -----

    public Context getContext() {
        // Returns the application context, not the context that was given to the builder.
        return application;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public CommonConfig getConfig() {
        return config;
    }

    public void setCommonConfig(CommonConfig config) {
        this.config = config;
        // Before any component exists there is no repository to persist to, so the config is kept
        // only in this field.
        if (repository != null) {
            repository.persistCommonConfig(config);
        }
    }

    public SdkMode getSdkMode() {
        return sdkMode;
    }

    public void setSdkMode(SdkMode sdkMode) {
        this.sdkMode = sdkMode;
    }

    /**
     * The three mode checks exclude one another, because sdkMode holds a single value. STANDARD,
     * the builder's default, makes all three of them false.
     */
    public boolean isCaptureOnlyMode() {
        return sdkMode == SdkMode.CAPTURE_ONLY;
    }

    public boolean isSubmitOnlyMode() {
        return sdkMode == SdkMode.SUBMIT_ONLY;
    }

    public boolean isDelayedMode() {
        return sdkMode == SdkMode.DELAYED;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isEnabledInstallSizeOptimization() {
        return enabledInstallSizeOptimization;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public SSLConfig getSSLConfig() {
        return sslConfig;
    }

    /**
     * Calling any of the component getters builds the whole graph, not just the component asked
     * for.
     */
    public BaseComponent getBaseComponent() {
        initComponents();
        return baseComponent;
    }

    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        initComponents();
        return incodeWelcomeRepositoryComponent;
    }

    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        initComponents();
        return delayedOnboardingRepositoryComponent;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public SSLPinningFailedListener getSSLPinningFailedListener() {
        return sslPinningFailedListener;
    }

    public void setSSLPinningFailedListener(SSLPinningFailedListener listener) {
        this.sslPinningFailedListener = listener;
    }

    public TutorialResult getTutorialResult() {
        return tutorialResult;
    }

    public SelfieScanResult getSelfieScanResult() {
        return selfieScanResult;
    }

    public void setSelfieScanResult(SelfieScanResult selfieScanResult) {
        this.selfieScanResult = selfieScanResult;
    }

    public Object getBiometricConsentContent() {
        return biometricConsentContent;
    }

    public void setBiometricConsentContent(Object content) {
        this.biometricConsentContent = content;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public FlowConfig getFlowConfig() {
        return flowConfig;
    }

    public void setInterviewId(String interviewId) {
        // This needs the repository, so it builds the components first if none exist yet.
        repository().setInterviewId(interviewId);
    }

    // ----- onboarding -----

    /**
     * Builds the flow of the modules the server configured, in their order. With a module given,
     * the flow holds only that module.
     */
    public FlowConfig createFlowConfig(Modules module, ResponseFlowConfiguration configuration) throws Exception {
        FlowConfig.Builder builder = new FlowConfig.Builder();
        // A null argument means the configuration last stored by handleFlowConfiguration is used.
        // If that is null too, the builder stays empty and an empty flow is built.
        if (configuration == null) {
            configuration = flowConfiguration;
        }
        if (configuration != null) {
            for (com.telrofen.welcome_sdk.data.remote.beans.Module serverModule : configuration.getModules()) {
                // Names the server sends that moduleFor does not know come back as null and are
                // dropped without any error.
                BaseModule baseModule = moduleFor(serverModule.getModuleName());
                // Example: a configuration listing ID_CAPTURE, SELFIE and an unknown name, with
                // module null, gives a flow of an IdScan followed by a SelfieScan. With module set
                // to SELFIE, only the SelfieScan is kept.
                if (baseModule != null && (module == null || baseModule.getModule() == module)) {
                    builder.addModule(baseModule);
                }
            }
        }
        // Unlike buildUnchecked, build lets each module verify the order of the whole list. It may
        // throw ModuleConfigurationException, which this method passes on to its caller.
        return builder.build();
    }

    /** A module with its default settings for the name the server uses, or null for an unknown name. */
    static BaseModule moduleFor(String moduleName) {
        // valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for null. Both turn into a null return, so the caller skips that
        // module.
        Modules type;
        try {
            type = Modules.valueOf(moduleName);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
        // Several server names map to one module: ID and PROCESS_ID both give a ProcessId,
        // DOCUMENT_CAPTURE and ADDRESS give a DocumentScan, and both government validation names
        // give a GovernmentValidation. Known types that are not listed reach the default branch
        // and return null.
        switch (type) {
            case ID_CAPTURE:
                return new com.telrofen.welcome_sdk.modules.IdScan.Builder().build();
            case ID:
            case PROCESS_ID:
                return new com.telrofen.welcome_sdk.modules.ProcessId.Builder().build();
            case SELFIE:
                return new com.telrofen.welcome_sdk.modules.SelfieScan.Builder().build();
            case FACE_MATCH:
                return new com.telrofen.welcome_sdk.modules.FaceMatch.Builder().build();
            case DOCUMENT_CAPTURE:
            case ADDRESS:
                return new com.telrofen.welcome_sdk.modules.DocumentScan.Builder().build();
            case GEOLOCATION:
                // Geolocation, Name, both watchlists and Antifraud are created with plain
                // constructors; the other modules are created with their builder's defaults.
                return new com.telrofen.welcome_sdk.modules.Geolocation();
            case NAME_CAPTURE:
                return new com.telrofen.welcome_sdk.modules.Name();
            case PHONE:
                return new com.telrofen.welcome_sdk.modules.Phone.Builder().build();
            case EMAIL:
                return new com.telrofen.welcome_sdk.modules.Email.Builder().build();
            case VIDEO_ONBOARDING:
                return new com.telrofen.welcome_sdk.modules.VideoSelfie.Builder().build();
            case WATCHLIST:
                return new com.telrofen.welcome_sdk.modules.GlobalWatchlist();
            case INCODE_WATCHLIST:
                return new com.telrofen.welcome_sdk.modules.CustomWatchlist();
            case ANTIFRAUD:
                return new com.telrofen.welcome_sdk.modules.Antifraud();
            case SIGNATURE:
                return new com.telrofen.welcome_sdk.modules.Signature.Builder().build();
            case CONFERENCE:
                return new com.telrofen.welcome_sdk.modules.Conference.Builder().build();
            case ML_CONSENT:
                return new com.telrofen.welcome_sdk.modules.MachineLearningConsent.Builder().build();
            case EKYB:
                return new com.telrofen.welcome_sdk.modules.EKYB.Builder().build();
            case EXTERNAL_VERIFICATION:
                return new com.telrofen.welcome_sdk.modules.EKYC.Builder().build();
            case GOVT_VALIDATION:
            case GOVT_VALIDATION_PROVISIONING:
                return new com.telrofen.welcome_sdk.modules.GovernmentValidation.Builder().build();
            case ID_OCR:
                return new com.telrofen.welcome_sdk.modules.IdInfo.Builder().build();
            case NFC_SCAN:
                return new com.telrofen.welcome_sdk.modules.NfcScan.Builder().build();
            default:
                return null;
        }
    }

    /** Keeps the session and the flow for the screens of the onboarding. */
    public void applyFlowConfig(SessionConfig sessionConfig, FlowConfig flowConfig) {
        // Keeps both objects in memory for the screens and persists the session config, which
        // builds the components if they do not exist yet.
        this.sessionConfig = sessionConfig;
        this.flowConfig = flowConfig;
        repository().persistSessionConfig(sessionConfig);
    }

    /**
     * Starts the onboarding of the given flow: from now on the listener receives the result each
     * module publishes on its bus.
     */
    public void startOnboarding(Context context, boolean e2eEncryptionEnabled, FlowConfig flowConfig,
            OnboardingListener listener) {
        // The listener is stored even when it is null. The encryption flag on the shared
        // InternalConfig is overwritten on every flow start.
        this.onboardingListener = listener;
        this.flowConfig = flowConfig;
        internalConfig.e2eEncryptionEnabled = e2eEncryptionEnabled;
        // A flow started again replaces the listener's subscriptions of the running one.
        if (listenerSubscriptions != null) {
            // Removing an item from a CompositeDisposable also disposes it, so the previous
            // listener stops receiving results.
            disposables.remove(listenerSubscriptions);
        }
        // A fresh composite is added to the static disposables, so clearing those at the end of
        // onboarding drops these subscriptions too.
        listenerSubscriptions = new CompositeDisposable();
        disposables.add(listenerSubscriptions);
        // With a null listener no listener subscriptions are made, but the modules still run and
        // still advance the flow.
        if (listener != null) {
            subscribe(listener, flowConfig);
        }
        // The screens of the modules, one after the other: each result of a module opens the next.
        flowContext = context;
        // Clearing drops any modules left over from a replaced flow before the new ones are queued
        // in the flow's own order.
        pendingModules.clear();
        if (flowConfig != null) {
            pendingModules.addAll(flowConfig.getAllModules());
        }
        // Reset so that a count left over from a replaced flow cannot swallow the first result of
        // this one.
        awaitedResults = 0;
        // A flow started again (the next node of a workflow) replaces the running one.
        if (moduleRunner != null) {
            moduleRunner.dispose();
        }
        // A result on any module bus advances the flow, whichever module published it; the value
        // itself is ignored here. The runner also joins the shared disposables, so a clear stops
        // the flow.
        moduleRunner = Observable.merge(moduleResultBuses()).subscribe(result -> onModuleResult());
        disposables.add(moduleRunner);
        // Opens the first module right away. With an empty or null flow the queue is empty, so
        // nothing opens and no callback is made.
        startNextModule();
    }

    private void subscribe(OnboardingListener listener, FlowConfig flowConfig) {
        // These buses map one to one onto listener callbacks, and each callback runs on whatever
        // thread the screen publishes on.
        listenerSubscriptions.add(frontIdScanBus.subscribe(listener::onIdFrontCompleted));
        listenerSubscriptions.add(backIdScanBus.subscribe(listener::onIdBackCompleted));
        listenerSubscriptions.add(idProcessBus.subscribe(listener::onIdProcessed));
        listenerSubscriptions.add(selfieScanBus.subscribe(listener::onSelfieScanCompleted));
        listenerSubscriptions.add(faceMatchBus.subscribe(listener::onFaceMatchCompleted));
        listenerSubscriptions.add(videoSelfieBus.subscribe(listener::onVideoSelfieCompleted));
        listenerSubscriptions.add(emailBus.subscribe(listener::onAddEmailCompleted));
        listenerSubscriptions.add(nameBus.subscribe(listener::onAddNameCompleted));
        listenerSubscriptions.add(userConsentBus.subscribe(listener::onUserConsentCompleted));
        listenerSubscriptions.add(curpValidationBus.subscribe(listener::onCurpValidationCompleted));
        listenerSubscriptions.add(governmentValidationBus.subscribe(listener::onGovernmentValidationCompleted));
        listenerSubscriptions.add(customWatchlistBus.subscribe(listener::onCustomWatchlistProcessed));
        // The results below reach the listener through the shared result consumers.
        forward(signatureBus, new OnboardingListenerDispatcher(0, listener));
        forward(antifraudBus, new OnboardingListenerDispatcher(1, listener));
        forward(phoneBus, new PhoneResultConsumer(0, listener));
        // The tax ID result passes through two consumers nested one inside the other before it
        // reaches the listener.
        forward(taxIdValidationBus, new PhoneResultConsumer(1, new OnboardingResultConsumer(listener, 0)));
        forward(ekycBus, new OnboardingResultConsumer(listener, 1));
        forward(ekybBus, new GovernmentEkybHandler(1, listener));
        forward(aesBus, new ConferenceResultConsumer(0, listener));
        forward(globalWatchlistBus, new WatchlistResultConsumer(0, listener));
        // The lambda captures the flowConfig parameter, not the field. Each result therefore looks
        // up the document type of the flow that was passed in, even if the field is replaced
        // later.
        listenerSubscriptions.add(documentValidationBus.subscribe(result -> listener.onDocumentValidationCompleted(
                documentTypeOf(flowConfig), result)));
        listenerSubscriptions.add(geolocationBus.subscribe(listener::onGeolocationFetched));
        listenerSubscriptions.add(captchaBus.subscribe(listener::onCaptchaCollected));
        // Events reach the listener's onEvent through notifyEventResult. The ID info,
        // accept-video-selfie, both consent, dynamic forms and video conference results still
        // advance the flow but reach no listener callback here.
        listenerSubscriptions.add(eventResultBus.subscribe(result -> notifyEventResult(listener, result)));
    }

    /** The buses on which each module of a flow reports its result. */
    private List<Observable<?>> moduleResultBuses() {
        // Twenty-nine buses: every bus except OCR data, on-device geolocation and the two event
        // buses, so those four never move a flow on.
        List<Observable<?>> buses = new ArrayList<>();
        Collections.addAll(buses, frontIdScanBus, backIdScanBus, idProcessBus, idInfoBus, selfieScanBus, faceMatchBus,
                videoSelfieBus, acceptVideoSelfieBus, documentValidationBus, geolocationBus, biometricConsentBus,
                machineLearningConsentBus, userConsentBus, nameBus, emailBus, phoneBus, curpValidationBus,
                governmentValidationBus, globalWatchlistBus, customWatchlistBus, antifraudBus, ekycBus, ekybBus, aesBus,
                dynamicFormsBus, captchaBus, signatureBus, taxIdValidationBus, videoConferenceBus);
        return buses;
    }

    /** A result of the running module: when it was the module's last, the next module's screen opens. */
    private void onModuleResult() {
        // Trace: an ID scan of both sides sets the count to 2. The front result lowers it to 1 and
        // returns; the back result lowers it to 0 and falls through to the next module. With the
        // count already 0, a result goes straight to startNextModule.
        if (awaitedResults > 0 && --awaitedResults > 0) {
            return;
        }
        startNextModule();
    }

    /**
     * Opens the screen of the next module of the flow. A module whose screen this SDK does not
     * hold ends the flow with an error naming it.
     */
    private void startNextModule() {
        // poll returns null on an empty queue, which ends the flow quietly. No success callback is
        // made at this point.
        BaseModule module = pendingModules.poll();
        if (module == null) {
            awaitedResults = 0;
            return;
        }
        com.telrofen.welcome_sdk.modules.IdScan idScan = module instanceof com.telrofen.welcome_sdk.modules.IdScan
                ? (com.telrofen.welcome_sdk.modules.IdScan) module : null;
        // Only an IdScan whose step is BOTH waits for two results, front and back. Every other
        // module, including an IdScan of a single side, waits for one.
        awaitedResults = idScan != null && idScan.getScanStep() == com.telrofen.welcome_sdk.modules.IdScan.ScanStep.BOTH ? 2 : 1;
        // startScreen returns false only for a module type it does not know. The rest of the queue
        // is then dropped, so no later module runs after the error.
        if (!startScreen(flowContext, module)) {
            pendingModules.clear();
            awaitedResults = 0;
            if (onboardingListener != null) {
                onboardingListener.onError(new IllegalStateException("The SDK has no screen for the module "
                        + module.getClass().getSimpleName()));
            }
        }
    }

    /**
     * Starts the screen of the module; false when there is none. A module that asks for its
     * tutorial gets the tutorial's screen over its own: the capture follows when the tutorial ends.
     * An ID scan without an ID type gets the ID type chooser over both.
     */
    static boolean startScreen(Context context, BaseModule module) {
        // Set for a screen that needs no more than its intent; the others start themselves.
        Class<?> screen = null;
        // Several screens may be started one after another. Android stacks activities in start
        // order, so the screen started last is shown first, and the earlier ones appear as it
        // finishes.
        if (module instanceof com.telrofen.welcome_sdk.modules.IdScan) {
            com.telrofen.welcome_sdk.modules.IdScan idScan = (com.telrofen.welcome_sdk.modules.IdScan) module;
            // The capture screen is started first, through its own start method with the module,
            // so it ends up below any tutorial or chooser.
            com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity.start(context, idScan);
            if (idScan.isShowIdTutorials()) {
                // A passport gets the passport tutorial. For any other type, including an unset
                // one, BACK gets the back tutorial, and FRONT or BOTH get the front tutorial.
                start(context, idScan.getIdType() == com.telrofen.welcome_sdk.modules.IdScan.IdType.PASSPORT
                        ? com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity.class
                        : idScan.getScanStep() == com.telrofen.welcome_sdk.modules.IdScan.ScanStep.BACK
                        ? com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity.class
                        : com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity.class);
            }
            // A workflow that allows both an ID and a passport leaves the type open (WorkflowMapper):
            // the user picks it first.
            if (idScan.getIdType() == null) {
                // The chooser is started last, so with both a tutorial and no ID type the stack
                // shows the chooser, then the tutorial, then the capture screen.
                start(context, com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity.class);
            }
        } else if (module instanceof com.telrofen.welcome_sdk.modules.DocumentScan) {
            // The document tutorial is given the validation screen class and the module's document
            // type; no other screen is started for this module here.
            com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity.start(context,
                    com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity.class,
                    ((com.telrofen.welcome_sdk.modules.DocumentScan) module).getDocumentType());
        } else if (module instanceof com.telrofen.welcome_sdk.modules.UserConsent) {
            com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity.start(context, (com.telrofen.welcome_sdk.modules.UserConsent) module);
        } else if (module instanceof com.telrofen.welcome_sdk.modules.MachineLearningConsent) {
            com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity.start(context,
                    ((com.telrofen.welcome_sdk.modules.MachineLearningConsent) module).getConsentType());
        } else if (module instanceof com.telrofen.welcome_sdk.modules.EKYC) {
            com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity.start(context, (com.telrofen.welcome_sdk.modules.EKYC) module);
        } else if (module instanceof com.telrofen.welcome_sdk.modules.AES) {
            com.telrofen.welcome_sdk.modules.AES aes = (com.telrofen.welcome_sdk.modules.AES) module;
            com.telrofen.welcome_sdk.ui.aes.AESActivity.start(context, aes.getUploadDocument(), aes.getDownloadDocument());
        } else if (module instanceof com.telrofen.welcome_sdk.modules.Geolocation) {
            com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity.start(context);
        } else if (module instanceof com.telrofen.welcome_sdk.modules.ProcessId) {
            // The screens in this group need nothing beyond their intent, so the shared start call
            // at the end of the method opens them.
            screen = com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.SelfieScan) {
            start(context, com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity.class);
            // Whether the selfie tutorial appears depends on the selfie module's own
            // isShowTutorials flag.
            if (((com.telrofen.welcome_sdk.modules.SelfieScan) module).isShowTutorials()) {
                start(context, com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity.class);
            }
        } else if (module instanceof com.telrofen.welcome_sdk.modules.VideoSelfie) {
            start(context, com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity.class);
            if (((com.telrofen.welcome_sdk.modules.VideoSelfie) module).isShowTutorials()) {
                start(context, com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity.class);
            }
        } else if (module instanceof com.telrofen.welcome_sdk.modules.AcceptVideoSelfie) {
            screen = com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.IdInfo) {
            screen = com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.Name) {
            screen = com.telrofen.welcome_sdk.ui.name.NameActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.CurpValidation) {
            screen = com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.GovernmentValidation) {
            screen = com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.GlobalWatchlist) {
            screen = com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.CustomWatchlist) {
            screen = com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.Signature) {
            screen = com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.Captcha) {
            screen = com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.EKYB) {
            screen = com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.Conference) {
            screen = com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity.class;
        } else if (module instanceof com.telrofen.welcome_sdk.modules.Approval) {
            screen = com.telrofen.welcome_sdk.ui.approve.ApproveActivity.class;
        } else {
            // An unknown module type opens nothing; startNextModule turns this false return into
            // an error for the listener.
            return false;
        }
        if (screen != null) {
            start(context, screen);
        }
        return true;
    }

    /**
     * Every screen intent is built from the given context with no extras, so a screen started this
     * way reads its settings from elsewhere.
     */
    private static void start(Context context, Class<?> screen) {
        android.content.Intent intent = new android.content.Intent(context, screen);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context. That is the case with the application context that onWorkflowNodeReceived
        // passes in.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The document the flow captures: that of its document module, or the proof of address. */
    private static DocumentType documentTypeOf(FlowConfig flowConfig) {
        // The first DocumentScan in the flow decides the type. A flow without one, or a null flow,
        // reports ADDRESS_STATEMENT.
        if (flowConfig != null) {
            for (BaseModule module : flowConfig.getAllModules()) {
                if (module instanceof com.telrofen.welcome_sdk.modules.DocumentScan) {
                    return ((com.telrofen.welcome_sdk.modules.DocumentScan) module).getDocumentType();
                }
            }
        }
        return DocumentType.ADDRESS_STATEMENT;
    }

    /**
     * The consumer is raw, so values of any type reach its accept unchecked. The subscription
     * joins the listener's composite, so starting a new flow drops it.
     */
    private <T> void forward(PublishSubject<T> bus, androidx.core.util.Consumer consumer) {
        listenerSubscriptions.add(bus.subscribe(consumer::accept));
    }

    /**
     * Creates an onboarding session on the server for the given configuration; the listener is
     * told the token and interview of the new session.
     */
    public void setupOnboardingSession(SessionConfig sessionConfig, OnboardingSessionListener listener) {
        // The session config is stored before the request is made, so the screens see it even if
        // the request fails.
        this.sessionConfig = sessionConfig;
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the listener is called on the main thread. Two of the start arguments are passed as
        // null.
        disposables.add(repository().startOnboarding(sessionConfig.getExternalToken(), sessionConfig.getConfigurationId(),
                        null, sessionConfig.getInterviewId(), null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(start -> {
                    // The session is saved in the repository before the listener hears of it, so
                    // any call the listener makes next already uses the new session.
                    handleOnboardingStart(this, start);
                    listener.onOnboardingSessionCreated(start.getToken(), start.getId(), sessionConfig.getRegion());
                }, listener::onError));
    }

    /** Marks the onboarding as finished on the server. */
    public void finishOnboarding(Context context, FinishOnboardingListener listener) {
        // On success, handleFinishOnboarding clears the shared disposables, which disposes this
        // subscription along with those of the flow. A failure goes to the listener's onError.
        disposables.add(repository().finishOnboarding()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> handleFinishOnboarding(this, listener, response),
                        error -> notifyOnboardingError(listener, error)));
    }

    /** Reads the data of the processed ID. */
    public void getUserOCRData(String token, GetUserOCRDataListener listener) {
        // The response becomes OCRData, is published on the OCR bus when an instance exists, and
        // is then handed to the listener on the main thread.
        disposables.add(repository().fetchOCRData(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> handleOcrDataResponse(listener, data), error -> notifyOcrDataError(listener, error)));
    }

    // ----- result buses, one per module -----

    public PublishSubject<IdScanResult> getFrontIdScanBus() {
        // The bus getters hand out the subjects themselves, so screens publish straight onto them
        // with onNext and any caller may subscribe.
        return frontIdScanBus;
    }

    public PublishSubject<IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    public PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    public PublishSubject<IdInfoResult> getIdInfoBus() {
        return idInfoBus;
    }

    public PublishSubject<SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    public PublishSubject<FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    public PublishSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public PublishSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    public PublishSubject<DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    public PublishSubject<GeolocationResult> getGeolocationBus() {
        return geolocationBus;
    }

    public PublishSubject<OnDeviceGeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    public PublishSubject<BiometricConsentResult> getBiometricConsentBus() {
        return biometricConsentBus;
    }

    public PublishSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public PublishSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public PublishSubject<NameResult> getNameBus() {
        return nameBus;
    }

    public PublishSubject<EmailAddressResult> getEmailBus() {
        return emailBus;
    }

    public PublishSubject<PhoneNumberResult> getPhoneBus() {
        return phoneBus;
    }

    public PublishSubject<CurpValidationResult> getCurpValidationBus() {
        return curpValidationBus;
    }

    public PublishSubject<GovernmentValidationResult> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    public PublishSubject<GlobalWatchlistResult> getGlobalWatchlistBus() {
        return globalWatchlistBus;
    }

    public PublishSubject<CustomWatchlistResult> getCustomWatchlistBus() {
        return customWatchlistBus;
    }

    public PublishSubject<AntifraudResult> getAntifraudBus() {
        return antifraudBus;
    }

    public PublishSubject<EKYCResult> getEkycBus() {
        return ekycBus;
    }

    public PublishSubject<EKYBResult> getEkybBus() {
        return ekybBus;
    }

    public PublishSubject<AESResult> getAesBus() {
        return aesBus;
    }

    public PublishSubject<DynamicFormsResult> getDynamicFormsBus() {
        return dynamicFormsBus;
    }

    public PublishSubject<CaptchaResult> getCaptchaBus() {
        return captchaBus;
    }

    public PublishSubject<SignatureFormResult> getSignatureBus() {
        return signatureBus;
    }

    public PublishSubject<TaxIdValidationResult> getTaxIdValidationBus() {
        return taxIdValidationBus;
    }

    public PublishSubject<VideoConferenceResult> getVideoConferenceBus() {
        return videoConferenceBus;
    }

    public PublishSubject<EventResult> getEventResultBus() {
        return eventResultBus;
    }

    public PublishSubject<InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    @Override
    public String toString() {
        // Leaves the API key out of the printed text.
        return "Sdk{apiUrl='" + apiUrl + "', sdkMode=" + sdkMode + ", testMode=" + testMode + "}";
    }

    // ----- helpers of the callbacks: each forwards one outcome to its listener or bus -----

    public static void notifyError(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    /** Reports the error to the listener, or counts a cancelled module as the user's cancel. */
    public static void reportError(BaseListener listener, Throwable error) {
        // A CancellationException means the user backed out, so it is reported as a cancel; any
        // other throwable is reported as an error.
        if (error instanceof java.util.concurrent.CancellationException) {
            listener.onUserCancelled();
        } else {
            listener.onError(error);
        }
    }

    public static void handleListenerError(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyPaymentProofError(ProcessPaymentProofListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyPaymentProofSuccess(ProcessPaymentProofListener listener, ResponseSuccess response) {
        listener.onPaymentProofProcessed(response);
    }

    public static void onProcessLaborHistoryError(ProcessLaborHistoryListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyWorkflowsFetched(FetchWorkflowListener listener, List workflows) {
        listener.onWorkflowsFetched(workflows);
    }

    public static void notifyFetchWorkflowError(FetchWorkflowListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyRegionsFetched(FetchRegionsListener listener, ResponseRegions regions) {
        listener.onRegionsFetched(regions);
    }

    public static void notifyRegionsError(FetchRegionsListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyFaceInfoError(FaceInfoListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyUserScoreError(GetUserScoreListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onUserScoreResponse(IncodeWelcome welcome, GetUserScoreListener listener, ResponseResults results) {
        listener.onUserScoreFetched(results);
    }

    public static void notifyVerifyError(VerifyListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onVerifyError(VerifyListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyFlowFetched(FetchFlowListener listener, Flow flow) {
        listener.onFlowFetched(flow);
    }

    public static void deliverFetchedFlow(FetchFlowListener listener, Flow flow) {
        listener.onFlowFetched(flow);
    }

    public static void notifyFlowsFetched(FetchFlowsListener listener, ResponseFetchAllFlows response) {
        // Unwraps the response and passes only its list of flows to the listener.
        listener.onFlowsFetched(response.getFlows());
    }

    public static void handleFetchFlowsError(FetchFlowsListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void deliverDeleteUserError(DeleteUserListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifySyncError(SyncDelayedOnboardingListener listener, Throwable error) {
        // The listener receives a DelayedOnboardingSyncError that wraps the original throwable,
        // not the throwable itself.
        listener.onError(new com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError(error));
    }

    public static void notifyOcrDataError(GetUserOCRDataListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleOcrDataResponse(GetUserOCRDataListener listener, ResponseOCRData data) {
        // The data is converted once, so the bus and the listener receive the same OCRData object.
        // The bus is skipped when no instance has been built, but the listener is always called.
        OCRData ocrData = new OCRData(data);
        if (instance != null) {
            instance.ocrDataBus.onNext(ocrData);
        }
        listener.onGetUserOCRDataComplete(ocrData);
    }

    public static void notifyNom151ArchiveError(AddNOM151ArchiveListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleNom151ArchiveResponse(AddNOM151ArchiveListener listener, ResponseAddNOM151Archive response) {
        // Always reports SUCCESS with no error, carrying the signature and the archive URL from
        // the response.
        listener.onAddNOM151ArchiveListener(new AddNOM151ArchiveResult(ResultCode.SUCCESS, null,
                response.getSignature(), response.getArchiveUrl()));
    }

    public static void handleReportError(ReportListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onEventReport(IncodeWelcome welcome, ReportListener listener, ResponseEventReport report) {
        // A report without a file gives the listener null instead of a path.
        listener.onReportFetched(report.getFile() == null ? null : report.getFile().getAbsolutePath());
    }

    public static void notifyAntifraudError(AntifraudListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onAntifraudError(AntifraudListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleAntifraudResponse(AntifraudListener listener, ResponseAntifraud response) {
        // Reports SUCCESS together with the response's isEnabled flag.
        listener.onAntifraudCompleted(new AntifraudResult(ResultCode.SUCCESS, null, response.isEnabled()));
    }

    public static void notifyWatchlistError(ProcessCustomWatchlistListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onProcessCustomWatchlistError(ProcessCustomWatchlistListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleCustomWatchlistResponse(ProcessCustomWatchlistListener listener, ResponseSuccess response) {
        listener.onCustomWatchlistProcessed(new CustomWatchlistResult(ResultCode.SUCCESS, null, response.isSuccess()));
    }

    public static void notifyIdProcessError(IdProcessListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onQrFaceLoginError(QrFaceLoginListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyFaceMatchError(FaceMatchListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onOnboardingError(OnboardingListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyOnboardingError(FinishOnboardingListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void notifyEventResult(OnboardingListener listener, EventResult result) {
        listener.onEvent(result);
    }

    public static void onIdScanError(IdScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onSelfieScanError(SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleSelfieScanError(SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    /** A failed selfie scan counts as the user's cancel when it was cancelled, else as an error. */
    public static void handleSelfieScanFailure(SelfieScanListener listener, Throwable error) {
        reportError(listener, error);
    }

    /** Routes an ID scan result by its side: the front or the back listener callback. */
    public static void onIdScanResult(IncodeWelcome welcome, IdScanListener listener, IdScanResult result) {
        handleIdScanResult(welcome, listener, result);
    }

    public static void handleIdScanResult(IncodeWelcome welcome, IdScanListener listener, IdScanResult result) {
        // Cancel is checked first. An ERROR code whose error is null falls through to the later
        // branches and is handled as a completed side.
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else if (result.resultCode == ResultCode.ERROR && result.error != null) {
            listener.onError(result.error);
        } else if (welcome.expectingBackSide) {
            welcome.expectingBackSide = false;
            listener.onIdBackCompleted(result);
        } else {
            // After the front of an ID (not of a passport) the back follows, unless it is skipped.
            welcome.expectingBackSide = !result.skipBackIdCapture
                    && result.chosenIdType != com.telrofen.welcome_sdk.modules.IdScan.IdType.PASSPORT;
            listener.onIdFrontCompleted(result);
        }
    }

    public static Object mapIdScanResult(IncodeWelcome welcome, IdScanResult result) {
        // In delayed and capture-only modes, an empty OCRData is published on the OCR bus; in
        // every mode the scan result is returned unchanged.
        if (welcome.isDelayedMode() || welcome.isCaptureOnlyMode()) {
            welcome.ocrDataBus.onNext(OCRData.createEmpty());
        }
        return result;
    }

    public static void onSelfieScanResult(IncodeWelcome welcome, SelfieScanListener listener, SelfieScanResult result) {
        handleSelfieScanResult(welcome, listener, result);
    }

    public static void handleSelfieScanResult(IncodeWelcome welcome, SelfieScanListener listener, SelfieScanResult result) {
        // Stored before the result code is checked, so even a cancelled or failed result replaces
        // the previous one.
        welcome.selfieScanResult = result;
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else if (result.resultCode == ResultCode.ERROR && result.error != null) {
            listener.onError(result.error);
        } else {
            listener.onSelfieScanCompleted(result);
        }
    }

    public static void onProcessFaceResult(IncodeWelcome welcome, FaceMatchListener listener, IdCategory idCategory,
            ResponseProcessFace response) {
        // Matches only against the given ID category, with match type ID_SELFIE. The result is
        // published on the face match bus before the listener is told.
        FaceMatchResult result = response.match(Collections.singletonList(idCategory),
                com.telrofen.welcome_sdk.modules.FaceMatch.MatchType.ID_SELFIE, null);
        welcome.faceMatchBus.onNext(result);
        listener.onFaceMatchCompleted(result);
    }

    /** The result code of a module: cancel and error go to the listener, success runs the next step. */
    public static void onResultCode(BaseListener listener, Runnable next, ResultCode code) {
        // next runs only on SUCCESS. Any code other than USER_CANCELLED and SUCCESS becomes an
        // IllegalStateException that names the code.
        if (code == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else if (code == ResultCode.SUCCESS) {
            next.run();
        } else {
            listener.onError(new IllegalStateException("Module ended with " + code));
        }
    }

    public static void handleFaceMatchResult(IncodeWelcome welcome, androidx.core.util.Consumer callback,
            BaseListener listener, FaceMatchResult result) {
        // The same triage as for the scan results: a cancel, then an error that carries a
        // throwable, otherwise the callback receives the whole result.
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else if (result.resultCode == ResultCode.ERROR && result.error != null) {
            listener.onError(result.error);
        } else {
            callback.accept(result);
        }
    }

    public static void handleCurpValidationResult(IncodeWelcome welcome, androidx.core.util.Consumer callback,
            BaseListener listener, CurpValidationResult result) {
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else if (result.resultCode == ResultCode.ERROR && result.error != null) {
            listener.onError(result.error);
        } else {
            callback.accept(result);
        }
    }

    public static void handleGovernmentValidationResult(androidx.core.util.Consumer callback, GovernmentValidationResult result) {
        callback.accept(result);
    }

    /** Passes on whether the tax ID was found valid. */
    public static void forwardTaxIdValidationResult(androidx.core.util.Consumer callback, TaxIdValidationResult result) {
        // The callback receives only the isValid flag, not the result object.
        callback.accept(result.isValid);
    }

    /** A finished module lets the flow go on; the result itself went to its own bus. */
    public static void handleUserConsentResult(Runnable next, UserConsentResult result) {
        // The result is not read, so any result, even a cancel, runs next.
        next.run();
    }

    public static void runOnAcceptVideoSelfieResult(Runnable next, AcceptVideoSelfieResult result) {
        next.run();
    }

    public static void runOnVideoConferenceResult(Runnable next, VideoConferenceResult result) {
        next.run();
    }

    public static void onDocumentValidationResult(BiConsumer listener, DocumentType documentType, BaseListener baseListener,
            DocumentValidationResult result) {
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            baseListener.onUserCancelled();
        } else if (result.resultCode == ResultCode.ERROR && result.error != null) {
            baseListener.onError(result.error);
        } else {
            listener.accept(documentType, result);
        }
    }

    public static void onDocumentScanPair(BiConsumer listener, DocumentType documentType, BaseListener baseListener,
            androidx.core.util.Pair pair) {
        // Only the first element of the pair is used. It must be a DocumentValidationResult, or
        // the cast throws ClassCastException.
        onDocumentValidationResult(listener, documentType, baseListener, (DocumentValidationResult) pair.first);
    }

    /** Ends a document capture: the result goes to the document bus. */
    public static void finishDocumentScan(IncodeWelcome welcome, DocumentType documentType) {
        // Publishing on the document bus counts as the document module's result, so in a running
        // flow it also opens the next module. The published result always carries SUCCESS.
        welcome.documentValidationBus.onNext(new DocumentValidationResult(ResultCode.SUCCESS));
    }

    public static void handleFinishOnboarding(IncodeWelcome welcome, FinishOnboardingListener listener,
            ResponseFinishOnboarding response) {
        // Clearing the shared composite disposes every subscription in it, including the
        // listener's and the flow runner's, before the listener hears that onboarding ended. clear
        // keeps the composite usable for the next onboarding.
        disposables.clear();
        listener.onOnboardingFinished();
    }

    public static Object mapFinishOnboarding(IncodeWelcome welcome, ResponseFinishOnboarding response) {
        disposables.clear();
        return response;
    }

    /** Keeps the session of a started onboarding in the repository and returns the response. */
    public static Object handleOnboardingStart(IncodeWelcome welcome, ResponseOnboardingStart start) {
        // Goes through repository(), so the components are built first if they do not exist yet.
        IncodeWelcomeRepository.callSaveStart(welcome.repository(), start);
        return start;
    }

    public static Object mapOnboardingStart(IncodeWelcome welcome, SessionConfig sessionConfig, ResponseOnboardingStart start) {
        // The session config is stored in memory and persisted before the start response is saved.
        welcome.sessionConfig = sessionConfig;
        welcome.repository().persistSessionConfig(sessionConfig);
        return handleOnboardingStart(welcome, start);
    }

    public static Object mapWithSessionConfig(IncodeWelcome welcome, SessionConfig sessionConfig, Object value) {
        welcome.sessionConfig = sessionConfig;
        return value;
    }

    public static Object applyWithSessionConfig(IncodeWelcome welcome, SessionConfig sessionConfig, Object value) {
        welcome.repository().persistSessionConfig(sessionConfig);
        return value;
    }

    public static void acceptWithContext(IncodeWelcome welcome, Context context, Object value) {
        // Only a Throwable reaches the listener, as an error. Any other value, or a missing
        // listener, is ignored.
        if (value instanceof Throwable && welcome.onboardingListener != null) {
            welcome.onboardingListener.onError((Throwable) value);
        }
    }

    /** The session settings the flow starts with: those of the configuration. */
    public static Object fromSessionConfig(SessionConfig sessionConfig) {
        // Returns a copy of the validation module list, or a new empty list when that list is
        // null, so the caller may change the result freely.
        return sessionConfig.getValidationModuleList() == null
                ? new ArrayList<>() : new ArrayList<>(sessionConfig.getValidationModuleList());
    }

    public static void applySessionConfig(FlowConfig flowConfig, SessionConfig sessionConfig) {
        // Does nothing until the SDK has been built.
        if (instance != null) {
            instance.flowConfig = flowConfig;
            instance.sessionConfig = sessionConfig;
        }
    }

    /** A session configuration kept while no session existed is applied now that one exists. */
    public static void flushBufferedSessionConfig(IncodeWelcome welcome, OnboardingSessionListener listener,
            SessionConfig sessionConfig) {
        // A buffered config takes precedence over the one passed in. Either way the buffer is
        // emptied before the session is requested, so each buffered config is used only once.
        SessionConfig buffered = welcome.bufferedSessionConfig != null ? welcome.bufferedSessionConfig : sessionConfig;
        welcome.bufferedSessionConfig = null;
        welcome.setupOnboardingSession(buffered, listener);
    }

    public static void handleFlowConfigResult(IncodeWelcome welcome, SessionConfig sessionConfig, FlowConfig flowConfig,
            Context context, Boolean granted) {
        // Only Boolean.TRUE goes ahead. False and null both count as the user's cancel, and with
        // no listener stored nothing is reported.
        if (Boolean.TRUE.equals(granted)) {
            welcome.applyFlowConfig(sessionConfig, flowConfig);
            // The flow restarts with the listener that is already stored, so a flow started this
            // way reports to the previous listener.
            welcome.startOnboarding(context, sessionConfig.isE2eEncryptionEnabled(), flowConfig, welcome.onboardingListener);
        } else if (welcome.onboardingListener != null) {
            welcome.onboardingListener.onUserCancelled();
        }
    }

    public static void handleFlowConfiguration(IncodeWelcome welcome, ResponseFlowConfiguration configuration) {
        welcome.flowConfiguration = configuration;
    }

    public static void onWorkflowNodeReceived(IncodeWelcome welcome, ResponseWorkflowNode workflowNode) {
        // A node the mapper cannot turn into a module is ignored, and no flow starts for it.
        BaseModule module = WorkflowMapper.createModule(workflowNode);
        if (module != null) {
            // buildUnchecked skips the order check for this one-module flow. The new flow replaces
            // the running one and starts from the application context, with the last stored
            // encryption flag.
            FlowConfig flowConfig = new FlowConfig.Builder().addModule(module).buildUnchecked();
            welcome.startOnboarding(welcome.application, welcome.internalConfig.e2eEncryptionEnabled, flowConfig,
                    welcome.onboardingListener);
        }
    }

    public static Object handleDeviceFingerprint(IncodeWelcome welcome, ResponseDeviceFingerprint fingerprint) {
        // Keeps only the fingerprint's info as the biometric consent content and returns the whole
        // response unchanged.
        welcome.biometricConsentContent = fingerprint.getInfo();
        return fingerprint;
    }

    public static Object mapGeolocationResult(IncodeWelcome welcome, OnDeviceGeolocationResult result) {
        // Publishes on a bus that no flow subscribes to, then returns the same result for the rest
        // of the chain.
        welcome.onDeviceGeolocationResultBus.onNext(result);
        return result;
    }

    /** Stores the OCR data of the ID and passes it on to the OCR bus. */
    public static Object processFlowAndExecute0(IncodeWelcome welcome, ResponseOCRData data) {
        // Converted before publishing, so the bus receives the same object that is returned.
        OCRData ocrData = new OCRData(data);
        welcome.ocrDataBus.onNext(ocrData);
        return ocrData;
    }

    /** True when the analysed license matches the expected type. */
    public static boolean checkSuccessfulDriverLicenseAnalysis3(String expected, String actual) {
        // Case-insensitive. A null expected value gives false, and so does a null actual value
        // with a non-null expected one.
        return expected != null && expected.equalsIgnoreCase(actual);
    }

    /** Maps a result of the flow: results go to the listener's event callback, the rest passes. */
    public static Object mapResult(IncodeWelcome welcome, Object value) {
        // Only an EventResult is published, but every value, event or not, is returned unchanged
        // so the chain can go on.
        if (value instanceof EventResult) {
            welcome.eventResultBus.onNext((EventResult) value);
        }
        return value;
    }

    public static Object mapValue(IncodeWelcome welcome, Object value) {
        return mapResult(welcome, value);
    }

    public static void handleResultMap(IncodeWelcome welcome, Map result) {
        handleMapResult(welcome, result);
    }

    /**
     * An event with its extra values, sent on to the event bus: the value under "event" names the
     * event, the other entries are its extras.
     */
    public static void handleMapResult(IncodeWelcome welcome, Map result) {
        // The name may match an Event's value or its constant name. If several constants match,
        // the last one in declaration order is kept; if none matches, the event stays null.
        Object name = result.get("event");
        com.telrofen.welcome_sdk.data.Event event = null;
        for (com.telrofen.welcome_sdk.data.Event candidate : com.telrofen.welcome_sdk.data.Event.values()) {
            if (candidate.getValue().equals(name) || candidate.name().equals(name)) {
                event = candidate;
            }
        }
        HashMap<String, Object> extras = new HashMap<>();
        // Every other key is turned into a string and null values are skipped. Example: {"event":
        // name, "step": 2, "note": null} gives the extras {"step"=2}.
        for (Object key : result.keySet()) {
            if (!"event".equals(key) && result.get(key) != null) {
                extras.put(String.valueOf(key), result.get(key));
            }
        }
        welcome.eventResultBus.onNext(new EventResult(event, extras));
    }

    public static Object convertMap(Map map) {
        // A new HashMap copy of the top level, so later changes to the input map do not show in
        // the result.
        return new HashMap<String, Object>(map);
    }

    /** A result is passed on unless the user cancelled its module. */
    public static boolean acceptsResult(BaseResult result) {
        // Errors pass as well; only USER_CANCELLED results are filtered out.
        return result.resultCode != ResultCode.USER_CANCELLED;
    }

    public static void handleError(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void handleFailure(Throwable error) {
        timber.log.Timber.w(error);
    }

    public static Object mapError(Throwable error) {
        // Wraps the error in a BaseResult with code ERROR, turning a failure into a value the
        // chain can carry on.
        return new BaseResult(ResultCode.ERROR, error);
    }

    public static void consumeError(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void consumeResponseBody(ResponseBody body) {
        // Closes the body without reading it.
        body.close();
    }

    /** Reads the text of a response; the target names the request for the log. */
    public static Object applyResponse(String request, ResponseBody body) throws IOException {
        // string() reads the whole body into memory and, as OkHttp does, closes it, so the body
        // cannot be read a second time. Only the length is logged.
        String text = body.string();
        timber.log.Timber.d("%s answered %d characters", request, text.length());
        return text;
    }

    public static void handleCompletion(IncodeWelcome welcome) {
        runCompletion();
    }

    public static void runCompletion() {
        // The same clear that ends an onboarding: every subscription in the shared composite is
        // disposed.
        disposables.clear();
    }

    /** Recording and subscriptions follow the screen: stop on stop, nothing else to do on start. */
    public static void handleLifecycleChange(IncodeWelcome welcome, Lifecycle.Event event) {
        // Only ON_DESTROY has an effect here; every other lifecycle event leaves the subscriptions
        // running.
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.clear();
        }
    }

    // ----- types of the public interface -----

    /**
     * Builds the SDK. The URL and key are those of the identity server.
     */
    @Keep
    public static class Builder {
        /**
         * The context is only checked for null in build and is used to take the application
         * context; apiUrl holds the already resolved URL.
         */
        private final Context context;
        private final String apiUrl;
        private final String apiKey;
        private SSLConfig sslConfig;
        private boolean loggingEnabled;
        private boolean testMode;
        private boolean enabledInstallSizeOptimization;
        /**
         * STANDARD unless setSdkMode is called, so none of the three mode checks holds by default.
         */
        private SdkMode sdkMode = SdkMode.STANDARD;
        private InternalConfig internalConfig;

        public Builder(Context context, String apiUrl, String apiKey) {
            this.context = context;
            // Resolved at construction, so build checks the resolved value, not the raw argument,
            // for emptiness.
            this.apiUrl = Constants.resolveApiUrl(apiUrl);
            this.apiKey = apiKey;
        }

        public Builder setSSLConfig(SSLConfig sslConfig) {
            this.sslConfig = sslConfig;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder setTestModeEnabled(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setInstallSizeOptimizationEnabled(boolean enabled) {
            this.enabledInstallSizeOptimization = enabled;
            return this;
        }

        public Builder setSdkMode(SdkMode sdkMode) {
            this.sdkMode = sdkMode;
            return this;
        }

        public Builder setInternalConfig(InternalConfig internalConfig) {
            this.internalConfig = internalConfig;
            return this;
        }

        /**
         * Creates the SDK and makes it the instance {@link #getInstance()} returns.
         *
         * @throws IllegalArgumentException when the URL or the key is empty
         */
        public IncodeWelcome build() {
            // Checks run in the order context, URL, key, and the first failure is thrown. A string
            // of only spaces counts as missing.
            if (context == null) {
                throw new IllegalArgumentException("context is required");
            }
            if (apiUrl == null || apiUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("apiUrl is required");
            }
            if (apiKey == null || apiKey.trim().isEmpty()) {
                throw new IllegalArgumentException("apiKey is required");
            }
            // The instance is created and stored only after all checks pass, so a failed build
            // leaves an earlier instance in place. A second successful build replaces the instance
            // that getInstance returns.
            IncodeWelcome welcome = new IncodeWelcome(this);
            // Constants receives the resolved URL as a process-wide setting before the instance is
            // published.
            Constants.setApiUrl(apiUrl);
            instance = welcome;
            // The SDK's own Koin application: the Compose screens (ID capture, permission
            // onboarding, dynamic forms) take their view models from it.
            com.telrofen.welcome_sdk.di.IncodeKoin.init(welcome.application);
            return welcome;
        }
    }

    /**
     * Receives the results of an onboarding flow; every callback is optional.
     */
    @Keep
    public abstract static class OnboardingListener {
        /**
         * An abstract class with empty methods, so a host overrides only the callbacks it needs; a
         * callback that is not overridden silently drops its result.
         */
        public void onOnboardingSessionCreated(String token, String interviewId, String region) {
        }

        public void onIdFrontCompleted(IdScanResult result) {
        }

        public void onIdBackCompleted(IdScanResult result) {
        }

        public void onIdProcessed(IdProcessResult result) {
        }

        public void onSelfieScanCompleted(SelfieScanResult result) {
        }

        public void onFaceMatchCompleted(FaceMatchResult result) {
        }

        public void onVideoSelfieCompleted(VideoSelfieResult result) {
        }

        public void onDocumentValidationCompleted(DocumentType documentType, DocumentValidationResult result) {
        }

        public void onGeolocationFetched(GeolocationResult result) {
        }

        public void onGeolocationUnavailable(Throwable error) {
        }

        public void onSignatureCollected(SignatureFormResult result) {
        }

        public void onAntifraudCompleted(AntifraudResult result) {
        }

        public void onCaptchaCollected(CaptchaResult result) {
        }

        public void onAddPhoneCompleted(PhoneNumberResult result) {
        }

        public void onAddEmailCompleted(EmailAddressResult result) {
        }

        public void onAddNameCompleted(NameResult result) {
        }

        public void onUserConsentCompleted(UserConsentResult result) {
        }

        public void onCurpValidationCompleted(CurpValidationResult result) {
        }

        public void onGovernmentValidationCompleted(GovernmentValidationResult result) {
        }

        public void onGlobalWatchlistProcessed(GlobalWatchlistResult result) {
        }

        public void onCustomWatchlistProcessed(CustomWatchlistResult result) {
        }

        public void onEKYBChecksCompleted(EKYBResult result) {
        }

        public void onEKYCChecksCompleted(EKYCResult result) {
        }

        /**
         * Receives only the validity flag, not a result object.
         */
        public void onTaxIdValidationCompleted(Boolean isValid) {
        }

        public void onAESCompleted(AESResult result) {
        }

        public void onQueuePositionChanged(int position) {
        }

        public void onEvent(EventResult result) {
        }

        public void onSuccess() {
        }

        public void onError(Throwable error) {
        }

        public void onUserCancelled() {
        }
    }

    /** Told the outcome of a screen that runs outside a flow. */
    @Keep
    public interface ResultListener {
        void onResult(ResultCode resultCode);
    }

    /** Told whether a face verification passed. */
    @Keep
    public interface VerifyListener {
        void onVerified(boolean verified);

        void onError(Throwable error);
    }

    /**
     * notifyFlowFetched and deliverFetchedFlow both call onFlowFetched with the flow unchanged.
     */
    @Keep
    public interface FetchFlowListener {
        void onFlowFetched(Flow flow);

        void onError(Throwable error);
    }

    /**
     * Receives the list taken out of a ResponseFetchAllFlows by notifyFlowsFetched.
     */
    @Keep
    public interface FetchFlowsListener {
        void onFlowsFetched(List<Flow> flows);

        void onError(Throwable error);
    }

    /** Told whether data the user entered was stored on the server. */
    @Keep
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }

    @Keep
    public interface DeleteUserListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /**
     * The TLS settings of the connections to the server.
     */
    @Keep
    public static class SSLConfig {
        /**
         * Any of these may be null. The whole object is handed as is to NetworkModule when the
         * components are first built.
         */
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /**
     * Thresholds and switches the screens and checks of the SDK read.
     */
    @Keep
    public static class InternalConfig {
        /**
         * Public and mutable, and shared through the one InternalConfig the SDK holds, so a change
         * applies to every later reader. The classification and minimum-light thresholds have no
         * getter here and are read directly as fields.
         */
        public float glareThreshold = 0.3f;
        public float blurThreshold = 0.3f;
        public float classificationThreshold = 0.5f;
        public float lightMinThreshold = 0.2f;
        public float brightnessThreshold = 0.5f;
        public float recognitionThreshold = 0.6f;
        public float spoofThreshold = 0.5f;
        public boolean logAuthenticationEnabled;
        public boolean downloadImagesEnabled;
        public boolean waitForDocumentScanTutorials;
        public boolean rootDetectionDisabled;
        public boolean emulatorDetectionDisabled;
        public boolean hookDetectionDisabled;
        public boolean virtualEnvironmentDetectionDisabled;
        /**
         * Written by startOnboarding on every flow start and read back by onWorkflowNodeReceived,
         * so a workflow node keeps the setting of the last flow.
         */
        public boolean e2eEncryptionEnabled;
        public boolean e2eeHandshakeEstablished;
        public ThemeConfiguration themeConfiguration;
        /**
         * Reached only through setFeatureConfig and isFeatureConfigEnabledForType. It is a plain
         * HashMap, so it is not synchronized.
         */
        private final Map<String, Boolean> featureConfigs = new HashMap<>();

        public float getIdGlareThreshold() {
            return glareThreshold;
        }

        public float getIdBlurThreshold() {
            return blurThreshold;
        }

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        public float getRecognitionThreshold() {
            return recognitionThreshold;
        }

        public float getSpoofThreshold() {
            return spoofThreshold;
        }

        public boolean isLogAuthenticationEnabled() {
            return logAuthenticationEnabled;
        }

        public boolean isDownloadImagesEnabled() {
            return downloadImagesEnabled;
        }

        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }

        public boolean isRootDetectionDisabled() {
            return rootDetectionDisabled;
        }

        public boolean isEmulatorDetectionDisabled() {
            return emulatorDetectionDisabled;
        }

        public boolean isHookDetectionDisabled() {
            return hookDetectionDisabled;
        }

        public boolean isVirtualEnvironmentDetectionDisabled() {
            return virtualEnvironmentDetectionDisabled;
        }

        public ThemeConfiguration getThemeConfiguration() {
            return themeConfiguration;
        }

        public void setE2EEHandshakeEstablished(boolean established) {
            this.e2eeHandshakeEstablished = established;
        }

        public boolean isE2EEHandshakeEstablished() {
            return e2eeHandshakeEstablished;
        }

        public void setFeatureConfig(String type, boolean enabled) {
            // Setting the same type again overwrites the earlier value.
            featureConfigs.put(type, enabled);
        }

        public boolean isFeatureConfigEnabledForType(String type) {
            // A type that was never set counts as disabled, and the null check avoids unboxing a
            // missing entry.
            Boolean enabled = featureConfigs.get(type);
            return enabled != null && enabled;
        }

        /** The video-conference queue the id processing is put into; none when not set. */
        public String queueName;

        public String getQueueName() {
            return queueName;
        }
    }

    /**
     * The address as the user's proof of address or the device location gives it.
     */
    @Keep
    public static class AddressFields {
        /**
         * Immutable once built. The OCR conversion fills every field except countryName, which it
         * leaves null.
         */
        private final String street;
        private final String colony;
        private final String postalCode;
        private final String city;
        private final String state;
        private final String countryName;

        public AddressFields(String street, String colony, String postalCode, String city, String state,
                String countryName) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
            this.countryName = countryName;
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountryName() {
            return countryName;
        }

        @Override
        public String toString() {
            return "AddressFields{street='" + street + "', colony='" + colony + "', postalCode='" + postalCode
                    + "', city='" + city + "', state='" + state + "', countryName='" + countryName + "'}";
        }
    }

    /**
     * The data read from the user's ID.
     */
    @Keep
    public static class OCRData {
        /**
         * All final, so each value is set once by a constructor. The extended map is held as
         * given, so its getter returns that same mutable map.
         */
        private final String fullName;
        private final String firstName;
        private final String middleName;
        private final String lastName;
        private final String givenNameMrz;
        private final String lastNameMrz;
        private final String birthDate;
        private final String gender;
        private final String address;
        private final AddressFields addressFields;
        private final String cic;
        private final String curp;
        private final String issuingCountry;
        private final Map<String, Object> extendedOcrJsonData;

        /**
         * birthDate becomes the string form of the response's value, and null stays null. The
         * extended data is copied into a new HashMap, so a null map there throws
         * NullPointerException, and toAddressFields needs a non-null address object.
         */
        public OCRData(ResponseOCRData data) {
            this(data.getFullName(), data.getFirstName(), data.getMiddleName(), data.getLastName(),
                    data.getGivenNameMrz(), data.getLastNameMrz(),
                    data.getBirthDate() == null ? null : String.valueOf(data.getBirthDate()), data.getGender(),
                    data.getAddress(), toAddressFields(data.getAddressFields()), data.getCic(), data.getCurp(),
                    data.getIssuingCountry(), new HashMap<String, Object>(data.getExtendedOcrJsonData()));
        }

        private static AddressFields toAddressFields(ResponseOCRData.ResponseAddressFields fields) {
            // The country name is left null; only street, colony, postal code, city and state are
            // taken from the response.
            return new AddressFields(fields.getStreet(), fields.getColony(), fields.getPostalCode(), fields.getCity(),
                    fields.getState(), null);
        }

        /**
         * Stores every argument as given, nulls included, without copying the map.
         */
        public OCRData(String fullName, String firstName, String middleName, String lastName, String givenNameMrz,
                String lastNameMrz, String birthDate, String gender, String address, AddressFields addressFields,
                String cic, String curp, String issuingCountry, Map<String, Object> extendedOcrJsonData) {
            this.fullName = fullName;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.givenNameMrz = givenNameMrz;
            this.lastNameMrz = lastNameMrz;
            this.birthDate = birthDate;
            this.gender = gender;
            this.address = address;
            this.addressFields = addressFields;
            this.cic = cic;
            this.curp = curp;
            this.issuingCountry = issuingCountry;
            this.extendedOcrJsonData = extendedOcrJsonData;
        }

        /** Data with every field empty, for a capture whose data is read later. */
        public static OCRData createEmpty() {
            // Empty strings instead of nulls, with null address fields and an empty extended map,
            // so callers reading the text fields get no null. createDummy is the all-null variant.
            return new OCRData("", "", "", "", "", "", "", "", "", null, "", "", "",
                    new HashMap<String, Object>());
        }

        /** Data with every field unset, for a capture that ended without data. */
        public static OCRData createDummy() {
            // Every field is null, including the extended data map.
            return new OCRData(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }

        public String getFullName() {
            return fullName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getGivenNameMrz() {
            return givenNameMrz;
        }

        public String getLastNameMrz() {
            return lastNameMrz;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getGender() {
            return gender;
        }

        public String getAddress() {
            return address;
        }

        public AddressFields getAddressFields() {
            return addressFields;
        }

        public String getCic() {
            return cic;
        }

        public String getCurp() {
            return curp;
        }

        public String getIssuingCountry() {
            return issuingCountry;
        }

        public Map<String, Object> getExtendedOcrJsonData() {
            return extendedOcrJsonData;
        }

        @Override
        public String toString() {
            // Leaves out the split name fields, the CIC, the CURP and the address fields.
            return "OCRData{fullName='" + fullName + "', birthDate='" + birthDate + "', gender='" + gender
                    + "', address='" + address + "', issuingCountry='" + issuingCountry + "'}";
        }
    }

    /** Result of a tutorial screen: whether the user skipped it. */
    @Keep
    public static class TutorialResult {
        /**
         * A PublishSubject, so an observer that subscribes after publish misses that value; a
         * screen has to observe before the tutorial ends.
         */
        private final PublishSubject<Boolean> bus = PublishSubject.create();

        public void publish(boolean skipped) {
            bus.onNext(skipped);
        }

        public Observable<Boolean> observe() {
            return bus;
        }
    }

    /** Gets the face recognition libraries ready; the library preparation screen uses it. */
    public final libraries.LibraryManager libraryManager = new libraries.LibraryManager();
    /** Whether the onboarding runs a flow (FLOW, the default) or a server-driven workflow. */
    private com.telrofen.welcome_sdk.data.FlowType flowType = com.telrofen.welcome_sdk.data.FlowType.FLOW;
    /**
     * Created lazily by getNextWorkflowModuleBus, not at construction.
     */
    private PublishSubject<ResponseWorkflowNode> nextWorkflowModuleBus;

    public com.telrofen.welcome_sdk.data.FlowType getFlowType() {
        return flowType;
    }

    public void setFlowType(com.telrofen.welcome_sdk.data.FlowType flowType) {
        // Null falls back to FLOW, so getFlowType never returns null.
        this.flowType = flowType == null ? com.telrofen.welcome_sdk.data.FlowType.FLOW : flowType;
    }

    /**
     * Where a finished module of a workflow publishes the next node; each node starts its module
     * through {@link #onWorkflowNodeReceived}.
     */
    public synchronized PublishSubject<ResponseWorkflowNode> getNextWorkflowModuleBus() {
        // Created and subscribed once, under the instance lock. The subscription is not added to
        // disposables, so clearing those at the end of onboarding does not stop nodes from
        // reaching onWorkflowNodeReceived.
        if (nextWorkflowModuleBus == null) {
            nextWorkflowModuleBus = PublishSubject.create();
            // Errors are only logged; each node received starts its module through
            // onWorkflowNodeReceived.
            nextWorkflowModuleBus.subscribe(node -> onWorkflowNodeReceived(this, node), timber.log.Timber::e);
        }
        return nextWorkflowModuleBus;
    }

    /** Asks the server to process the current workflow node and hands the next node to onNode. */
    public void processWorkflowNode(kotlin.jvm.functions.Function1<? super ResponseWorkflowNode, kotlin.Unit> onNode) {
        // The request runs on the io scheduler and onNode is called on the main thread. A failure
        // is only logged, and onNode is then not called. The subscription sits in the shared
        // disposables, so a clear cancels a pending request.
        disposables.add(repository().processWorkflowNode()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNode::invoke, timber.log.Timber::e));
    }

    /**
     * Null until getVideoStreamingManager first runs.
     */
    private com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager videoStreamingManager;

    /** The SDK's one video-streaming manager, created on first use with the SDK's repository. */
    public synchronized com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager getVideoStreamingManager() {
        if (videoStreamingManager == null) {
            // Created on the first call with the application context and the repository, which may
            // build the components. The method is synchronized, so only one manager is ever made.
            videoStreamingManager = new com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager(application, repository());
        }
        return videoStreamingManager;
    }
}
