/*
 * Runs the login flows under Robolectric against the backend: login by e-mail and password, a
 * remembered login by password and by biometric result, password recovery, linking a new device by
 * a code, and an account routed to the support chat. Each test starts at IntroActivity. openLogin
 * turns the remembered-login flag on so that the intro goes straight to LoginActivity, while
 * openLoginFromOnboarding, which does not set the flag, passes through the onboarding. Each screen
 * change is checked through the next started intent, and the test then builds the target activity
 * from that intent itself. The stored session token is decrypted from the preferences and matched
 * against the backend's sessions, and the @After hook turns the flag off again.
 */
package com.zennetra.android_app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.prefs.AppGlobals;
import androidx.fragment.app.Fragment;
import app.data.storage.UserService;
import com.skydoves.preferenceroom.AESEncryption;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.IntroActivity;
import com.zennetra.android_app.presentation.ui.OnboardingActivity;
import com.zennetra.android_app.presentation.ui.PublicChatActivity;
import com.zennetra.android_app.presentation.ui.inside.InsideActivity;
import com.zennetra.android_app.presentation.ui.login.AuthResultHandler;
import com.zennetra.android_app.presentation.ui.login.ForgotPasswordActivity;
import com.zennetra.android_app.presentation.ui.login.LinkAccountActivity;
import com.zennetra.android_app.presentation.ui.login.LinkAccountPhoneFragment;
import com.zennetra.android_app.presentation.ui.login.LinkAccountPhoneVerificationFragment;
import com.zennetra.android_app.presentation.ui.login.LoginActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.AppBackend;
import server.LoginRoutes;

/** Log in, link a new device, recover the password: from the intro, through the login screen. */
public class LoginTest extends JobTest {

    @Test
    public void logInWithEmailAndPasswordOpensHome() throws Exception {
        // The account is only registered on the backend here, so lastLogin later shows whether any
        // login reached the server.
        AppBackend.User user = backend().register("ana@example.com", "Secreta123", "Ana", "López", "Pérez",
                "5512345678", "1990-01-31");
        LoginActivity login = openLogin();

        // A malformed address is refused on the screen, before any request.
        login.binding.emailField.setText("ana@example");
        login.binding.getPassword().setText("Secreta123");
        login.binding.getLogin().performClick();
        // Runs the click's validation on the main looper before the error is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ingresa un correo electrónico válido", String.valueOf(login.binding.getInputLayoutEmail().getError()));
        // lastLogin still being null shows that the refused address sent no request.
        assertEquals(null, user.lastLogin);

        // A wrong password comes back from the server, under the password field.
        login.binding.emailField.setText("ana@example.com");
        login.binding.getPassword().setText("Secreta999");
        login.binding.getLogin().performClick();
        // Polls until the server's refusal shows as the password field's error.
        waitFor(() -> "Correo o contraseña incorrectos".equals(String.valueOf(login.binding.getInputPassword().getError())));

        login.binding.getPassword().setText("Secreta123");
        login.binding.getLogin().performClick();

        // The login screen starts home only after the server accepts the credentials.
        Intent next = waitForActivity();
        assertEquals(InsideActivity.class.getName(), next.getComponent().getClassName());
        // The session token is stored where the AuthInterceptor reads it, and the server knows it.
        assertEquals(user, backend().session("JWT " + storedSession()));
    }

