package com.zennetra.android_app.jobs.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.inside.newHome.currency.CurrencyExchangeActivity;
import com.zennetra.android_app.presentation.ui.inside.newHome.currency.CurrencyExchangeFragment;
import com.zennetra.android_app.presentation.ui.inside.newHome.currency.MeltaVexActivity;
import java.math.BigDecimal;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Exchanging dollars and pesos: the balances and the dollar price the server gives (over REST, then
 * over the price socket), the amount typed on the pad, and the confirmation screen.
 */
public class DollarExchangeTest extends JobTest {

    @Test
    public void anAmountWithinThePesosOpensTheConfirmationAtTheServersPrice() throws Exception {
        backend().register("exchange@example.com", "Secreta123!", "Ana", "López", "Pérez", "5512345678", "1990-01-31");
        backend().deposit("exchange@example.com", new BigDecimal("1000.00"), "Ana", "Depósito");
        signIn("exchange@example.com", "Secreta123!");

        Activity exchange = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitFor(() -> texts(exchange).contains("$0.00 USD"));
        // The dollar's price comes over the socket; the screen converts what is typed at the price it has then.
        waitFor(() -> find(((FragmentActivity) exchange).getSupportFragmentManager(), CurrencyExchangeFragment.class).getExchangeRate() != 0);
        View next = exchange.findViewById(R.id.exchange_next);

        // The screen opens selling dollars; 10.00 USD is more than the none held: Next stays off.
        type(exchange, "1", "0", "0", "0");
        waitFor(() -> texts(exchange).contains("174.00"));
        assertFalse(next.isEnabled());

        // Buying the same 10.00 USD with the 1,000 pesos instead: the price socket's next quote gives
        // the screen the buy price, and the last digit typed again converts at it: 176.00 pesos.
        exchange.findViewById(R.id.exchange_swap).performClick();
        waitFor(() -> {
            exchange.findViewById(R.id.button_text).performClick();
            type(exchange, "0");
            return texts(exchange).contains("176.00");
        });
        waitFor(next::isEnabled);
        next.performClick();

        Intent confirm = nextStartedActivity();
        assertEquals(MeltaVexActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(ExchangeCurrencyType.MXN_TO_USD, confirm.getSerializableExtra("com.zennetra.android_app.TYPE"));
        assertEquals(10.0, confirm.getDoubleExtra("com.zennetra.android_app.AMOUNT", 0), 0.001);

        MeltaVexActivity melta = Robolectric.buildActivity(MeltaVexActivity.class, confirm).setup().get();
        waitFor(() -> texts(melta).contains("Pesos a dólares"));
        assertTrue(texts(melta).toString(), texts(melta).toString().contains("10.00"));
    }

    /** Taps the keys of the screen's number pad. */
    private static void type(Activity activity, String... keys) {
        for (String key : keys) tap(activity, key);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDecimalKeyTappedFirstIsLeftOutOfTheAmount() throws Exception {
        backend().register("decimal@example.com", "Secreta123!", "Ana", "López", "Pérez", "5512345678", "1990-01-31");
        signIn("decimal@example.com", "Secreta123!");

        Activity exchange = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitFor(() -> texts(exchange).contains("$0.00 USD"));
        waitFor(() -> find(((FragmentActivity) exchange).getSupportFragmentManager(), CurrencyExchangeFragment.class).getExchangeRate() != 0);

        // The decimal key first is no amount yet; the digits after it still type 10.00 USD.
        type(exchange, ".", "1", "0", "0", "0");
        waitFor(() -> texts(exchange).contains("174.00"));
    }
}
