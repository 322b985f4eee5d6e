package com.zennetra.android_app.jobs.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.NotificationBinding;
import app.ui.binding.TicketCompanyBinding;
import com.zennetra.android_app.R;
import app.domain.repository.HistoryRepository;
import app.ui.binding.PortfolioDetailBinding2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.inside.InsideActivity;
import com.zennetra.android_app.presentation.ui.inside.newHome.portafolio.NewPortafolioFragment;
import com.zennetra.android_app.presentation.ui.trading.NotificationsActivity;
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity;
import com.zennetra.android_app.presentation.ui.trading.StocksPortafolioActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import server.AppBackend;
import server.PortfolioRoutes;
import server.TradingRoutes;

/** The portfolio: the positions the user's filled orders leave, with their value and profit. */
public class PortfolioTest extends JobTest {

    /** A signed-in user who bought 4 AAPL at $150 and sold 1 at $160, and whose TSLA buy still waits. */
    private static AppBackend.User investor(String email) throws Exception {
        AppBackend.User user = signIn(email, "Secreta123!");
        TradingRoutes.place(user, new TradingRoutes.Order("o1", "c-aapl", "AAPL", "Apple Inc.", null, "BUY", 4, 150.0, "FILLED"));
        TradingRoutes.place(user, new TradingRoutes.Order("o2", "c-aapl", "AAPL", "Apple Inc.", null, "SELL", 1, 160.0, "FILLED"));
        TradingRoutes.place(user, new TradingRoutes.Order("o3", "c-tsla", "TSLA", "Tesla Inc.", null, "BUY", 2, 200.0, "PENDING"));
        return user;
    }

    @Test
    public void theStocksScreenListsThePositionsTheOrdersLeave() throws Exception {
        investor("portfolio@example.com");
        Activity stocks = Robolectric.buildActivity(StocksPortafolioActivity.class).setup().get();
        waitFor(() -> texts(stocks).toString().contains("AAPL"));
        List<String> texts = texts(stocks);
        assertTrue(texts.toString(), texts.contains("Apple Inc."));
        // The pending order moved no shares, so Tesla is no position.
        assertTrue(texts.toString(), !texts.toString().contains("TSLA"));
    }

    @Test
    public void thePortfolioScreenShowsThePositionsAndOnItsButtonTheOrders() throws Exception {
        AppBackend.User user = investor("screen@example.com");
        Activity portfolio = Robolectric.buildActivity(PortfolioActivity.class).setup().get();
        waitFor(() -> texts(portfolio).contains("Apple Inc."));
        // 3 AAPL at the market's $190.50 are $121.50 more than the $450 they cost.
        assertTrue(texts(portfolio).toString(), texts(portfolio).contains("$121.50"));
        assertTrue(texts(portfolio).toString(), texts(portfolio).contains("No tienes inversiones recurrentes"));
        View orders = withText(portfolio.getWindow().getDecorView(), "Ver tus transacciones");
        assertTrue("a user can tap only an enabled control", orders.isEnabled());
        orders.performClick();
        // Newest first: the pending TSLA buy, the AAPL sale, the AAPL buy.
        waitFor(() -> texts(portfolio).contains("Venta de 1 acciones"));
        assertTrue(texts(portfolio).toString(), texts(portfolio).containsAll(
                Arrays.asList("Compra de 2 acciones", "Compra de 4 acciones")));

        // The PDT protection goes on, and once the server answered, off again.
        CompoundButton pdt = (CompoundButton) withText(portfolio.getWindow().getDecorView(), "Protección PDT");
        assertTrue("a user can tap only an enabled control", pdt.isEnabled());
        pdt.performClick();
        waitFor(() -> PortfolioRoutes.pdtProtection(user));
        assertTrue(pdt.isChecked());
        waitFor(pdt::isEnabled);
        pdt.performClick();
        waitFor(() -> !PortfolioRoutes.pdtProtection(user));
        assertFalse(pdt.isChecked());
    }

