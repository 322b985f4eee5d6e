/*
 * Places a filled AAPL buy and a cancelled TSLA sell for a signed-in user through the test
 * backend, then opens the notifications screen and checks the message each order produces. It then
 * scans the list's rendered rows for the single row whose action button is visible, taps it, and
 * waits for the order dialog tagged "NotificationOrderTrading" to show the bought company.
 */
package com.zennetra.android_app.jobs.portfolio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.NotificationBinding;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.trading.NotificationsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.AppBackend;
import server.TradingRoutes;

/** The trading notifications: the events of the user's orders, newest first. */
public class TradingNotificationsTest extends JobTest {

    @Test
    public void theOrdersEventsAreListed() throws Exception {
        AppBackend.User user = signIn("notifications@example.com", "Secreta123!");
        TradingRoutes.place(user, new TradingRoutes.Order("n1", "c-aapl", "AAPL", "Apple Inc.", null, "BUY", 2, 150.0, "FILLED"));
        // The cancelled sell gives a second event whose row must offer no action button, which the
        // loop below relies on.
        TradingRoutes.place(user, new TradingRoutes.Order("n2", "c-tsla", "TSLA", "Tesla Inc.", null, "SELL", 1, 200.0, "CANCELLED"));

        Activity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // Waiting for "AAPL" makes sure the list has loaded before the exact messages are read.
        waitFor(() -> texts(notifications).toString().contains("AAPL"));
        List<String> texts = texts(notifications);
        assertTrue(texts.toString(), texts.toString().contains("Se ejecutó tu orden de compra de 2 AAPL"));
        assertTrue(texts.toString(), texts.toString().contains("Se canceló tu orden de venta de 1 TSLA"));

        // Only the executed order offers its result: its ticket opens in the order dialog.
        RecyclerView list = notifications.findViewById(R.id.recyclerView);
        View action = null;
        // Only rows the RecyclerView currently holds as child views are checked, since getChildAt
        // reads laid-out children.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof NotificationBinding && ((NotificationBinding) row).btnAction.getVisibility() == View.VISIBLE) {
                // A second visible button fails here, so the filled order must be the only one
                // offering a result.
                assertTrue(action == null);
                action = ((NotificationBinding) row).btnAction;
            }
        }
        assertTrue(action != null);
        action.performClick();
        FragmentManager fragments = ((FragmentActivity) notifications).getSupportFragmentManager();
        // The dialog and its view are both null-checked because they exist only some time after
        // the click.
        waitFor(() -> {
            DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("NotificationOrderTrading");
            return dialog != null && dialog.getView() != null && textsUnder(dialog.getView()).toString().contains("AAPL");
        });
        // contains on the list needs a text view whose whole text is "Compra de AAPL", unlike the
        // substring checks above.
        assertTrue(textsUnder(fragments.findFragmentByTag("NotificationOrderTrading").getView()).contains("Compra de AAPL"));
    }
}
