package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.data.storage.UserService;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.PublicChatActivity;
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationActivity;
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment;
import com.zennetra.android_app.presentation.ui.login.LoginActivity;
import com.zennetra.android_app.presentation.ui.profile.ProfileActivity;
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The user menu: its options and the logout. */
public class UserMenuTest extends JobTest {

    /**
     * Shows the menu as the home's profile button does (NewHomeFragment: UserMenuFragment().show),
     * over a plain activity: the home screen's own view models do not resolve yet.
     */
    private UserMenuFragment openMenu() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserMenuFragment menu = new UserMenuFragment();
        menu.show(home.getSupportFragmentManager(), "UserMenuFragment");
        waitFor(() -> menu.getView() != null);
        return menu;
    }

    /** The texts of the menu's views (the menu is a dialog, in a window of its own). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void theMenuOpensProfileAccountSettingsAndChat() throws Exception {
        // The account option is enabled from the deposit step (13), where a signed-up user is.
        signIn("ana@example.com", "Secreta123").step = 13;
        View menu = openMenu().requireView();
        waitFor(() -> menu.findViewById(R.id.account_layout).isEnabled());
        // The first name, the phone and the account's CLABE masked to its last four digits.
        assertTrue(texts(menu).toString(), texts(menu).containsAll(Arrays.asList("Ana", "$5512345678", "*0015")));

        assertEquals(ProfileActivity.class.getName(), openedBy(menu.findViewById(R.id.wallet_layout)));
        assertEquals(AccountMenuActivity.class.getName(), openedBy(menu.findViewById(R.id.account_layout)));
        assertEquals(ConfigurationActivity.class.getName(), openedBy(menu.findViewById(R.id.settings_layout)));
        assertEquals(PublicChatActivity.class.getName(), openedBy(menu.findViewById(R.id.private_chat_layout)));
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndInTheApp() throws Exception {
        signIn("ana@example.com", "Secreta123");
        UserService users = inject(UserService.class);
        assertTrue(profile(users) instanceof Outcome.Success);

        openMenu().requireView().findViewById(R.id.logout_layout).performClick();
        waitFor(() -> users.getSessionId().isEmpty());

        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The server no longer answers for the token the app held.
        assertTrue(profile(users) instanceof Outcome.Error);
    }

    private static Object profile(UserService users) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> users.getUserProfile(continuation));
    }
}
