package com.zennetra.android_app.jobs.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.data.storage.TradingService;
import app.domain.repository.MenuUseCaseKt;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity;
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity;
import com.zennetra.android_app.presentation.ui.trading.OrderStockActivity;
import com.zennetra.android_app.presentation.ui.trading.OrderStockLocationCallback;
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.AppBackend;
import server.TradingRoutes;

/**
 * Trading against the stand-in market (TradingRoutes): a company's detail; buying and selling it
 * from there through the order confirmation; a limit order with the market's closed days, which
 * waits and is cancelled from the pending orders; a recurrent investment, scheduled, listed and
 * cancelled. The user has finished onboarding (step 13, e-mail confirmed) and has $5,000.
 * Google Play services' fused location does not run under Robolectric: where the order screen asks
 * it for a fix, the test hands the fix to the screen's own location callback.
 */
public class TradingTest extends JobTest {

    /** A user whose trading account is open, with $5,000 to invest, signed in through the app. */
    static AppBackend.User trader(String email) throws Exception {
        AppBackend.User user = backend().register(email, "Secreta123!", "Ana", "López", "Pérez",
                "55" + Math.abs(email.hashCode() % 100_000_000L), "1990-01-31");
        user.step = 13;
        user.emailVerified = true;
        backend().deposit(email, new BigDecimal("5000"), "Banco", "Fondeo");
        signIn(email, "Secreta123!");
        return user;
    }