    @Test
    public void thePortfolioTabShowsTheValueAndProfitAndSwitchesThePdtProtection() throws Exception {
        AppBackend.User user = investor("tab@example.com");
        TradingRoutes.place(user, new TradingRoutes.Order("o4", "c-nvda", "NVDA", "NVIDIA Corp.", null, "BUY", 2, 120.0, "FILLED"));
        InsideActivity inside = Robolectric.buildActivity(InsideActivity.class).setup().get();
        // The screen returns to the home tab 200 ms after it starts (postSessionSetup's timers).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BottomNavigationView navigation = inside.findViewById(
                inside.getResources().getIdentifier("bottomNavigation", "id", inside.getPackageName()));
        navigation.getMenu().performIdentifierAction(
                inside.getResources().getIdentifier("portfolio_nav_host", "id", inside.getPackageName()), 0);
        // 3 AAPL at the market's $190.50 are worth $571.50: $121.50 more than the $450 they cost;
        // with the 2 NVDA bought at the market's $120.00, $811.50.
        waitFor(() -> texts(inside).contains("$811.50 USD"));
        assertTrue(texts(inside).toString(), texts(inside).contains("+$121.50 USD"));
        assertTrue(texts(inside).toString(), texts(inside).contains("Apple Inc."));

        NewPortafolioFragment portfolio = find(inside.getSupportFragmentManager(), NewPortafolioFragment.class);
        PortfolioDetailBinding2 binding = (PortfolioDetailBinding2) portfolio.getBinding();
        // Each position shows once, sorted by the day's change once the prices arrive (NVDA +4.35%,
        // AAPL +1.33%), and the pending TSLA buy as itself.
        waitFor(() -> textsUnder(binding.thirdList).equals(Arrays.asList("NVDA", "NVIDIA Corp.", "AAPL", "Apple Inc.")));
        // The pending orders come by a request of their own.
        waitFor(() -> !textsUnder(binding.firstList).isEmpty());
        assertEquals(Arrays.asList("MARKET", "BUY"), textsUnder(binding.firstList));

        binding.silentSwitch.performClick();
        waitFor(() -> PortfolioRoutes.pdtProtection(user));
        assertTrue(binding.silentSwitch.isChecked());
        // The switch is enabled again once the server answered, and switches it off again.
        waitFor(binding.silentSwitch::isEnabled);
        binding.silentSwitch.performClick();
        waitFor(() -> !PortfolioRoutes.pdtProtection(user));
        assertFalse(binding.silentSwitch.isChecked());
    }

    @Test
    public void theFeeSheetOfAnOrdersTicketIsMadeAgainWhenTheScreenIs() throws Exception {
        AppBackend.User user = signIn("tarifas@example.com", "Secreta123!");
        TradingRoutes.place(user, new TradingRoutes.Order("f1", "c-aapl", "AAPL", "Apple Inc.", null, "BUY", 2, 150.0, "FILLED"));
        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class).setup();
        waitFor(() -> texts(controller.get()).toString().contains("AAPL"));
        // The executed order's result opens its ticket, whose description opens the fees sheet.
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof NotificationBinding && ((NotificationBinding) row).btnAction.getVisibility() == View.VISIBLE) {
                ((NotificationBinding) row).btnAction.performClick();
            }
        }
        waitFor(() -> ticket(controller.get()) != null && ticket(controller.get()).getView() != null);
        ((TicketCompanyBinding) DataBindingUtil.getBinding(ticket(controller.get()).getView())).descriptionLabel.performClick();
        waitFor(() -> feeSheetText(controller.get()).contains("Tarifas regulatorias estimadas"));
        // The phone turns: the system makes the screen and its sheets again from their saved state.
        controller.recreate();
        waitFor(() -> feeSheetText(controller.get()).contains("Tarifas regulatorias estimadas"));
    }

    private static DialogFragment ticket(FragmentActivity screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("NotificationOrderTrading");
    }

    /** The text of the fees sheet the ticket shows, or "" while it shows none. */
    private static String feeSheetText(FragmentActivity screen) {
        DialogFragment ticket = ticket(screen);
        DialogFragment sheet = ticket == null ? null
                : (DialogFragment) ticket.getChildFragmentManager().findFragmentByTag("FeeBottomSheet");
        if (sheet == null || sheet.getDialog() == null) return "";
        return String.join(" ", textsUnder(sheet.getDialog().getWindow().getDecorView()));
    }

    @Test
    public void theOnePageOfPendingOrdersHoldsThemAllAndSaysNoMoreFollow() throws Exception {
        investor("pendientes@example.com");
        HistoryRepository history = inject(HistoryRepository.class);
        Outcome<?> outcome = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> history.fetchOrdersPage(continuation));
        // (total, (orders, hasMore)): the TSLA buy is the only pending order, and it came.
        Pair<?, ?> page = (Pair<?, ?>) ((Outcome.Success<?>) outcome).getData();
        assertEquals(1, page.getFirst());
        assertEquals(1, ((List<?>) ((Pair<?, ?>) page.getSecond()).getFirst()).size());
        assertEquals(false, ((Pair<?, ?>) page.getSecond()).getSecond());
    }
}