    @Test
    public void aRememberedLoginLogsInAgainByFingerprint() throws Exception {
        // signIn leaves a stored session, kept so the test can show that a later login replaces
        // it.
        AppBackend.User user = signIn("sol@example.com", "Secreta123");
        String firstSession = storedSession();
        LoginActivity login = openLogin();

        // The remembered e-mail greets the user in place of the e-mail field: the password alone logs in.
        shadowOf(Looper.getMainLooper()).idle();
        // The greeting capitalises the first letter of the stored e-mail.
        assertEquals("Hola, Sol@example.com", login.binding.errorText.getText().toString());
        assertEquals(android.view.View.GONE, login.binding.getInputLayoutEmail().getVisibility());
        login.binding.getPassword().setText("Secreta123");
        // The password alone enables login, because the e-mail field is hidden.
        assertTrue(login.binding.getLogin().isEnabled());
        login.binding.getLogin().performClick();
        assertEquals(InsideActivity.class.getName(), waitForActivity().getComponent().getClassName());
        String passwordSession = storedSession();
        // Each successful login stores a new token.
        assertTrue(!passwordSession.equals(firstSession));

        // What the biometric prompt calls when it does not recognise the fingerprint, then when it does.
        new AuthResultHandler(login).invoke(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && textsUnder(f.getView()).contains("No pudimos validar tu huella")));
        // A true first argument logs in again without any typed password.
        new AuthResultHandler(login).invoke(true, false);

