package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.profile.ChangeAddressFragment;
import com.zennetra.android_app.presentation.ui.profile.ChangeFlinkerTagFragment;
import com.zennetra.android_app.presentation.ui.profile.ChangePhoneFragment;
import com.zennetra.android_app.presentation.ui.profile.ConfirmPhoneFragment;
import app.ui.binding.PinEntryBinding;
import app.ui.binding.TextInputFormBinding;
import com.zennetra.android_app.presentation.ui.profile.ProfileInfoFragment;
import com.zennetra.android_app.presentation.ui.profile.ProfileActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The profile: the user's data as the server has it, and the changes made from it. */
public class ProfileTest extends JobTest {

    @Test
    public void theProfileShowsTheUsersData() throws Exception {
        signIn("ana@example.com", "Secreta123");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        waitFor(() -> texts(profile).contains("ana@example.com"));
        List<String> shown = texts(profile);
        assertTrue(shown.toString(), shown.contains("Ana López Pérez"));
        assertTrue(shown.toString(), shown.contains("5512345678"));
        assertTrue(shown.toString(), shown.contains("ana"));
    }

    @Test
    public void theAddressAndTagRowsOpenTheirChangeScreens() throws Exception {
        signIn("ana@example.com", "Secreta123");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> texts(profile).contains("ana@example.com"));

        profile.findViewById(R.id.header_container).performClick();
        waitFor(() -> shown(profile) instanceof ChangeAddressFragment);
        NavHostFragment.findNavController(shown(profile)).popBackStack();
        waitFor(() -> shown(profile) instanceof ProfileInfoFragment);

        profile.findViewById(R.id.first_container).performClick();
        waitFor(() -> shown(profile) instanceof ChangeFlinkerTagFragment);
    }

    @Test
    public void aNewPhoneIsConfirmedByTheCodeTheServerSentIt() throws Exception {
        signIn("ana@example.com", "Secreta123");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> texts(profile).contains("ana@example.com"));
        profile.findViewById(R.id.fourth_container).performClick();
        waitFor(() -> shown(profile) instanceof ChangePhoneFragment);
        // The phone screen checks the number before it asks the server for a code; it opens empty, with no error yet.
        assertFalse(texts(profile).toString(), texts(profile).contains("Ingresa un número de celular válido de 10 dígitos."));

        TextInputFormBinding form = ((ChangePhoneFragment) shown(profile)).getBinding();
        // A number another user has: the server refuses it and the sheet says why.
        backend().register("luis@example.com", "Secreta123", "Luis", "Mora", "Gil", "5511112222", "1985-05-05");
        form.getPhone().setText("5511112222");
        waitFor(() -> form.getNext().isEnabled());
        form.getNext().performClick();
        Fragment[] sheet = new Fragment[1];
        waitFor(() -> (sheet[0] = profile.getSupportFragmentManager().findFragmentByTag("simple_bottom_sheet")) != null
                && sheet[0].getView() != null);
        assertTrue(textsUnder(sheet[0].requireView()).toString(),
                textsUnder(sheet[0].requireView()).contains("El número ya está registrado. Escríbenos al chat para poder ayudarte."));
        ((DialogFragment) sheet[0]).dismiss();

        form.getPhone().setText("5587654321");
        waitFor(() -> form.getNext().isEnabled());
        form.getNext().performClick();
        waitFor(() -> shown(profile) instanceof ConfirmPhoneFragment);
        // The server checked the number and sent it a code; the code screen names the number.
        assertNotNull(backend().sentCode("525587654321"));
        assertTrue(texts(profile).toString(), texts(profile).contains("Ingresa el código de 4 dígitos que enviamos a 5587654321."));

        // A wrong code is refused; the code the new phone got changes the user's phone on the server.
        PinEntryBinding pin = ((ConfirmPhoneFragment) shown(profile)).getBinding();
        // The code screen asks for a code of its own as it opens: the one the SMS then shows.
        waitFor(() -> ((ConfirmPhoneFragment) shown(profile)).getViewModel().getRetryDelay().getValue() != null);
        String code = backend().sentCode("525587654321");
        pin.pinView.setText(code.equals("0000") ? "1111" : "0000");
        waitFor(() -> pin.getNext().isEnabled());
        pin.getNext().performClick();
        waitFor(() -> texts(profile).contains("El código no es válido."));
        assertEquals("5512345678", backend().user("ana@example.com").phone);
        pin.pinView.setText(code);
        waitFor(() -> pin.getNext().isEnabled());
        pin.getNext().performClick();
        waitFor(() -> "5587654321".equals(backend().user("ana@example.com").phone));
        // The success notice shows for its moment, then the profile is back.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitFor(() -> shown(profile) instanceof ProfileInfoFragment);
        // The profile shows the new phone without a new login.
        waitFor(() -> texts(profile).contains("5587654321"));
    }
}
