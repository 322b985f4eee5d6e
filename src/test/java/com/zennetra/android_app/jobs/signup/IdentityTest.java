package com.zennetra.android_app.jobs.signup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity;
import com.zennetra.android_app.presentation.ui.identity.identitytutorial.IdentityTutorialFragment;
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.AppBackend;
import server.SignUpRoutes;

/**
 * Verify identity: IdentityV2Activity as the onboarding stepper opens it for a user past the
 * terms; the consent screen checks the step and opens the identity terms, whose general framework
 * goes to the server.
 */
public class IdentityTest extends JobTest {

    @Test
    public void theConsentOpensTheTermsWhoseFrameworkIsAccepted() throws Exception {
        AppBackend.User user = signIn("iris@example.com", "Secreta123");
        SignUpRoutes.advance(user, 2);
        IdentityV2Activity.Launcher.start(RuntimeEnvironment.getApplication(), 0, false, false);
        Intent intent = nextStartedActivity();
        IdentityV2Activity identity = Robolectric.buildActivity(IdentityV2Activity.class, intent).setup().get();
        IdentityTutorialFragment tutorial = (IdentityTutorialFragment) current(identity);

        tutorial.getBinding().primaryButton.performClick();
        waitFor(() -> current(identity) instanceof ShowTermsCacaoFragment);
        ShowTermsCacaoFragment terms = (ShowTermsCacaoFragment) current(identity);
        shadowOf(Looper.getMainLooper()).idle();
        terms.getBinding().checkBox1.setChecked(true);
        terms.getBinding().checkBox2.setChecked(true);
        terms.getBinding().checkBox3.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(terms.getBinding().button.isEnabled());
        terms.getBinding().button.performClick();

        waitFor(() -> SignUpRoutes.acceptedFramework(user));
        // The next step (the ID) is the SDK's: the screen closes for it.
        waitFor(identity::isFinishing);
    }

    private static Fragment current(IdentityV2Activity identity) {
        NavHostFragment host = (NavHostFragment) identity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