        assertEquals(InsideActivity.class.getName(), waitForActivity().getComponent().getClassName());
        // The fingerprint login gets its own token, which the backend maps to the same user.
        assertTrue(!storedSession().equals(passwordSession));
        assertEquals(user, backend().session("JWT " + storedSession()));
    }

    @Test
    public void forgotPasswordSendsTheRecoveryMail() throws Exception {
        AppBackend.User user = backend().register("luis@example.com", "Secreta123", "Luis", "Mora", "Díaz",
                "5587654321", "1988-05-02");
        LoginActivity login = openLogin();

        // On this screen, submitButton opens password recovery.
        login.binding.submitButton.performClick();
        Intent intent = waitForActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();

        forgot.binding.getEmail().setText("luis@example.com");
        // Lets the typed e-mail reach the screen's state before send is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        forgot.binding.getSend().performClick();
        // Once the mail is sent, the screen shows loading and its e-mail field is cleared.
        waitFor(() -> forgot.binding.isLoading());
        assertEquals("", forgot.binding.getEmail().getText().toString());
        // The backend recorded exactly one recovery mail, sent to the typed address.
        assertEquals(Collections.singletonList("luis@example.com"), LoginRoutes.recoveryMails(user));
    }

    @Test
    public void aNewDeviceIsLinkedByACodeSentToThePhone() throws Exception {
        AppBackend.User user = backend().register("eva@example.com", "Secreta123", "Eva", "Ruiz", "Sol",
                "5511223344", "1992-07-15");
        // A login under another device id binds the account there, so the login below is sent on
        // to linking.
        backend().login("eva@example.com", "Secreta123", "telefono-anterior", null, false);
        // Goes through onboarding because no login is remembered on this device.
        LoginActivity login = openLoginFromOnboarding();

        login.binding.emailField.setText("eva@example.com");
        login.binding.getPassword().setText("Secreta123");
        login.binding.getLogin().performClick();
        Intent intent = waitForActivity();
        assertEquals(LinkAccountActivity.class.getName(), intent.getComponent().getClassName());
        // The server's reason arrives as the MESSAGE extra.
        assertEquals("Tu cuenta está vinculada a otro dispositivo", intent.getStringExtra("MESSAGE"));

        LinkAccountActivity link = Robolectric.buildActivity(LinkAccountActivity.class, intent).setup().get();
        // shownFragment idles first and then takes the nav host's primary fragment, which is the
        // step on screen.
        LinkAccountPhoneFragment phoneStep = (LinkAccountPhoneFragment) shownFragment(link);
        // The screen loads the countries a moment after it opens, and picks Mexico.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Waits for the country load before the phone number is entered.
        waitFor(() -> phoneStep.getCountryPicker().getSelectedCountry() != null);
        phoneStep.binding.getPhone().setText("5511223344");
        phoneStep.binding.getNext().performClick();

        waitFor(() -> shownFragment(link) instanceof LinkAccountPhoneVerificationFragment);
        LinkAccountPhoneVerificationFragment codeStep = (LinkAccountPhoneVerificationFragment) shownFragment(link);
        // A wrong code is refused by the server and shown under the entry; the device stays unlinked.
        String code = backend().sentCode("5511223344");
        codeStep.binding.pinView.setText(code.equals("0000") ? "1111" : "0000");
        codeStep.binding.getNext().performClick();
        waitFor(() -> "El código no es válido.".equals(codeStep.binding.getPin()));
        // A wrong code leaves the account's bound device unchanged.
        assertEquals("telefono-anterior", user.boundDevice);

        codeStep.binding.pinView.setText(code);
        codeStep.binding.getNext().performClick();
        // The success dialog lives in the code step's child fragment manager.
        waitFor(() -> codeStep.getChildFragmentManager().findFragmentByTag("simple_accept_dialog") != null);

        // The account is now bound to a different device than before.
        assertTrue(user.boundDevice != null && !"telefono-anterior".equals(user.boundDevice));

        // The linked phone now logs in.
        login.binding.getLogin().performClick();
        // The first login screen still holds the typed credentials, so a second click now reaches
        // home.
        assertEquals(InsideActivity.class.getName(), waitForActivity().getComponent().getClassName());
    }

    @Test
    public void anAccountSentToSupportReachesTheSupportChatFromTheLogin() throws Exception {
        AppBackend.User user = backend().register("rosa@example.com", "Secreta123", "Rosa", "Gil", "Paz",
                "5599887766", "1985-03-20");
        // This flag makes the backend answer this account's login with a dynamic screen.
        user.sentToSupport = true;
        LoginActivity login = openLoginFromOnboarding();

        login.binding.emailField.setText("rosa@example.com");
        login.binding.getPassword().setText("Secreta123");
        login.binding.getLogin().performClick();
        // The server's screen (SHOW_DYNAMIC): its button opens the support chat's form with the address.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("dynamic_screen") != null);
        Fragment screen = login.getSupportFragmentManager().findFragmentByTag("dynamic_screen");
        withText(screen.getView(), "Ir al chat").performClick();
        Intent chat = waitForActivity();
        assertEquals(PublicChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the e-mail under the app-scoped extra key.
        assertEquals("rosa@example.com", chat.getStringExtra("com.zennetra.android_app.EMAIL"));
    }

    private static Fragment shownFragment(LinkAccountActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The link steps live under a navigation host fragment.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.link_account_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The app's stores outlive a test (App keeps their holder), so the remembered login is forgotten again. */
    @After
    public void forgetTheRememberedLogin() {
        // Turns the remembered-login flag off so that the next test starts from the onboarding
        // path.
        inject(UserService.class).setTouchIdEnabled(false);
    }

    /** The session token as the AuthInterceptor reads it. */
    private static String storedSession() {
        // The token is stored AES-encrypted under "serverToken", and decrypting it gives the raw
        // token that the backend knows with a "JWT " prefix.
        return AESEncryption.decrypt(AppGlobals.userInfo.preferences.getString("serverToken", null), null, "YOUR_16_CHAR_KEY");
    }

    /** The program's start: the intro opens the login screen once a login was remembered. */
    private LoginActivity openLogin() throws Exception {
        // With the flag on, the intro opens LoginActivity rather than the onboarding.
        inject(UserService.class).setTouchIdEnabled(true);
        // Clearing earlier started intents makes sure waitForActivity returns the intro's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(IntroActivity.class).setup();
        Intent intent = waitForActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** A new phone's start: the intro opens the onboarding, whose "Ya tengo cuenta" opens the login. */
    private LoginActivity openLoginFromOnboarding() throws Exception {
        // Clearing earlier started intents makes sure the next intent read is the one the intro
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(IntroActivity.class).setup();
        Intent intent = waitForActivity();
        assertEquals(OnboardingActivity.class.getName(), intent.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        // Checks that this is the "Ya tengo cuenta" button before clicking it.
        assertEquals("Ya tengo cuenta", onboarding.binding.btnAlreadyRegistered.getText().toString());
        onboarding.binding.btnAlreadyRegistered.performClick();
        Intent next = waitForActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }
}
