package com.zennetra.android_app.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity;
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity;
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity;
import com.zennetra.android_app.presentation.ui.webull.MiraTorActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The account options (the user menu's account option): the screens of the account they lead to. */
public class AccountOptionsTest extends JobTest {

    private static String openedBy(View view) {
        view.performClick();
        return nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theOptionsLeadToDepositTaxDataAndTrustedContact() throws Exception {
        signIn("ana@example.com", "Secreta123");
        AccountMenuActivity menu = Robolectric.buildActivity(AccountMenuActivity.class).setup().get();
        waitFor(() -> menu.findViewById(R.id.btnDepositMoney) != null);

        assertEquals(DepositMoneyActivity.class.getName(), openedBy(menu.findViewById(R.id.btnDepositMoney)));
        assertEquals(TaxInformationActivity.class.getName(), openedBy(menu.findViewById(R.id.btnFiscalInfo)));
        assertEquals(MiraTorActivity.class.getName(), openedBy(menu.findViewById(R.id.btnTrustContact)));

    }
}
