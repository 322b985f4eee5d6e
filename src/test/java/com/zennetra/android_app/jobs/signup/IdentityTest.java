package com.zennetra.android_app.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.identity.tutorial.IneResultHandler;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity;
import com.zennetra.android_app.presentation.ui.identity.contract.ShowContractFragment;
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog;
import com.zennetra.android_app.presentation.ui.identity.identitytutorial.IdentityTutorialFragment;
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.AppBackend;
import server.SignUpRoutes;
import verification.OnboardingSession;

/**
 * Verify identity: IdentityV2Activity as the onboarding stepper opens it. The tutorial's button
 * sends the consent, whose result asks for the media permission and starts the SDK's session
 * (OnboardingSession); the SDK stops while setting up. The session's result (handed to the
 * tutorial's own callback) sends the INE and opens the identity terms, whose general framework goes
 * to the server. The stepper opens a later step of the graph, the contract, directly.
 */
public class IdentityTest extends JobTest {

    @Test
    public void theConsentStartsTheSdkSessionWhichStopsAtTheSdkSetup() throws Exception {
        AppBackend.User user = signIn("ivan@example.com", "Secreta123");
        IdentityV2Activity identity = openTutorial();
        IdentityTutorialFragment tutorial = (IdentityTutorialFragment) shown(identity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        tutorial.getBinding().primaryButton.performClick();

        waitFor(() -> SignUpRoutes.consentedToIdentity(user));
        // The granted permission starts OnboardingSession; the SDK cannot build its components
        // (FaceRecogModule's key table is hidden), and the session tells the tutorial, which shows it.
        waitFor(() -> tutorial.getChildFragmentManager().findFragmentByTag("errorSupportDialog") != null);
        ErrorSupportDialog dialog = (ErrorSupportDialog) tutorial.getChildFragmentManager().findFragmentByTag("errorSupportDialog");
        assertEquals("No se pudo preparar la verificación de identidad", dialog.requireArguments().getString("subtitle"));
    }

    @Test
    public void aConsentAnsweredWhileTheAppIsAwayGoesOnWhenItComesBack() throws Exception {
        AppBackend.User user = signIn("ivo@example.com", "Secreta123");
        IdentityV2Activity.Launcher.start(RuntimeEnvironment.getApplication(), 0, false, false);
        ActivityController<IdentityV2Activity> controller =
                Robolectric.buildActivity(IdentityV2Activity.class, nextStartedActivity()).setup();
        IdentityTutorialFragment tutorial = (IdentityTutorialFragment) shown(controller.get());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        tutorial.getBinding().primaryButton.performClick();
        // The user leaves the app before the answer comes, and comes back once it came.
        controller.pause().stop();
        waitFor(() -> SignUpRoutes.consentedToIdentity(user));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        controller.start().resume();

        // The consent's answer still goes on: the permission starts the session, which stops at the SDK's setup.
        waitFor(() -> tutorial.getChildFragmentManager().findFragmentByTag("errorSupportDialog") != null);
    }

    @Test
    public void theSessionResultSendsTheIneAndOpensTheTermsWhoseFrameworkIsAccepted() throws Exception {
        AppBackend.User user = signIn("iris@example.com", "Secreta123");
        IdentityV2Activity identity = openTutorial();
        IdentityTutorialFragment tutorial = (IdentityTutorialFragment) shown(identity);

        // The SDK's session as it reports a finished interview.
        OnboardingSession session = new OnboardingSession(identity, (s, success, message) -> null);
        set(session, "token", "tok-ine-1");
        set(session, "interviewId", "interview-1");
        new IneResultHandler(tutorial).invoke(session, true, "");

        waitFor(() -> shown(identity) instanceof ShowTermsCacaoFragment);
        assertEquals(3, SignUpRoutes.step(user)); // the INE step is done: the tax data (TaxInformationStep) follows
        ShowTermsCacaoFragment terms = (ShowTermsCacaoFragment) shown(identity);
        shadowOf(Looper.getMainLooper()).idle();
        terms.getBinding().checkBox1.setChecked(true);
        terms.getBinding().checkBox2.setChecked(true);
        terms.getBinding().checkBox3.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(terms.getBinding().button.isEnabled());
        terms.getBinding().button.performClick();

        waitFor(() -> SignUpRoutes.acceptedFramework(user));
        // The next step (the tax data) is not this graph's: the screen closes for it.
        waitFor(identity::isFinishing);
    }

    @Test
    public void theSignatureStepOpensTheUnsignedContract() throws Exception {
        AppBackend.User user = signIn("ines@example.com", "Secreta123");
        SignUpRoutes.advance(user, 7); // OnBoardingStatusSyleno.SignatureAdiStep
        IdentityV2Activity.Launcher.start(RuntimeEnvironment.getApplication(), 7, false, false);
        IdentityV2Activity identity = Robolectric.buildActivity(IdentityV2Activity.class, nextStartedActivity()).setup().get();
        assertTrue(shown(identity) instanceof ShowContractFragment);

        // The server's unsigned contract is kept as contract.pdf; drawing it needs the platform's
        // native PdfRenderer, which Robolectric lacks.
        expectBackgroundCrash(NoSuchMethodError.class);
        File contract = new File(new File(identity.getExternalFilesDir(null), "contract"), "contract.pdf");
        assertTrue(contract.length() > 0);
    }

    private static IdentityV2Activity openTutorial() {
        IdentityV2Activity.Launcher.start(RuntimeEnvironment.getApplication(), 0, false, false);
        Intent intent = nextStartedActivity();
        return Robolectric.buildActivity(IdentityV2Activity.class, intent).setup().get();
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
