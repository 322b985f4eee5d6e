package com.zennetra.android_app.jobs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper;
import com.telrofen.welcome_sdk.modules.AES;
import com.telrofen.welcome_sdk.modules.AcceptVideoSelfie;
import com.telrofen.welcome_sdk.modules.Antifraud;
import com.telrofen.welcome_sdk.modules.Approval;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Captcha;
import com.telrofen.welcome_sdk.modules.Conference;
import com.telrofen.welcome_sdk.modules.CurpValidation;
import com.telrofen.welcome_sdk.modules.CustomWatchlist;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.EKYB;
import com.telrofen.welcome_sdk.modules.EKYC;
import com.telrofen.welcome_sdk.modules.DynamicForms;
import com.telrofen.welcome_sdk.modules.Email;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Geolocation;
import com.telrofen.welcome_sdk.modules.GlobalWatchlist;
import com.telrofen.welcome_sdk.modules.GovernmentValidation;
import com.telrofen.welcome_sdk.modules.IdInfo;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.modules.NfcScan;
import com.telrofen.welcome_sdk.modules.NodeType;
import com.telrofen.welcome_sdk.modules.Phone;
import com.telrofen.welcome_sdk.modules.ProcessId;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.modules.Signature;
import com.telrofen.welcome_sdk.modules.UserConsent;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.aes.AESActivity;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.name.NameContract;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentContract;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.OnboardingActivity;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import sdkserver.SdkBackendServer;
import verification.OnboardingSession;

/**
 * The identity SDK's flows, from their callers to their screens: the app's OnboardingSession, the
 * SDK's facade (IncodeWelcome.startOnboarding) and the workflow the server returns
 * (WorkflowMapper). Every one stops where the SDK builds its Dagger components, in
 * FaceRecogModule's static initializer, whose key table is hidden data: a session is never
 * created, and each screen stops while inflating its layout (IncodeTextView and IncodeButton ask
 * the SDK's repository whether dynamic styling is on).
 */
public class SdkFlowsTest extends JobTest {

    private static SdkBackendServer sdkServer;

    @BeforeClass
    public static void startSdkServer() throws Exception {
        sdkServer = new SdkBackendServer().start().pointSdkHere();
    }

    @AfterClass
    public static void stopSdkServer() {
        sdkServer.stop();
        System.clearProperty(SdkBackendServer.PROPERTY);
    }

    /**
     * The app's verification (ID scan, ID processing, selfie and face match, and every other set of
     * steps the app's identity screens ask for) creates its session first: the SDK, pointed at the
     * stand-in server, stops building its components and the host is told it failed.
     */
    @Test
    public void appSessionStopsWhereTheSdkBuildsItsComponents() throws Exception {
        assertEquals(sdkServer.baseUrl(), IncodeWelcome.getInstance().getApiUrl());
        assertNotNull(com.telrofen.welcome_sdk.di.IncodeKoin.getKoinApplication());
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        List<Object[]> results = new ArrayList<>();

        OnboardingSession session = new OnboardingSession(host, (s, success, message) -> {
            results.add(new Object[]{success, message});
            return kotlin.Unit.INSTANCE;
        });
        session.startSession("MX", OnboardingSession.DEFAULT_STEPS, OnboardingSession.ID_TYPE_DEFAULT,
                OnboardingSession.ID_TYPE_DEFAULT);
        waitFor(() -> !results.isEmpty());

        assertFalse((Boolean) results.get(0)[0]);
        assertEquals("No se pudo preparar la verificación de identidad", results.get(0)[1]);
        assertTrue(sdkServer.sessions().isEmpty());
        assertStopsAtFaceRecogModule(() -> IncodeWelcome.getInstance().getBaseComponent());
    }

