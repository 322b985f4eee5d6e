package com.zennetra.android_app.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import com.zennetra.android_app.presentation.ui.OnboardingActivity;
import com.zennetra.android_app.presentation.ui.registry.RegistryActivity;
import com.zennetra.android_app.presentation.ui.registry.RegistryNameFragment;
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment;
import com.zennetra.android_app.presentation.ui.registry.RegistryPhoneFragment;
import com.zennetra.android_app.presentation.ui.registry.RegistryPhoneVerificationFragment;
import com.zennetra.android_app.presentation.ui.registry.RegistryRequirementsFragment;
import com.zennetra.android_app.presentation.ui.registry.RegistryTermsFragment;
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.AppBackend;

/**
 * Sign up: from the intro, the onboarding's start button opens the registry; the requirements, the
 * terms, the phone and its code, the personal data (a US resident's, with the SSN), then the
 * password, which creates the account.
 */
public class SignUpTest extends JobTest {

    @Test
    public void signUpFromTheOnboardingCreatesTheAccount() throws Exception {
        RegistryActivity registry = openRegistry();
        ((RegistryRequirementsFragment) shown(registry)).getBinding().button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RegistryTermsFragment terms = (RegistryTermsFragment) shown(registry);
        terms.getBinding().firstCheckBox.setChecked(true);
        terms.getBinding().secondCheckBox.setChecked(true);
        terms.getBinding().getNext().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A harmless mistake first: a number too short shows the screen's message.
        RegistryPhoneFragment phone = (RegistryPhoneFragment) shown(registry);
        // The screen loads the countries a moment after it opens, and picks Mexico, as on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> phone.getCountryPicker().getSelected() != null);
        phone.getBinding().getPhone().setText("55987");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(registry).contains(registry.getString(R.string.invalid_phone_with_digits)));
        phone.getBinding().getPhone().setText("5598765432");
        shadowOf(Looper.getMainLooper()).idle();
        phone.getBinding().getNext().performClick();
        waitFor(() -> shown(registry) instanceof RegistryPhoneVerificationFragment);

        // The code the server sent to the phone, as the SMS would show it: the one the code screen
        // asked for (its request came back with the id the validation names), not the phone step's.
        RegistryPhoneVerificationFragment verification = (RegistryPhoneVerificationFragment) shown(registry);
        waitFor(() -> verification.getViewModel().getRetryDelay().getValue() != null);
        verification.getBinding().pinView.setText(backend().sentCode("5598765432"));
        shadowOf(Looper.getMainLooper()).idle();
        verification.getBinding().getNext().performClick();
        waitFor(() -> shown(registry) instanceof RegistryNameFragment);

        RegistryNameFragment name = (RegistryNameFragment) shown(registry);
        type(name.getBinding().getFirstName(), "Marta");
        type(name.getBinding().getMiddleName(), "Ruiz");
        type(name.getBinding().getLastName(), "Gómez");
        type(name.getBinding().getDay(), "15");
        // Leaving the month for the year pads its "6" to "06".
        name.getBinding().getMonth().requestFocus();
        type(name.getBinding().getMonth(), "6");
        name.getBinding().getYear().requestFocus();
        type(name.getBinding().getYear(), "1992");
        type(name.getBinding().getEmail(), "marta@example.com");
        waitFor(() -> name.getBinding().getNext().isEnabled());
        // A US resident: ticking the box asks for the SSN, and Continuar waits for its nine digits.
        name.getBinding().getSwAmResident().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(name.getBinding().getNext().isEnabled());
        type(name.getBinding().getEtAmerican(), "52739481");
        assertFalse(name.getBinding().getNext().isEnabled());
        type(name.getBinding().getEtAmerican(), "6");
        assertTrue(name.getBinding().getNext().isEnabled());
        name.getBinding().getNext().performClick();
        waitFor(() -> shown(registry) instanceof RegistryPasswordFragment);

        RegistryPasswordFragment password = (RegistryPasswordFragment) shown(registry);
        assertEquals("marta@example.com", password.getBinding().getEmail().getText().toString());
        password.getBinding().getConfirmEmail().setText("marta@example.com");
        password.getBinding().getPassword().setText("Fuerte.2024x");
        password.getBinding().getCbFlinkTerms().setChecked(true);
        waitFor(() -> password.getBinding().getNext().isEnabled());
        password.getBinding().getNext().performClick();

        waitFor(() -> backend().user("marta@example.com") != null);
        AppBackend.User user = backend().user("marta@example.com");
        assertEquals("Marta", user.firstName);
        assertEquals("Ruiz", user.fatherLastName);
        assertEquals("Gómez", user.motherLastName);
        assertEquals("1992-06-15", user.birthDate);
        assertTrue(user.phone.endsWith("5598765432"));
        assertTrue(user.usPerson);
        assertEquals("527394816", user.ssn);
        Intent next = waitForActivity();
        assertEquals(NewDataUserTradingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(registry.isFinishing());
    }

    /** The program's start: the intro opens the onboarding, whose start button opens the registry. */
    private RegistryActivity openRegistry() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(IntroActivity.class).setup();
        Intent intent = waitForActivity();
        assertEquals(OnboardingActivity.class.getName(), intent.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        onboarding.binding.btnStart.performClick();
        Intent next = waitForActivity();
        assertEquals(RegistryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegistryActivity.class, next).setup().get();
    }
}
