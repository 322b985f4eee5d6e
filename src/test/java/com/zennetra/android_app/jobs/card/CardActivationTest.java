package com.zennetra.android_app.jobs.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.card.ActivatePhysicalCardActivity;
import com.zennetra.android_app.presentation.ui.card.ChangePinActivity;
import com.zennetra.android_app.presentation.ui.card.EnableCardActivity;
import com.zennetra.android_app.presentation.ui.login.LoginActivity;
import com.zennetra.android_app.presentation.views.SimpleAlertDialog;
import java.time.Duration;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.LinkedHashMap;
import java.util.List;
import com.zennetra.android_app.domain.entities.user.IdentityValidationStep;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.AppBackend;
import server.CardRoutes;

/**
 * The card's enabling and activation screens (started by nothing in this version, so the test
 * opens them): the enable screen, and the physical card's number and expiry typed on the screen's
 * keyboard, which the server activates, then its PIN, typed twice, which the server keeps.
 */
public class CardActivationTest extends JobTest {

    /**
     * The enable screen's button works out the identity step from the user's account (here one
     * that asks for the identity, with no documents sent): the screen shows that the check is in
     * progress.
     */
    @Test
    public void theEnableScreensButtonShowsTheIdentityStep() throws Exception {
        backend().register("enable@example.com", "Secreta123!", "Ana", "López", "Pérez", "5512345678", "1990-01-31").status = "SD";
        signIn("enable@example.com", "Secreta123!");
        EnableCardActivity activity = Robolectric.buildActivity(EnableCardActivity.class).setup().get();
        assertEquals(null, activity.getViewModel().getValidationStepLiveData().getValue());
        assertTrue(!activity.isFinishing() && activity.getSupportActionBar() != null);
        activity.getBinding().button.performClick();
        assertEquals(IdentityValidationStep.IN_PROCESS, activity.getViewModel().getValidationStepLiveData().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dynamic_screen");
        assertTrue(textsUnder(notice.requireView()).contains(activity.getString(R.string.txt_title_verify_in_progress)));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theTypedPhysicalCardIsActivatedAndGetsItsPin() throws Exception {
        AppBackend.User user = signIn("fisica@example.com", "Secreta123!");
        // The physical card was asked for (RequestPhysicalCardActivity's job) and has arrived.
        CardRoutes.card(user).request = new LinkedHashMap<>();
        ActivatePhysicalCardActivity activate = Robolectric.buildActivity(ActivatePhysicalCardActivity.class).setup().get();

        // A month 13 first: the screen names the expiry it wants.
        type(activate, "41521234567890121330");
        activate.getBinding().submitButton.performClick();
        waitFor(() -> shows(activate, "Ingresa una fecha de vencimiento válida (MMAA)"));
        for (int i = 0; i < 4; i++) activate.findViewById(R.id.button_text).performClick();
        type(activate, "1230");
        assertTrue(texts(activate).containsAll(List.of("4152 1234 5678 9012", "12/30")));
        activate.getBinding().submitButton.performClick();
        waitFor(() -> "4152123456789012".equals(CardRoutes.card(user).physicalNumber));

        // The activation goes on to the PIN, in activation mode.
        Intent next = waitForActivity();
        assertEquals(ChangePinActivity.class.getName(), next.getComponent().getClassName());
        ChangePinActivity pin = Robolectric.buildActivity(ChangePinActivity.class, next).setup().get();
        // The repeat differs in its last digit: the screen says so and sends nothing.
        type(pin, "3816" + "3817");
        pin.getBinding().submitButton.performClick();
        assertEquals("Los NIP no coinciden", dialogText(pin));
        assertEquals(null, CardRoutes.card(user).pin);
        pin.findViewById(R.id.button_text).performClick();
        type(pin, "6");
        pin.getBinding().submitButton.performClick();
        waitFor(() -> "3816".equals(CardRoutes.card(user).pin));
        waitFor(() -> "Tarjeta activada".equals(dialogText(pin)));
        // An activation ends at the login.
        assertEquals(LoginActivity.class.getName(), waitForActivity().getComponent().getClassName());
    }

    private static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) tap(activity, String.valueOf(c));
    }

    /** Whether the screen shows the text, once its bindings ran (on the next frame). */
    private static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(activity).contains(text);
    }

    /** The message of the latest alert the screen shows, or null. */
    private static String dialogText(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        String message = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SimpleAlertDialog && f.getView() != null) {
                List<String> texts = textsUnder(f.getView());
                message = texts.get(texts.size() - 1);
            }
        }
        return message;
    }
}