    /** The company detail, opened as a search result or a related company opens it. */
    static CompanyDetailActivity company(String id, String symbol) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        intent.putExtra(CompanyDetailActivity.COMPANY_ID_KEY, id);
        intent.putExtra(CompanyDetailActivity.COMPANY_SYMBOL_KEY, symbol);
        CompanyDetailActivity detail = Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail).contains("Calificación de analistas"));
        return detail;
    }

    /** Like waitFor, but the main looper's clock moves on too (the screens' timers run on it). */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("not reached within 15 s");
    }

    /** The next screen the app starts, once it starts one (the screens' timers run meanwhile). */
    static Intent nextScreen() throws InterruptedException {
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStartedActivity();
    }

    /** The order confirmation the intent opens, once it shows the text. */
    static OrderStockActivity orderScreen(Intent confirm, String shown) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OrderStockActivity order = Robolectric.buildActivity(OrderStockActivity.class, confirm).setup().get();
        settle(() -> texts(order).contains(shown));
        return order;
    }

    /**
     * Confirms the order. Google Play services' fused location does not run under Robolectric: the
     * fix it would deliver goes to the screen's own location callback.
     */
    static void confirm(OrderStockActivity order) {
        order.getBinding().infoLayout.performClick();
        new OrderStockLocationCallback(order).invoke("19.4326", "-99.1332");
    }

    static View view(View root, Activity activity, String idName) {
        return root.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }


    @Test
    public void theCompanyDetailShowsTheCompanyItsPriceAndTheAnalysts() throws Exception {
        // The login tells the app whether the market is open; the live price flows only then.
        TradingRoutes.open = true;
        AppBackend.User user = trader("detalle@example.com");
        CompanyDetailActivity detail = company("c-aapl", "AAPL");
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("AAPL"));
        assertTrue(texts.toString(), texts.contains("Diseña iPhone, Mac y servicios."));
        // The analysts' consensus: the price went up since the last close, so most say buy.
        assertTrue(texts.toString(), texts.contains("Comprar"));
        assertTrue(texts.toString(), texts.contains("$190.50"));
        // Companies of the same category.
        assertTrue(texts.toString(), texts.contains("MSFT"));
        // The live price: the price socket sends the market's quote each second, and the header
        // follows it when the market moves.
        com.robinhood.ticker.TickerView price = detail.getChartController().getHeaderBinding().ticker;
        waitFor(() -> "190.50".equals(price.getText()));
        double before = TradingRoutes.movePrice("AAPL", 192.25);
        try {
            waitFor(() -> "192.25".equals(price.getText()));
        } finally {
            TradingRoutes.movePrice("AAPL", before);
            TradingRoutes.open = null;
        }
        // With no recurrent investment, its panel starts one, in shares (the stand-in's accounts
        // are not DriveWealth ones).
        View recurrent = view(detail, "viewRecurrentInvest");
        waitFor(recurrent::hasOnClickListeners);
        recurrent.performClick();
        Intent buy = nextStartedActivity();
        assertEquals(BuyStockActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getStringExtra("com.zennetra.android_app.ORDER_TYPE").contains("RECURRENT_STOCK_INVEST"));
        // 3 shares every week: the server keeps shares, and the list shows what they cost.
        BuyStockActivity shares = Robolectric.buildActivity(BuyStockActivity.class, buy).setup().get();
        settle(() -> withText(shares.getWindow().getDecorView(), "3") != null);
        // The balance the order is checked against comes from the server; a user sees it before typing.
        waitFor(() -> shares.getBinding().getTvBalance().getText().length() > 0);
        tap(shares, "3");
        view(shares, "btnBuy").performClick();
        com.zennetra.android_app.presentation.ui.trading.PeriodicityActivity periodicity = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.trading.PeriodicityActivity.class, nextScreen()).setup().get();
        settle(() -> texts(periodicity).contains("Semanal"));
        tapRow(periodicity, "Semanal");
        periodicity.getBinding().actionButton.performClick();
        confirm(orderScreen(nextStartedActivity(), "Semanal"));
        settle(() -> !TradingRoutes.recurrents(user).isEmpty());
        assertEquals(3.0, TradingRoutes.recurrents(user).get(0).shares, 1e-9);
        assertTrue(texts(recurrentList()).toString(), texts(recurrentList()).contains("$571.50 USD"));
        // Opened again, the panel shows the order's shares; its "Eliminar" drops the order, and
        // its shares go with it.
        CompanyDetailActivity again = company("c-aapl", "AAPL");
        settle(() -> texts(again).contains("3.0 acciones"));
        withText(again.getWindow().getDecorView(), "Eliminar").performClick();
        view(questionSheet(again).getWindow().getDecorView(), again, "button_multiple_option").performClick();
        settle(() -> texts(again).contains("Programa una compra automática"));
        assertTrue(TradingRoutes.recurrents(user).isEmpty());
        assertFalse(texts(again).toString(), texts(again).contains("3.0 acciones"));
    }

    /** The bottom sheet a screen asks its question in (a deletion's yes or no), once it shows. */
    static android.app.Dialog questionSheet(androidx.fragment.app.FragmentActivity screen) throws InterruptedException {
        settle(() -> screen.getSupportFragmentManager().findFragmentByTag("multiple_bottom_sheet") != null);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("multiple_bottom_sheet");
        settle(() -> sheet.getDialog() != null);
        return sheet.getDialog();
    }

    /** The list of recurrent investments, as the portfolio opens it, once it lists one. */
    static com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList recurrentList() throws Exception {
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList.class);
        new app.trading.chart.WbExtraSetter(false).invoke(listIntent);
        com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList list =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList.class, listIntent).setup().get();
        settle(() -> texts(list).contains("AAPL"));
        return list;
    }

    @Test
    public void aCompanyFollowedThroughTheTradingServiceShowsFollowedOnItsDetail() throws Exception {
        trader("sigue@example.com");
        // The toggle the home's and the lists' rows go through.
        TradingService service = inject(TradingService.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MenuUseCaseKt.setFollowing(service, "c-aapl", true, continuation));
        assertTrue(view(company("c-aapl", "AAPL"), "imgFollow").isSelected());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MenuUseCaseKt.setFollowing(service, "c-aapl", false, continuation));
        assertFalse(view(company("c-aapl", "AAPL"), "imgFollow").isSelected());
    }

    @Test
    public void theChartToggleShowsTheCandlesWhenOnlyTheCandlesHaveData() throws Exception {
        trader("velas@example.com");
        app.trading.chart.CompanyChartController chart = company("c-aapl", "AAPL").getChartController();
        waitFor(() -> chart.getChartCache().containsKey(chart.getPeriod()));
        // The period has two candles and no line points; the line chart shows, the candles come next.
        chart.getChartCache().put(chart.getPeriod(), new app.finance.CandleChartData(List.of(), List.of(),
                List.of(), List.of(), List.of(), List.of("9:30", "10:30"), List.of()));
        new com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher(9, chart).onClick(chart.getChartBinding().trendIcon);
        assertEquals(View.VISIBLE, chart.getChartBinding().candleChart.getVisibility());
    }

    @Test
    public void buyingByAmountPlacesAMarketOrderThatTakesTheMoneyAndAddsTheShares() throws Exception {
        AppBackend.User user = trader("compra@example.com");
        CompanyDetailActivity detail = company("c-aapl", "AAPL");
        View buy = view(detail, "buyStock");
        // The buy button checks the balance, which loads after the button is enabled.
        waitFor(() -> buy.isEnabled() && detail.getAccountBalance() > 0);
        buy.performClick();
        Intent next = nextStartedActivity();
        assertEquals(BuyStockActivity.class.getName(), next.getComponent().getClassName());

        BuyStockActivity buyScreen = Robolectric.buildActivity(BuyStockActivity.class, next).setup().get();
        waitFor(() -> texts(buyScreen).contains("$5,000.00"));
        // The keyboard types cents: 1, 0, 0, 0, 0 is $100.00.
        for (String key : new String[] {"1", "0", "0", "0", "0"}) tap(buyScreen, key);
        assertTrue(texts(buyScreen).toString(), texts(buyScreen).contains("$100.00"));
        view(buyScreen, "btnBuy").performClick();
        Intent confirm = nextScreen();
        assertEquals(OrderStockActivity.class.getName(), confirm.getComponent().getClassName());

        OrderStockActivity order = orderScreen(confirm, "Market order");
        assertTrue(texts(order).toString(), texts(order).contains("0.5249 acciones a $190.50"));
        confirm(order);
        waitFor(() -> !TradingRoutes.positions(user).isEmpty());

        // The balance is in pesos: the $100.00 cost 1,760.00 at the dollar's buy price (17.60).
        assertEquals(new BigDecimal("3240.00"), user.account.balance());
        TradingRoutes.Position position = TradingRoutes.positions(user).get(0);
        assertEquals("AAPL", position.symbol);
        assertEquals(100.0 / 190.5, position.shares, 1e-4);
        // The ticket of the placed order follows (the screen asks for it four seconds later).
        settle(() -> texts(order).contains("Tu orden fue enviada"));
        // A new buy shows the balance the server kept.
        assertEquals("$3,240.00", balanceOnTheBuyScreen(detail));
    }

    /** The balance the buy screen shows when it is opened from the detail's buy button. */
    static String balanceOnTheBuyScreen(CompanyDetailActivity detail) throws Exception {
        view(detail, "buyStock").performClick();
        BuyStockActivity buyScreen = Robolectric.buildActivity(BuyStockActivity.class, nextStartedActivity()).setup().get();
        TextView balance = buyScreen.getBinding().getTvBalance();
        waitFor(() -> balance.getText().length() > 0);
        return balance.getText().toString();
    }

    @Test
    public void anAmountOverTheBalanceCannotBeBought() throws Exception {
        trader("sinsaldo@example.com");
        CompanyDetailActivity detail = company("c-aapl", "AAPL");
        View buy = view(detail, "buyStock");
        // The buy button checks the balance, which loads after the button is enabled.
        waitFor(() -> buy.isEnabled() && detail.getAccountBalance() > 0);
        buy.performClick();
        BuyStockActivity buyScreen = Robolectric.buildActivity(BuyStockActivity.class, nextStartedActivity()).setup().get();
        waitFor(() -> texts(buyScreen).contains("$5,000.00"));
        // The dollar's price arrives over the socket; a user sees it before typing.
        waitFor(() -> buyScreen.getViewModel().getDollarPrice().getValue() != null);
        // $300.00: the 5,000.00 pesos buy 284.09 dollars at 17.60.
        for (String key : new String[] {"3", "0", "0", "0", "0"}) tap(buyScreen, key);
        assertTrue(texts(buyScreen).toString(), texts(buyScreen).contains("Monto no válido"));
        assertFalse(view(buyScreen, "btnBuy").isEnabled());
        // The first quick amount ($5.00) replaces the typed one.
        view(buyScreen, "quickAmount1").performClick();
        assertFalse(texts(buyScreen).contains("Monto no válido"));
        assertTrue(view(buyScreen, "btnBuy").isEnabled());
    }

    @Test
    public void aDriveWealthAccountWithLessThanFiveDollarsInPesosIsToldToAddFunds() throws Exception {
        AppBackend.User user = backend().register("pocosaldo@example.com", "Secreta123!", "Ana", "López", "Pérez",
                "5512345678", "1990-01-31");
        user.step = 13;
        user.emailVerified = true;
        backend().deposit(user.email, new BigDecimal("50"), "Banco", "Fondeo");
        signIn(user.email, "Secreta123!");
        // The account's flow type as the app keeps it (GetOnBoardingStepUseCase): DriveWealth (10).
        inject(app.data.storage.UserService.class).setRetryLimit(10);
        // Its buying power (the pesos of the account), as the app reloads it after a sign-up.
        TradingService service = inject(TradingService.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> service.refreshTradingState(continuation));
        CompanyDetailActivity detail = company("c-aapl", "AAPL");
        View buy = view(detail, "buyStock");
        // The balance (in pesos) and the dollar's price come after the button is enabled.
        waitFor(() -> buy.isEnabled() && detail.getAccountBalance() > 0
                && detail.getViewModel().getBuyPriceLiveData().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        buy.performClick();
        // $5.00 at the dollar's buy price (17.60) are 88.00 pesos, more than the 50.00.
        settle(() -> detail.getSupportFragmentManager().findFragmentByTag("simple_bottom_sheet") != null);
        assertTrue(textsUnder(((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("simple_bottom_sheet")).getDialog().getWindow().getDecorView())
                .contains("No tienes saldo suficiente. Agrega fondos a tu cuenta."));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void sellingSharesGivesTheMoneyBack() throws Exception {
        AppBackend.User user = trader("venta@example.com");
        // Two shares bought earlier.
        TradingRoutes.place(user, new TradingRoutes.Order("O-earlier", "c-aapl", "AAPL", "Apple Inc.", "", "BUY",
                2, 180.0, "FILLED"));
        CompanyDetailActivity detail = company("c-aapl", "AAPL");
        View sell = view(detail, "sellStock");
        waitFor(sell::isEnabled);
        sell.performClick();
        Intent next = nextStartedActivity();
        assertEquals("com.zennetra.android_app.presentation.ui.trading.SellStockActivity", next.getComponent().getClassName());
        com.zennetra.android_app.presentation.ui.trading.SellStockActivity sellScreen =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.trading.SellStockActivity.class, next).setup().get();
        // The bid price comes with the screen; one share is typed.
        settle(() -> texts(sellScreen).contains("$190.50 USD"));
        tap(sellScreen, "1");
        settle(() -> texts(sellScreen).contains("Vender"));
        sellScreen.getBinding().bottomContainer.performClick();
        OrderStockActivity order = orderScreen(nextStartedActivity(), "Market order");
        assertTrue(texts(order).toString(), texts(order).contains("1 acciones a $190.50"));
        confirm(order);
        waitFor(() -> TradingRoutes.positions(user).get(0).shares < 2);
        assertEquals(1.0, TradingRoutes.positions(user).get(0).shares, 1e-9);
        // The $190.50 come in as pesos at the dollar's sell price (17.40): 3,314.70.
        assertEquals(new BigDecimal("8314.70"), user.account.balance());
        assertEquals("$8,314.70", balanceOnTheBuyScreen(detail));
    }

    /** The buy screen of a company, reached from its detail. */
    static BuyStockActivity buyScreen(String id, String symbol) throws Exception {
        CompanyDetailActivity detail = company(id, symbol);
        View buy = view(detail, "buyStock");
        // The buy button checks the balance, which loads after the button is enabled.
        waitFor(() -> buy.isEnabled() && detail.getAccountBalance() > 0);
        buy.performClick();
        BuyStockActivity screen = Robolectric.buildActivity(BuyStockActivity.class, nextStartedActivity()).setup().get();
        waitFor(() -> texts(screen).contains("$5,000.00"));
        return screen;
    }

    /** The buy screen of Apple with the order type of the option picked on its sheet. */
    static BuyStockActivity buyAppleAs(String option) throws Exception {
        BuyStockActivity buy = buyScreen("c-aapl", "AAPL");
        buy.getBinding().getBtnOrderType().performClick();
        pickOrderType(buy, option);
        return buy;
    }

    /** Picks an option of the order type sheet the screen shows (the last one it opened). */
    static void pickOrderType(androidx.fragment.app.FragmentActivity screen, String option) throws Exception {
        settle(() -> sheet(screen) != null && sheet(screen).getDialog() != null
                && withText(sheet(screen).getDialog().getWindow().getDecorView(), option) != null);
        tapRow(sheet(screen).getDialog().getWindow().getDecorView(), option);
        settle(() -> sheet(screen) == null);
    }

    private static androidx.fragment.app.DialogFragment sheet(androidx.fragment.app.FragmentActivity screen) {
        androidx.fragment.app.DialogFragment last = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if ("OptionsOrderTypeBottomSheet".equals(f.getTag()) && f.isAdded()) last = (androidx.fragment.app.DialogFragment) f;
        }
        return last;
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row under the root that shows the text (the row takes the tap, not its text). */
    static void tapRow(View root, String text) {
        View row = withText(root, text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** Taps a key of the given keyboard. */
    static void tap(View keyboard, String text) {
        View key = withText(keyboard, text);
        assertNotNull("no key " + text, key);
        key.performClick();
    }

    @Test
    public void aLimitBuyWaitsForItsPriceUntilItIsCancelled() throws Exception {
        AppBackend.User user = trader("limite@example.com");
        BuyStockActivity buy = buyAppleAs("Orden limitada");
        SetLimitPriceActivity limit = Robolectric.buildActivity(SetLimitPriceActivity.class, nextScreen()).setup().get();
        // The market's closed days come with the screen.
        settle(() -> texts(limit).contains("Precio límite"));
        // The order may wait until the next weekday: the date picker hands its pick to the screen.
        Calendar day = Calendar.getInstance();
        do day.add(Calendar.DAY_OF_MONTH, 1);
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        limit.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // $180.00 a share (cents), for 1 share: 3,168.00 pesos of the 5,000.00 at the dollar's 17.60.
        limit.getBinding().getTxtInputEditTextPrice().requestFocus();
        for (String key : new String[] {"1", "8", "0", "0", "0"}) tap(limit.getBinding().getKeyboard().getRoot(), key);
        limit.getBinding().getTxtInputEditTextStock().requestFocus();
        tap(limit.getBinding().getKeyboard().getRoot(), "1");
        settle(() -> texts(limit).contains("$180.00"));
        limit.getBinding().getContentInvestLimit().getBtnTrade().performClick();
        OrderStockActivity order = orderScreen(nextScreen(), "Limit order");
        assertTrue(texts(order).toString(), texts(order).contains("1 acciones a $180.00"));
        confirm(order);
        waitFor(() -> !TradingRoutes.orders(user).isEmpty());
        TradingRoutes.Order placed = TradingRoutes.orders(user).get(0);
        // $190.50 is over $180.00: the order waits, and no money has moved yet.
        assertEquals("PENDING", placed.status);
        assertEquals(1.0, placed.shares, 1e-9);
        assertEquals(180.0, placed.targetPrice, 1e-9);
        assertEquals(new BigDecimal("5000.00"), user.account.balance());

        // The company's detail now offers its pending orders.
        CompanyDetailActivity detail = company("c-aapl", "AAPL");
        View pendingButton = detail.getBinding().getInfoContainer().getContentPendingButton().getBtnPendingOrder();
        settle(pendingButton::isShown);
        pendingButton.performClick();
        com.zennetra.android_app.presentation.ui.trading.PendingOrdersListActivity list = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.trading.PendingOrdersListActivity.class, nextScreen()).setup().get();
        settle(() -> texts(list).contains("LIMIT"));
        tapRow(list, "LIMIT");
        com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity pending = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity.class, nextScreen()).setup().get();
        settle(() -> texts(pending).contains("$180.00"));
        assertTrue(texts(pending).toString(), texts(pending).contains("Compra de AAPL"));
        assertTrue(texts(pending).toString(), texts(pending).contains("Pendiente"));
        // Sliding to the end asks whether to delete the order; "Sí" cancels it.
        pending.onSlideComplete(pending.getBinding().getSlideButton());
        View sheet = questionSheet(pending).getWindow().getDecorView();
        assertTrue(textsUnder(sheet).contains("¿Quieres eliminar tu orden pendiente?"));
        view(sheet, pending, "button_multiple_option").performClick();
        waitFor(() -> "CANCELLED".equals(placed.status));
        assertEquals(new BigDecimal("5000.00"), user.account.balance());
    }

    @Test
    public void aRecurrentInvestmentIsScheduledListedAndCancelled() throws Exception {
        AppBackend.User user = trader("recurrente@example.com");
        BuyStockActivity buy = buyAppleAs("Inversión recurrente");
        // $50.00 every week.
        for (String key : new String[] {"5", "0", "0", "0"}) tap(buy, key);
        view(buy, "btnBuy").performClick();
        Intent next = nextScreen();
        assertEquals(com.zennetra.android_app.presentation.ui.trading.PeriodicityActivity.class.getName(), next.getComponent().getClassName());
        com.zennetra.android_app.presentation.ui.trading.PeriodicityActivity periodicity = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.trading.PeriodicityActivity.class, next).setup().get();
        settle(() -> texts(periodicity).contains("Semanal"));
        tapRow(periodicity, "Semanal");
        periodicity.getBinding().actionButton.performClick();
        confirm(orderScreen(nextStartedActivity(), "Semanal"));
        // The screen sends it two seconds later.
        settle(() -> !TradingRoutes.recurrents(user).isEmpty());
        TradingRoutes.Recurrent recurrent = TradingRoutes.recurrents(user).get(0);
        assertEquals("AAPL", recurrent.symbol);
        assertEquals(50.0, recurrent.amount, 1e-9);
        assertEquals("WEEK", recurrent.periodicity);

        // The list of recurrent investments, as the portfolio opens it, and the detail of this one.
        com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList list = recurrentList();
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("Apple Inc.", "$50.00 USD", "Semanal")));
        tapRow(list, "AAPL");
        com.zennetra.android_app.presentation.ui.trading.RecurrentTradeDetailActivity detail = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.trading.RecurrentTradeDetailActivity.class, nextScreen()).setup().get();
        settle(() -> texts(detail).contains("Semanal"));
        assertTrue(texts(detail).toString(), texts(detail).contains("$50.00"));
        // Sliding to the end asks whether to delete it; yes stops the investment.
        detail.onSlideComplete(detail.getBinding().slideToAct);
        View sheet = questionSheet(detail).getWindow().getDecorView();
        settle(() -> withText(sheet, "Sí") != null);
        withText(sheet, "Sí").performClick();
        waitFor(() -> TradingRoutes.recurrents(user).isEmpty());
    }

    @Test
    public void discoverSearchesCompaniesAndOpensTheOneChosen() throws Exception {
        trader("descubre@example.com");
        com.zennetra.android_app.presentation.ui.inside.InsideActivity inside =
                Robolectric.buildActivity(com.zennetra.android_app.presentation.ui.inside.InsideActivity.class).setup().get();
        settle(() -> view(inside, "bottomNavigation") != null);
        // The discover tab of the bottom navigation (the action its tap performs).
        com.google.android.material.bottomnavigation.BottomNavigationView navigation =
                (com.google.android.material.bottomnavigation.BottomNavigationView) view(inside, "bottomNavigation");
        navigation.getMenu().performIdentifierAction(
                inside.getResources().getIdentifier("discover_nav_host", "id", inside.getPackageName()), 0);
        settle(() -> discover(inside) != null && texts(inside).contains("Índices"));
        // The categories of the market: two of equities, one of ETFs.
        assertTrue(texts(inside).toString(), texts(inside).containsAll(java.util.Arrays.asList("Tecnología", "Consumo", "Índices")));

        // A category lists its companies (PopularCompaniesActivity).
        View category = withText(discover(inside).getView(), "Tecnología");
        while (!category.hasOnClickListeners()) category = (View) category.getParent();
        category.performClick();
        Intent popular = nextStartedActivity();
        assertEquals("com.zennetra.android_app.presentation.ui.trading.PopularCompaniesActivity", popular.getComponent().getClassName());
        Activity companies = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.trading.PopularCompaniesActivity.class, popular).setup().get();
        settle(() -> texts(companies).contains("NVDA"));
        assertTrue(texts(companies).toString(), texts(companies).containsAll(java.util.Arrays.asList("AAPL", "MSFT")));
        assertFalse(texts(companies).toString(), texts(companies).contains("KO"));

        ((app.ui.binding.DiscoverItemBinding2) discover(inside).getBinding()).button.performClick();
        settle(() -> searchSheet(inside) != null && searchSheet(inside).getDialog() != null);
        com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment.SearchDiscoverBottonSheet sheet = searchSheet(inside);
        sheet.getBinding().getSearch().setText("micro");
        View results = sheet.getDialog().getWindow().getDecorView();
        // The first results are the top companies; typing narrows them to the match.
        settle(() -> textsUnder(results).contains("MSFT") && !textsUnder(results).contains("AAPL"));
        assertTrue(textsUnder(results).toString(), textsUnder(results).contains("Microsoft Corp."));
        View row = withText(results, "MSFT");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = nextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-msft", next.getStringExtra(CompanyDetailActivity.COMPANY_ID_KEY));
    }

    private static com.zennetra.android_app.presentation.ui.inside.newHome.discover.NewDiscoverFragment discover(
            androidx.fragment.app.FragmentActivity activity) {
        return find(activity.getSupportFragmentManager(), com.zennetra.android_app.presentation.ui.inside.newHome.discover.NewDiscoverFragment.class);
    }

    private static com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment.SearchDiscoverBottonSheet searchSheet(
            androidx.fragment.app.FragmentActivity activity) {
        return find(activity.getSupportFragmentManager(),
                com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment.SearchDiscoverBottonSheet.class);
    }
}