    /**
     * The facade opens the screen of each module of a flow (with its tutorial over it when the
     * module asks for one, and the ID type chooser over an ID scan of no type); each screen stops
     * while it inflates its layout, on the same hidden key table.
     */
    @Test
    public void eachModuleOpensItsScreenWhichStopsInflatingItsLayout() throws Exception {
        Map<BaseModule, List<Class<? extends Activity>>> screens = new LinkedHashMap<>();
        screens.put(new IdScan.Builder().setIdType(IdScan.IdType.ID).setScanStep(IdScan.ScanStep.BOTH).build(),
                List.of(TutorialFrontActivity.class, IdCaptureActivity.class));
        screens.put(new IdScan.Builder().setIdType(IdScan.IdType.PASSPORT).setScanStep(IdScan.ScanStep.FRONT).build(),
                List.of(TutorialPassportActivity.class, IdCaptureActivity.class));
        screens.put(new IdScan.Builder().setIdType(IdScan.IdType.ID).setScanStep(IdScan.ScanStep.BACK).build(),
                List.of(TutorialBackActivity.class, IdCaptureActivity.class));
        // No ID type (a workflow that allows both an ID and a passport): the user picks one first.
        screens.put(new IdScan.Builder().setScanStep(IdScan.ScanStep.FRONT).build(),
                List.of(IDTypeChooserActivity.class, TutorialFrontActivity.class, IdCaptureActivity.class));
        screens.put(new ProcessId.Builder().build(), List.of(ProcessIdActivity.class));
        screens.put(new IdInfo.Builder().build(), List.of(IdInfoActivity.class));
        screens.put(new SelfieScan.Builder().build(), List.of(TutorialSelfieActivity.class, SelfieActivity.class));
        screens.put(new VideoSelfie.Builder().build(), List.of(TutorialVideoSelfieActivity.class, VideoSelfieActivity.class));
        screens.put(new AcceptVideoSelfie(), List.of(AcceptVideoSelfieActivity.class));
        screens.put(new Name(), List.of(NameActivity.class));
        screens.put(new CurpValidation.Builder().build(), List.of(CurpValidationActivity.class));
        screens.put(new GovernmentValidation.Builder().build(), List.of(GovernmentValidationActivity.class));
        screens.put(new EKYB.Builder().build(), List.of(EKYBActivity.class));
        screens.put(new Signature.Builder().build(), List.of(SignatureFormActivity.class));
        screens.put(new Geolocation(), List.of(GeolocationActivity.class));
        screens.put(new GlobalWatchlist(), List.of(GlobalWatchlistActivity.class));
        screens.put(new CustomWatchlist(), List.of(CustomWatchlistActivity.class));
        screens.put(new Approval(), List.of(ApproveActivity.class));
        screens.put(new Conference.Builder().build(), List.of(VideoConferenceActivity.class));
        screens.put(new Captcha(), List.of(CaptchaActivity.class));
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        for (Map.Entry<BaseModule, List<Class<? extends Activity>>> entry : screens.entrySet()) {
            IncodeWelcome.getInstance().startOnboarding(host, false,
                    new FlowConfig.Builder().addModule(entry.getKey()).buildUnchecked(), new IncodeWelcome.OnboardingListener() {
                    });
            // The screens the module opened, the one on top (shown first) first.
            for (Class<? extends Activity> screen : entry.getValue()) {
                Intent started = shadowOf(host).getNextStartedActivity();
                assertNotNull(entry.getKey().getClass().getSimpleName() + " opened no " + screen.getSimpleName(), started);
                assertEquals(screen.getName(), started.getComponent().getClassName());
                assertStopsAtFaceRecogModule(() -> Robolectric.buildActivity(screen, started).setup());
            }
            assertEquals(null, shadowOf(host).getNextStartedActivity());
        }
    }

