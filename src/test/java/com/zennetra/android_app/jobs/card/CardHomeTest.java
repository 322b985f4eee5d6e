package com.zennetra.android_app.jobs.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.card.CardFragment;
import com.zennetra.android_app.presentation.ui.card.syleno.BlockingSylenoCardFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.AppBackend;
import server.CardRoutes;

/**
 * The card's home screen (CardFragment, in no navigation graph of this version, so the test hosts
 * it under a navigation host of its own): the user's card, its lock, and its details behind the
 * password or the fingerprint; and the second account's card block.
 */
public class CardHomeTest extends JobTest {

    @Test
    public void theHomeShowsTheCardAndItsLockSwitchesOnTheServer() throws Exception {
        AppBackend.User user = signIn("ana@example.com", "Secreta123");
        AppCompatActivity activity = host();
        CardFragment card = (CardFragment) shown(activity);
        String number = CardRoutes.card(user).number;
        waitFor(() -> texts(activity).contains("**** **** **** " + number.substring(12)));
        assertTrue(texts(activity).contains("Cacao"));
        assertTrue(card.binding.getTransfer().isEnabled());

        // The lock control of the card's block locks the card on the server; the actions go off.
        card.binding.getOnboardingBlock().confirmButton.performClick();
        waitFor(() -> dialogTexts(activity.getSupportFragmentManager()).contains(activity.getString(R.string.card_locked_message)));
        assertTrue(CardRoutes.card(user).locked);
        assertFalse(card.binding.getTransfer().isEnabled() || card.binding.getShowDetails().isEnabled());

        // The same control unlocks it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.binding.getOnboardingBlock().confirmButton.performClick();
        waitFor(() -> dialogTexts(activity.getSupportFragmentManager()).contains(activity.getString(R.string.card_unlocked_message)));
        assertFalse(CardRoutes.card(user).locked);
        assertTrue(card.binding.getTransfer().isEnabled() && card.binding.getShowDetails().isEnabled());
    }

    @Test
    public void theDetailsShowBehindThePasswordOrTheFingerprint() throws Exception {
        AppBackend.User user = signIn("ana@example.com", "Secreta123");
        AppCompatActivity activity = host();
        CardFragment card = (CardFragment) shown(activity);
        CardRoutes.CardState kept = CardRoutes.card(user);

        // The screen asks for the fingerprint; the user picks the password instead (the prompt's
        // negative button), which the prompt hands to the screen's handler. A wrong one is refused.
        card.binding.getCloseImage().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        new CardFragment.FingerprintResultHandler(card).invoke(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        enterPassword("Secreta999");
        waitFor(() -> dialogTexts(activity.getSupportFragmentManager()).contains("Contraseña incorrecta"));
        assertEquals(null, card.binding.title);

        // The prompt recognises the fingerprint: the details come by a one-time code, decrypted
        // on the card; a tap then copies the number.
        new CardFragment.FingerprintResultHandler(card).invoke(true, false);
        waitFor(() -> card.binding.title != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(activity).containsAll(Arrays.asList(kept.cvv, kept.number.replaceAll("(\\d{4})(?!$)", "$1 "),
                kept.expiry.substring(0, 2) + " | " + kept.expiry.substring(2))));
        card.binding.getShowDetails().performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(kept.number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A balance the screen cannot read as it comes back (the session has ended) shows its error. */
    @Test
    public void aBalanceThatCannotBeReadShowsItsError() throws Exception {
        AppBackend.User user = signIn("ana@example.com", "Secreta123");
        AppCompatActivity activity = host();
        CardFragment card = (CardFragment) shown(activity);
        waitFor(() -> texts(activity).contains("**** **** **** " + CardRoutes.card(user).number.substring(12)));

        inject(app.data.storage.UserService.class).logout();
        card.getParentFragmentManager().beginTransaction().setMaxLifecycle(card, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        card.getParentFragmentManager().beginTransaction().setMaxLifecycle(card, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> dialogTexts(activity.getSupportFragmentManager()).contains("Sin datos"));
    }

    @Test
    public void theSecondAccountsCardBlockShowsItsNotice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BlockingSylenoCardFragment()).commitNow();
        assertTrue(texts(activity).contains(activity.getString(R.string.blocking_syleno_card_description)));
    }

    /** Types the password into the screen's password dialog and accepts it. */
    private static void enterPassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The texts of the dialogs shown by fragments under the manager. */
    private static List<String> dialogTexts(FragmentManager manager) {
        List<String> texts = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) texts.addAll(textsUnder(d.getWindow().getDecorView()));
            }
            texts.addAll(dialogTexts(f.getChildFragmentManager()));
        }
        return texts;
    }

    /** The first text field under the view, or null. */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An activity whose navigation host starts at the card's home. */
    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        FragmentNavigator.Destination start = new FragmentNavigator.Destination(
                nav.getNavigatorProvider().getNavigator(FragmentNavigator.class));
        start.setId(1);
        start.setClassName(CardFragment.class.getName());
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        graph.addDestination(start);
        graph.setStartDestination(1);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
