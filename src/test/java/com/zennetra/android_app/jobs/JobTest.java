package com.zennetra.android_app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.prefs.AppGlobals;
import app.config.GenerateIDValues;
import app.data.storage.SessionStatusService;
import app.domain.usecase.LoginUser;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.presentation.App;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import server.AppBackend;
import server.AppBackendServer;

/**
 * The base of the job tests: the real App under Robolectric, pointed at the stand-in backend
 * (a new one for each test, on a free local port), with helpers to sign in through the app's own
 * login use case and to read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class JobTest {

    protected static AppBackendServer server;

    /** What crashed a background thread (a coroutine of the app, say) during the running test. */
    private static final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppBackendServer().start().pointAppHere();
        // The crash reporter App starts hands a crash on to the handler it found, or else ends the
        // process; with this one, the test fails with the crash's trace instead.
        // A request the finished test's app left in flight fails once that app is gone (no App
        // runs between tests): only crashes while an App runs count.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (AppGlobals.instance != null) crashes.add(error);
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(AppBackendServer.PROPERTY);
    }

    /** The push token Firebase gives a phone with Play services, which Robolectric lacks. */
    @Before
    public void givePushToken() {
        inject(SessionStatusService.class).setDeviceId("push-token-" + System.nanoTime());
    }

    /**
     * App starts Koin in each test's application; Koin is process-wide. App keeps its stores' holder
     * once made, so it goes with the application, and the next test's App opens fresh stores.
     */
    /** Waits for a background thread to crash with a throwable of this type, and takes it off the list. */
    protected static void expectBackgroundCrash(Class<? extends Throwable> type) throws InterruptedException {
        waitFor(() -> crashes.stream().anyMatch(type::isInstance));
        crashes.removeIf(type::isInstance);
    }

    @After
    public void failOnACrash() {
        if (!crashes.isEmpty()) {
            Throwable first = crashes.get(0);
            crashes.clear();
            throw new AssertionError("a background thread crashed", first);
        }
    }

    @After
    public void stopKoin() throws Exception {
        // The test's last calls come back while its app still runs, so what they post reaches this
        // test's screens and not the start of the next test.
        waitFor(() -> true);
        Thread.sleep(200);
        waitFor(() -> true);
        GlobalContext.INSTANCE.stopKoin();
        AppGlobals.instance = null;
        // Each test is a new install, so it gets a server of its own, with no users yet.
        server.stop();
        server = new AppBackendServer().start().pointAppHere();
    }

    protected static AppBackend backend() {
        return server.backend();
    }

    /** A Koin definition of the running App. */
    protected static <T> T inject(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Registers a user on the server and signs in as the app does (LoginUser), so the session is stored. */
    protected static AppBackend.User signIn(String email, String password) throws Exception {
        AppBackend.User user = backend().user(email);
        if (user == null) {
            // Phones are unique: the first user gets 5512345678, later ones a number of their own.
            String phone = backend().phoneAvailable("5512345678") ? "5512345678"
                    : String.format("55%08d", backend().users().size());
            user = backend().register(email, password, "Ana", "López", "Pérez", phone, "1990-01-31");
        }
        // The start's own step first (IntroViewModel runs it): the device's ids the login sends.
        GenerateIDValues ids = inject(GenerateIDValues.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ids.invoke(continuation));
        LoginUser login = inject(LoginUser.class);
        Object outcome = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.invoke(email, password, false, null, null, true, continuation));
        if (!(outcome instanceof Outcome.Success)) throw new AssertionError("sign-in failed: " + outcome);
        return user;
    }

    /** Runs the main looper until the condition holds, letting background work (HTTP calls) finish. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("not reached within 10 s");
    }

    /** A private field's value: what a screen holds and shows nothing of (a catalogue it loaded, say). */
    protected static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity's navigation host shows now, or null. */
    protected static androidx.fragment.app.Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.navigation.fragment.NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** Clicks the view and gives the class of the activity the app started. */
    protected static String openedBy(View view) {
        org.junit.Assert.assertTrue("a user can tap only an enabled control", view.isEnabled());
        view.performClick();
        return nextStartedActivity().getComponent().getClassName();
    }

    /** Waits for the app to start an activity, and gives its intent. */
    protected static Intent waitForActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the visible text views of a screen, in tree order. */
    protected static List<String> texts(Activity activity) {
        return textsUnder(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under the view, in tree order. */
    protected static List<String> textsUnder(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Types the keys one at a time where the field's cursor stands, as a phone's keyboard does
     * (the field's filters and watchers see each key), letting the screen answer after each.
     */
    protected static void type(TextView field, String keys) {
        for (char key : keys.toCharArray()) {
            android.text.Editable text = (android.text.Editable) field.getText();
            text.insert(Math.max(field.getSelectionEnd(), 0), String.valueOf(key));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the visible view that shows the text (a key of the screen's keyboard). */
    protected static void tap(Activity activity, String text) {
        View key = withText(activity.getWindow().getDecorView(), text);
        if (key == null) throw new AssertionError("no key " + text);
        key.performClick();
    }

    /** The first visible text view under the view that shows the text, or null. */
    protected static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of the type under the manager, its children's managers included, or null. */
    protected static <F> F find(androidx.fragment.app.FragmentManager manager, Class<F> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            F inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