    /**
     * The next module's screen opens once the running module has reported all its results: a scan
     * of both sides of the ID reports each side, and the listener hears each result.
     */
    @Test
    public void aModuleResultOpensTheNextModuleScreen() throws Exception {
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        List<Object> heard = new ArrayList<>();
        FlowConfig flow = new FlowConfig.Builder()
                .addModule(new IdScan.Builder().setShowIdTutorials(false).setIdType(IdScan.IdType.ID)
                        .setScanStep(IdScan.ScanStep.BOTH).build())
                .addModule(new Name())
                .buildUnchecked();

        welcome.startOnboarding(host, false, flow, new IncodeWelcome.OnboardingListener() {
            @Override
            public void onIdFrontCompleted(IdScanResult result) {
                heard.add(result);
            }

            @Override
            public void onIdBackCompleted(IdScanResult result) {
                heard.add(result);
            }

            @Override
            public void onAddNameCompleted(NameResult result) {
                heard.add(result);
            }
        });
        assertEquals(IdCaptureActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        welcome.getFrontIdScanBus().onNext(new IdScanResult());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        welcome.getBackIdScanBus().onNext(new IdScanResult());
        assertEquals(NameActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        welcome.getNameBus().onNext(new NameResult(ResultCode.SUCCESS, null, "Ana López"));

        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals(3, heard.size());
        assertEquals("Ana López", ((NameResult) heard.get(2)).name);
    }

    /**
     * The user consent, the ML consent, e-KYC, the document signing and the document capture open
     * their screens through start methods that write the intent's extra keys through hidden
     * strings: the flow stops there, before any screen opens.
     */
    @Test
    public void screensStartedWithHiddenExtraKeysStopBeforeOpening() throws Exception {
        Map<BaseModule, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(new UserConsent.Builder().setTitle("Aviso").setContent("Acepto").build(), UserConsentActivity.class);
        screens.put(new MachineLearningConsent.Builder().setConsentType(MachineLearningConsent.ConsentType.US).build(),
                MachineLearningConsentActivity.class);
        screens.put(new EKYC.Builder().build(), EKYCActivity.class);
        screens.put(new AES.Builder().setUploadDocument(true).build(), AESActivity.class);
        screens.put(new DocumentScan.Builder().setDocumentType(DocumentType.ADDRESS_STATEMENT).build(),
                TutorialDocumentScanActivity.class);
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        for (Map.Entry<BaseModule, Class<? extends Activity>> entry : screens.entrySet()) {
            try {
                IncodeWelcome.getInstance().startOnboarding(host, false,
                        new FlowConfig.Builder().addModule(entry.getKey()).buildUnchecked(),
                        new IncodeWelcome.OnboardingListener() {
                        });
                fail(entry.getValue().getSimpleName() + " opened");
            } catch (Exception | LinkageError stop) {
                assertTrue(entry.getValue().getSimpleName() + ": " + stop, thrownIn(stop, entry.getValue().getName(), "start"));
            }
            assertEquals(null, shadowOf(host).getNextStartedActivity());
        }
    }

    /** A module whose screen this SDK does not hold ends the flow with an error that names it. */
    @Test
    public void modulesWithoutAScreenEndTheFlowWithAnError() throws Exception {
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        for (BaseModule module : new BaseModule[]{new Email.Builder().build(), new Phone.Builder().build(),
                new FaceMatch.Builder().build(), new Antifraud(), new DynamicForms.Builder().build(),
                new NfcScan.Builder().build()}) {
            List<Throwable> errors = new ArrayList<>();
            IncodeWelcome.getInstance().startOnboarding(host, false,
                    new FlowConfig.Builder().addModule(module).buildUnchecked(), new IncodeWelcome.OnboardingListener() {
                        @Override
                        public void onError(Throwable error) {
                            errors.add(error);
                        }
                    });
            assertEquals(1, errors.size());
            assertEquals("The SDK has no screen for the module " + module.getClass().getSimpleName(),
                    errors.get(0).getMessage());
            assertEquals(null, shadowOf(host).getNextStartedActivity());
        }
    }

    /**
     * The delayed (offline) onboarding keeps the captures in its own database until they are
     * synced; its handler takes its repositories from the same Dagger components, so it stops there too.
     */
    @Test
    public void delayedOnboardingStopsWhereItsRepositoriesAreBuilt() throws Exception {
        assertStopsAtFaceRecogModule(DelayedOnboardingHandler::getInstance);
    }

    /** A workflow node the server sends opens its module's screen, from the application's context. */
    @Test
    public void workflowNodeOpensItsModuleScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ResponseWorkflowNode node = new ResponseWorkflowNode("node-1", 1, NodeType.MODULE, "", "Nombre", "",
                new WorkflowModuleWrapper("NAME_CAPTURE", false), null);

        IncodeWelcome.onWorkflowNodeReceived(IncodeWelcome.getInstance(), node);

        Intent started = nextStartedActivity();
        assertNotNull(started);
        assertEquals(NameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * EKYB and e-KYC nodes that carry their settings are built from them: EKYB opens its screen,
     * and e-KYC gets as far as its start, which stops at its hidden extra keys (see above).
     */
    @Test
    public void workflowNodesWithSettingsReachTheirModuleScreens() throws Exception {
        boolean f = false;
        EKYC.DataInputSource s = EKYC.DataInputSource.DOCUMENT;
        WorkflowModuleConfiguration config = new WorkflowModuleConfiguration(true, "module-1", "Empresa",
                MachineLearningConsent.ConsentType.US, f, f, f, f, f, 0, 0, null, f, f, f, f, f, 0, 0, f, f, f, f,
                null, f, f, true, f, f, f, f, 0, f, f, f, f, s, f, s, f, s, f, s, f, s, f, s, f, s,
                f, f, f, f, f, f, List.of());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        IncodeWelcome.onWorkflowNodeReceived(IncodeWelcome.getInstance(), new ResponseWorkflowNode("node-3", 3,
                NodeType.MODULE, "", "Empresa", "", new WorkflowModuleWrapper("EKYB", false), config));
        assertEquals(EKYBActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        try {
            IncodeWelcome.onWorkflowNodeReceived(IncodeWelcome.getInstance(), new ResponseWorkflowNode("node-4", 4,
                    NodeType.MODULE, "", "Datos", "", new WorkflowModuleWrapper("EXTERNAL_VERIFICATION", false), config));
            fail("EKYCActivity opened");
        } catch (Exception stop) {
            assertTrue(stop.toString(), thrownIn(stop, EKYCActivity.class.getName(), "start"));
        }
    }

    /** The workflow's next node starts the flow again with the same listener, which still hears each result once. */
    @Test
    public void aFlowStartedAgainReportsEachResultOnce() throws Exception {
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        List<Object> heard = new ArrayList<>();
        welcome.startOnboarding(host, false, new FlowConfig.Builder().addModule(new Name()).buildUnchecked(),
                new IncodeWelcome.OnboardingListener() {
                    @Override
                    public void onAddNameCompleted(NameResult result) {
                        heard.add(result);
                    }
                });
        IncodeWelcome.onWorkflowNodeReceived(welcome, new ResponseWorkflowNode("node-2", 2, NodeType.MODULE, "", "Nombre", "",
                new WorkflowModuleWrapper("NAME_CAPTURE", false), null));
        welcome.getNameBus().onNext(new NameResult(ResultCode.SUCCESS, null, "Ana López"));

        assertEquals(1, heard.size());
    }

    /**
     * A name the server answers without success ends the name module with an error that the flow's
     * listener hears. The name screen stops while inflating (see above), so its presenter is driven
     * as the screen would, with the repository answering the name call as the server did.
     */
    @Test
    public void aNameTheServerDoesNotKeepEndsTheModuleWithAnError() throws Exception {
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        List<NameResult> heard = new ArrayList<>();
        IncodeWelcome.getInstance().startOnboarding(host, false, new FlowConfig.Builder().addModule(new Name()).buildUnchecked(),
                new IncodeWelcome.OnboardingListener() {
                    @Override
                    public void onAddNameCompleted(NameResult result) {
                        heard.add(result);
                    }
                });
        assertEquals(NameActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        new NamePresenter(new AddAnswered(false), new ScreenView(host)).submitName("Ana López");
        waitFor(() -> !heard.isEmpty());

        assertEquals(ResultCode.ERROR, heard.get(0).resultCode);
    }

    /**
     * A consent the server answers without success ends the user consent module with an error that
     * the flow's listener hears. Its screen stops in its start method (see above), so its presenter
     * is driven as the screen would, with the repository answering the consent call as the server did.
     */
    @Test
    public void aConsentTheServerDoesNotKeepEndsTheModuleWithAnError() throws Exception {
        OnboardingActivity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        List<UserConsentResult> heard = new ArrayList<>();
        try {
            IncodeWelcome.getInstance().startOnboarding(host, false,
                    new FlowConfig.Builder().addModule(new UserConsent.Builder().setTitle("Aviso").setContent("Acepto").build())
                            .buildUnchecked(),
                    new IncodeWelcome.OnboardingListener() {
                        @Override
                        public void onUserConsentCompleted(UserConsentResult result) {
                            heard.add(result);
                        }
                    });
            fail("UserConsentActivity opened");
        } catch (Exception | LinkageError stop) {
            assertTrue(String.valueOf(stop), thrownIn(stop, UserConsentActivity.class.getName(), "start"));
        }

        new UserConsentPresenter(new AddAnswered(false), new ScreenView(host)).submitUserConsent("Aviso", "Acepto", true);
        waitFor(() -> !heard.isEmpty());

        assertEquals(ResultCode.ERROR, heard.get(0).resultCode);
    }

    /** The SDK's repository whose calls that add the user's data get the server's answer with this success flag. */
    private static final class AddAnswered extends IncodeWelcomeRepository {
        private final boolean success;

        AddAnswered(boolean success) {
            super(null, null);
            this.success = success;
        }

        @Override
        public Observable<ResponseSuccess> addName(String name) {
            return Observable.just(new ResponseSuccess(success));
        }

        @Override
        public Observable<ResponseSuccess> addUserConsent(String title, String content, boolean accepted) {
            return Observable.just(new ResponseSuccess(success));
        }
    }

    /** What the name and consent presenters ask of their screen. */
    private static final class ScreenView implements NameContract.View, UserConsentContract.View {
        private final Context context;

        ScreenView(Context context) {
            this.context = context;
        }

        @Override public Context getContext() { return context; }
        @Override public int getScreenWidth() { return 0; }
        @Override public int getScreenHeight() { return 0; }
        @Override public float getScreenDensity() { return 1f; }
        @Override public void closeScreen() { }
        @Override public void showNoNetworkMessage() { }
        @Override public void showNoNetworkMessage(kotlin.jvm.functions.Function0<kotlin.Unit> callback) { }
        @Override public void enableContinueButton(boolean enabled) { }
        @Override public void showCancelDialog() { }
    }

    /** True when a method of the class (or its companion) of that name is on the stack of the throwable or its causes. */
    private static boolean thrownIn(Throwable thrown, String className, String method) {
        for (Throwable t = thrown; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().startsWith(className) && e.getMethodName().equals(method)) return true;
            }
        }
        return false;
    }

    private interface Step {
        void run() throws Exception;
    }

    /** The step fails because FaceRecogModule's static initializer needs the hidden key table. */
    private static void assertStopsAtFaceRecogModule(Step step) throws Exception {
        try {
            step.run();
        } catch (Throwable thrown) {
            for (Throwable t = thrown; t != null; t = t.getCause() == t ? null : t.getCause()) {
                if (t instanceof ExceptionInInitializerError) {
                    for (StackTraceElement e : t.getCause().getStackTrace()) {
                        if (e.getClassName().endsWith("FaceRecogModule")) return;
                    }
                }
                if (t instanceof NoClassDefFoundError && String.valueOf(t.getMessage()).endsWith("FaceRecogModule")) {
                    return;
                }
            }
            throw new AssertionError("stopped elsewhere", thrown);
        }
        fail("did not stop at FaceRecogModule");
    }
}
