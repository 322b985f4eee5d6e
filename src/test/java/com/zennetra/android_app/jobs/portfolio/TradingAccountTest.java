package com.zennetra.android_app.jobs.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening the trading account: the registry opens at its terms, as its launcher starts it for a
 * new user. The step the terms lead to (the personal data stepper) is not in the tree.
 */
public class TradingAccountTest extends JobTest {

    @Test
    public void theRegistryOpensAtItsTerms() throws Exception {
        signIn("account@example.com", "Secreta123!");
        NewDataUserTradingActivity.Launcher.start(RuntimeEnvironment.getApplication(), 2);
        Intent started = nextStartedActivity();
        assertEquals(NewDataUserTradingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isNewUser", false));

        Activity registry = Robolectric.buildActivity(NewDataUserTradingActivity.class, started).setup().get();
        waitFor(() -> texts(registry).toString().contains("cuenta de inversión"));
    }
}
