/*
 * Checks the app's start path under Robolectric: that App and its SDK come up and every Koin
 * definition resolves, that the intro routes to onboarding, login or the block screen, and that an
 * idle session screen returns to login. Tests rely on helpers inherited from JobTest (signIn,
 * textsUnder). Intro routing is read through nextScreenOfIntro, which clears earlier started
 * activities before each intro run, so each call sees only the screen that run opened.
 */
package com.zennetra.android_app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.data.storage.UserService;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.App;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import com.zennetra.android_app.presentation.ui.OnboardingActivity;
import com.zennetra.android_app.presentation.ui.RootBlockActivity;
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationActivity;
import com.zennetra.android_app.presentation.ui.login.LoginActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.NoParameterFoundException;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: App with its Koin modules, the intro's routing, the block screen and the session timeout. */
public class StartTest extends JobTest {

    @Test
    public void appStartsAndEveryDefinitionOfItsModulesResolves() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.AppAccessor.requireInstance());
        assertNotNull(IncodeWelcome.getInstance());
        // The home's view models read the signed-in user's account.
        signIn("ana@example.mx", "secreto1");

        Koin koin = GlobalContext.INSTANCE.get();
        List<String> failures = new ArrayList<>();
        // Each registered definition is resolved once, and failures are collected instead of
        // stopping at the first one, so a single run reports every broken definition.
        for (Map.Entry<String, InstanceFactory<?>> entry : koin.getInstanceRegistry().getInstances().entrySet()) {
            BeanDefinition<?> definition = entry.getValue().getBeanDefinition();
            try {
                // Parameters are passed as null, so a definition that needs them fails with
                // NoParameterFoundException; that exception may arrive wrapped, which is why
                // causedBy walks the whole cause chain.
                koin.get(definition.getPrimaryType(), definition.getQualifier(), null);
            } catch (Throwable e) {
                // a definition that takes parameters is built by its caller, with them
                if (!causedBy(e, NoParameterFoundException.class)) failures.add(entry.getKey() + ": " + rootCause(e));
            }
        }
        // The message lists one failure per line; an empty list passes.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void introRoutesToOnboardingFirstAndToLoginOnceBiometricsAreStored() throws Exception {
        // With fresh storage the intro opens onboarding; this check must come before touch ID is
        // enabled below.
        assertEquals(OnboardingActivity.class.getName(), nextScreenOfIntro().getComponent().getClassName());

        // Koin looks definitions up by Kotlin class, so the Java class is converted first;
        // qualifier and parameters are null.
        UserService users = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(UserService.class), null, null);
        users.setTouchIdEnabled(true);
        assertEquals(LoginActivity.class.getName(), nextScreenOfIntro().getComponent().getClassName());
    }

    @Test
    public void introOpensTheBlockScreenWhenTheSdkCannotStart() throws Exception {
        // With the SDK instance cleared before the intro starts, the intro takes its block-screen
        // path.
        IncodeWelcome.instance = null;
        assertEquals(RootBlockActivity.class.getName(), nextScreenOfIntro().getComponent().getClassName());
    }

    @Test
    public void threeIdleMinutesOnASessionScreenReturnToLogin() {
        ActivityController<ConfigurationActivity> controller = Robolectric.buildActivity(ConfigurationActivity.class).setup();
        // Drops the activities started during setup, so only one started by the idle timer is read
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // After two idle minutes nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A further minute and one second brings the idle time to 3:01, just past the three-minute
        // limit, so the timeout must have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("com.zennetra.android_app.TIMEOUT_REACHED", false));
        // The configuration screen is torn down before the login screen is built from the captured
        // intent.
        controller.pause().stop().destroy();
        // The login opens and says why.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && textsUnder(f.getView()).contains("Tu sesión expiró, inicia sesión de nuevo")));
    }

    /** Starts the intro and waits for the screen it opens (it keeps the splash for two seconds, on a timer thread). */
    private static Intent nextScreenOfIntro() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(IntroActivity.class).setup();
        // The deadline uses wall-clock time because the intro's timer runs on a real thread and
        // does not follow the paused main looper. Ten seconds leaves room for the two-second
        // splash.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs the work the timer thread posted to the main looper, which is where the next
            // activity is started; the loop then sleeps 100 ms between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        throw new AssertionError("the intro opened no screen within 10 s");
    }

    private static Throwable rootCause(Throwable e) {
        // Follows getCause down to the deepest exception, and stops where a cause refers to itself
        // so the loop cannot run forever.
        Throwable t = e;
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        return t;
    }

    private static boolean causedBy(Throwable e, Class<? extends Throwable> type) {
        // Checks e itself and then each of its causes; a null e yields false.
        for (Throwable t = e; t != null; t = t.getCause()) if (type.isInstance(t)) return true;
        return false;
    }
}
