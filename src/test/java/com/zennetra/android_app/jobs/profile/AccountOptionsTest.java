package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.exchange.UserMenuViewModel;
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.data.storage.UserService;
import app.ui.binding.FragmentGetmoneyBinding;
import com.zennetra.android_app.domain.entities.syleno.ContractStatus;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountGetmoneyFragment;
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountOptionFragment;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity;
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity;
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity;
import com.zennetra.android_app.presentation.ui.webull.MiraTorActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The account options (the user menu's account option): the screens of the account they lead to. */
public class AccountOptionsTest extends JobTest {

    @Test
    public void theOptionsLeadToDepositTaxDataTrustedContactAndBeneficiaries() throws Exception {
        // A user who finished the sign-up is at the deposit step, where the beneficiaries option shows.
        backend().register("ana@example.com", "Secreta123", "Ana", "López", "Pérez", "5512345678", "1990-01-31").step = 13;
        signIn("ana@example.com", "Secreta123");
        // The user menu (as the home's profile button shows it) reads the step from the server and
        // keeps it; its account option opens the options.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserMenuFragment userMenu = new UserMenuFragment();
        userMenu.show(home.getSupportFragmentManager(), "UserMenuFragment");
        waitFor(() -> userMenu.getView() != null);
        waitFor(() -> Integer.valueOf(13).equals(new ViewModelProvider(userMenu).get(UserMenuViewModel.class).getStepLive().getValue()));
        View account = userMenu.requireView().findViewById(R.id.account_layout);
        assertTrue(account.isEnabled());
        account.performClick();
        Intent options = waitForActivity();
        assertEquals(AccountMenuActivity.class.getName(), options.getComponent().getClassName());
        AccountMenuActivity menu = Robolectric.buildActivity(AccountMenuActivity.class, options).setup().get();
        waitFor(() -> menu.findViewById(R.id.btnDepositMoney) != null);

        assertEquals(DepositMoneyActivity.class.getName(), openedBy(menu.findViewById(R.id.btnDepositMoney)));
        assertEquals(TaxInformationActivity.class.getName(), openedBy(menu.findViewById(R.id.btnFiscalInfo)));
        assertEquals(MiraTorActivity.class.getName(), openedBy(menu.findViewById(R.id.btnTrustContact)));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnBeneficiary).getVisibility());
        menu.findViewById(R.id.btnBeneficiary).performClick();
        waitFor(() -> shown(menu) instanceof AccountBeneficiariesFragment);

    }

    /**
     * The CLABE option follows the status the server computes: with no withdrawal CLABE yet it
     * opens the CLABE screen to register one; once one is registered, it opens it to edit.
     */
    @Test
    public void theClabeOptionOpensTheClabeScreenForTheServersStatus() throws Exception {
        signIn("ana@example.com", "Secreta123");
        AccountMenuActivity menu = Robolectric.buildActivity(AccountMenuActivity.class).setup().get();
        waitFor(() -> "NC".equals(clabeStatus(menu)));
        menu.findViewById(R.id.btnGetMoney).performClick();
        waitFor(() -> shown(menu) instanceof AccountGetmoneyFragment);
        assertFalse(shown(menu).requireArguments().getBoolean("modeEdit"));

        AccountGetmoneyFragment screen = (AccountGetmoneyFragment) shown(menu);
        FragmentGetmoneyBinding clabe = screen.getBinding();
        // The bank catalogue that a typed CLABE is looked up in arrives first, as for a user.
        waitFor(() -> !((java.util.List<?>) field(screen, "bankList")).isEmpty());
        // A wrong check digit: the server refuses the CLABE and the sheet says why.
        for (char digit : "012180015000000001".toCharArray()) clabe.goEditText.append(String.valueOf(digit));
        waitFor(clabe.button::isEnabled);
        clabe.button.performClick();
        Fragment[] sheet = new Fragment[1];
        waitFor(() -> (sheet[0] = menu.getSupportFragmentManager().findFragmentByTag("simple_bottom_sheet")) != null
                && sheet[0].getView() != null);
        assertTrue(textsUnder(sheet[0].requireView()).toString(), textsUnder(sheet[0].requireView()).contains("La CLABE no es válida"));
        ((DialogFragment) sheet[0]).dismiss();

        clabe.goEditText.setText("");
        for (char digit : "012180015000000000".toCharArray()) clabe.goEditText.append(String.valueOf(digit));
        waitFor(clabe.button::isEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap at a time
        clabe.button.performClick();
        waitFor(() -> inject(UserService.class).getWithdrawalAccount().getValue() != null);

        NavHostFragment.findNavController(shown(menu)).popBackStack();
        waitFor(() -> "A".equals(clabeStatus(menu)));
        menu.findViewById(R.id.btnGetMoney).performClick();
        waitFor(() -> shown(menu) instanceof AccountGetmoneyFragment);
        assertTrue(shown(menu).requireArguments().getBoolean("modeEdit"));
    }

    /** The CLABE status the options screen received from the server (its click handler reads it). */
    private static String clabeStatus(AccountMenuActivity menu) {
        Fragment options = shown(menu);
        if (!(options instanceof AccountOptionFragment) || options.getView() == null) return null;
        ContractStatus status = (ContractStatus) field(options, "contractStatus");
        return status == null ? null : status.getClabeStatus();
    }
}
