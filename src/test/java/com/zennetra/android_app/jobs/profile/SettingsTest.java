/*
 * Drives the settings screen under Robolectric after a sign-in: the notifications switch shows the
 * server's flag and sends changes back to it, the Touch ID switch writes the choice into
 * UserService, and the second and third options open account cancellation and the password change.
 * Each test builds its own ConfigurationActivity and polls with waitFor, because the screen fills
 * in after setup returns.
 */
package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.storage.UserService;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationActivity;
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationFragment;
import com.zennetra.android_app.presentation.ui.configuration.FragmentCancelAccount;
import com.zennetra.android_app.presentation.ui.profile.ChangePasswordFragment;
import app.ui.binding.EditFieldsBinding;
import com.zennetra.android_app.presentation.views.SilentSwitch;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The settings: the notifications switch as the server has it, Touch ID, and closing the account. */
public class SettingsTest extends JobTest {

    @Test
    public void settingsShowAndChangeTheServersNotificationsFlagAndStoreTouchId() throws Exception {
        signIn("ana@example.com", "Secreta123");
        ConfigurationActivity settings = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();

        SilentSwitch notifications = settings.findViewById(R.id.left_switch);
        // The switch stays disabled until the flag has loaded, so waiting for isEnabled keeps
        // isChecked from being read in its default state.
        waitFor(notifications::isEnabled);
        assertTrue(notifications.isChecked());
        // Switching them off goes to the server: a new settings screen loads the flag off from it.
        notifications.performClick();
        // Waiting for the switch to be enabled again and unchecked lets the click's request finish
        // before a second screen reads the flag.
        waitFor(() -> notifications.isEnabled() && !notifications.isChecked());
        // This is a fresh activity with fresh views, so an unchecked switch here can only come
        // from the flag the server now returns.
        ConfigurationActivity again = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        SilentSwitch reloaded = again.findViewById(R.id.left_switch);
        waitFor(reloaded::isEnabled);
        assertFalse(reloaded.isChecked());

        // The Touch ID switch (the layout's first view) stores the choice in the app.
        UserService users = inject(UserService.class);
        // The cast relies on the shown fragment's root being a ViewGroup whose first child is the
        // Touch ID SilentSwitch; reordering that layout breaks this line.
        SilentSwitch touchId = (SilentSwitch) ((android.view.ViewGroup) shown(settings).requireView()).getChildAt(0);
        assertFalse(users.isBiometricEnabled());
        // The assertion that follows expects setChecked to store the choice at once, with no
        // waiting.
        touchId.setChecked(true);
        assertTrue(users.isBiometricEnabled());
    }

    @Test
    public void theSecondOptionOpensTheAccountCancellation() throws Exception {
        signIn("ana@example.com", "Secreta123");
        ConfigurationActivity settings = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // Clicking before a fragment is shown could find the option before its screen is ready.
        waitFor(() -> shown(settings) != null);

        settings.findViewById(R.id.item_left).performClick();
        waitFor(() -> shown(settings) instanceof FragmentCancelAccount);
    }

    @Test
    public void theThirdOptionChangesThePasswordOnTheServer() throws Exception {
        signIn("ana@example.com", "Secreta123");
        ConfigurationActivity settings = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        waitFor(() -> shown(settings) != null);

        // Despite its id, right_switch is the third option, the one that opens the password
        // change.
        settings.findViewById(R.id.right_switch).performClick();
        waitFor(() -> shown(settings) instanceof ChangePasswordFragment);

        EditFieldsBinding form = ((ChangePasswordFragment) shown(settings)).getBinding();
        form.getActualPassword().setText("Secreta123");
        form.getNewPassword().setText("Secreta123");
        form.getConfirmNewPassword().setText("Secreta123");
        // The same password in all three fields brings up the same-password message and keeps
        // Confirm disabled.
        waitFor(() -> texts(settings).contains(settings.getString(R.string.txt_label_same_password)));
        assertFalse(form.getConfirm().isEnabled());

        // A new password that keeps the rules is sent; the server keeps it for the next login.
        form.getNewPassword().setText("Nueva.Clave7");
        form.getConfirmNewPassword().setText("Nueva.Clave7");
        waitFor(() -> form.getConfirm().isEnabled());
        form.getConfirm().performClick();
        // The return to ConfigurationFragment marks the change as done; the login below then
        // proves the server accepts the new password.
        waitFor(() -> shown(settings) instanceof ConfigurationFragment);
        assertNotNull(backend().login("ana@example.com", "Nueva.Clave7", null, null, false));
    }
}
