/*
 * Drives the tax-data screen end to end under Robolectric: it types RFC values and checks the
 * field's error, picks a tax regime from a bottom sheet, and submits. It then reads what the
 * backend stored for the signed-in user, and taps the result sheet's button to check that home
 * starts and the screen finishes.
 */
package com.zennetra.android_app.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity;
import com.zennetra.android_app.presentation.ui.inside.InsideActivity;
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ButtonSheetActionButton;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.AppBackend;
import server.SignUpRoutes;

/**
 * Tax data (RFC): the form the account options open (their btnFiscalInfo), sent to the server; the
 * result sheet's button returns home.
 */
public class TaxInformationTest extends JobTest {

    /**
     * Each wait polls a condition because the screen's loads and server calls complete
     * asynchronously on the main looper.
     */
    @Test
    public void theRfcIsSentAndTheResultSheetLeadsHome() throws Exception {
        // The returned backend user is the key for reading back what the server stored for this
        // account.
        AppBackend.User user = signIn("rosa@example.com", "Secreta123");
        TaxInformationActivity tax = Robolectric.buildActivity(TaxInformationActivity.class).setup().get();

        // A harmless mistake first: an RFC that is too short shows the screen's message.
        tax.binding.firstInput.setText("RUGM92061");
        // Idling the main looper runs whatever the text change posted there before the next value
        // is typed.
        shadowOf(Looper.getMainLooper()).idle();
        tax.binding.firstInput.setText("RUGM920615");
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf turns a null error into "null", so a missing message fails this equality
        // instead of throwing; trim drops surrounding whitespace.
        assertEquals(tax.getString(R.string.txt_label_rfc_not_valid), String.valueOf(tax.binding.inputLayout.getError()).trim());

        tax.binding.firstInput.setText("RUGM920615AB1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tax.binding.inputLayout.getError());
        // The send needs a tax regime too: the regime field lists the server's regimes.
        assertFalse(tax.binding.submitButton.isEnabled());
        assertTrue(tax.binding.errorText.isEnabled());
        tax.binding.errorText.performClick();
        // A one-slot array lets the lambda below store the fragment it finds, since a lambda
        // cannot assign a local variable.
        Fragment[] regimes = new Fragment[1];
        // The sheet counts as ready only once it is added, its view exists and the regime's row is
        // drawn; clicking any earlier would find nothing.
        waitFor(() -> (regimes[0] = tax.getSupportFragmentManager().findFragmentByTag("AdiListBottomSheet")) != null
                && regimes[0].getView() != null && withText(regimes[0].getView(), "Sueldos y Salarios e Ingresos Asimilados a Salarios") != null);
        withText(regimes[0].requireView(), "Sueldos y Salarios e Ingresos Asimilados a Salarios").performClick();
        // Submit turns on only after both a valid RFC and a regime are set.
        waitFor(tax.binding.submitButton::isEnabled);
        tax.binding.submitButton.performClick();
        // The send is asynchronous, so the server's record appears some time after the click.
        waitFor(() -> SignUpRoutes.taxData(user) != null);
        assertEquals("RUGM920615AB1", SignUpRoutes.taxData(user).get("street"));
        assertEquals("605", SignUpRoutes.taxData(user).get("external_number")); // the regime's code

        Fragment[] sheet = new Fragment[1];
        waitFor(() -> (sheet[0] = tax.getSupportFragmentManager().findFragmentByTag("simple_bottom_sheet")) != null
                && sheet[0].getView() != null);
        ButtonSheetActionButton notice = (ButtonSheetActionButton) sheet[0];
        assertEquals("Aceptar", notice.binding.button.getText().toString());
        assertTrue(textsUnder(notice.requireView()).contains("Tus datos fiscales se guardaron."));
        notice.binding.button.performClick();
        Intent[] next = new Intent[1];
        // The click only records the start, so the test waits until a started intent with a
        // component is present.
        waitFor(() -> (next[0] = nextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(InsideActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(tax.isFinishing());
    }

    private static java.util.List<String> textsOf(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(textsOf(group.getChildAt(i)));
        }
        return texts;
    }
}
