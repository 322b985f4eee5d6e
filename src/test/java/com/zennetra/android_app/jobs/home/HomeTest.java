package com.zennetra.android_app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.inside.InsideActivity;
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoActivity;
import com.zennetra.android_app.presentation.ui.trading.MovementInvestUsdActivity;
import java.math.BigDecimal;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The home after sign-in: the dashboard, the account tab with the balance the server holds, and
 * the account's movements that its "see all" opens.
 */
public class HomeTest extends JobTest {

    @Test
    public void theHomeShowsTheAccountBalanceAndItsMovements() throws Exception {
        signIn("home@example.com", "Secreta123!");
        java.util.Date pay = backend().deposit("home@example.com", new BigDecimal("1500.00"), "Nómina SA", "Sueldo").date;
        Activity inside = Robolectric.buildActivity(InsideActivity.class).setup().get();
        waitFor(() -> texts(inside).contains("Buen día Ana López Pérez."));
        // The screen selects the home tab 200 ms after its session is set up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        BottomNavigationView nav = inside.findViewById(R.id.bottomNavigation);
        // The "Menú" tab opens the user menu over the tab shown, which stays selected.
        nav.findViewById(R.id.bottom_menu_badge_item).performClick();
        androidx.fragment.app.FragmentManager screens = ((androidx.fragment.app.FragmentActivity) inside).getSupportFragmentManager();
        waitFor(() -> screens.findFragmentByTag("UserMenuFragment") != null && screens.findFragmentByTag("UserMenuFragment").getView() != null
                && textsUnder(screens.findFragmentByTag("UserMenuFragment").getView()).contains("Ana"));
        assertEquals(R.id.trade_portafolio_generic_fragment, nav.getSelectedItemId());
        ((androidx.fragment.app.DialogFragment) screens.findFragmentByTag("UserMenuFragment")).dismiss();
        nav.setSelectedItemId(R.id.cacao_graph);
        waitFor(() -> texts(inside).contains("$1,500.00"));
        // A second movement of the same day, booked a second later.
        backend().deposit("home@example.com", new BigDecimal("20.00"), "Ana López", "Bono").date.setTime(pay.getTime() + 1000);

        inside.findViewById(R.id.title_card_amount).performClick();
        Intent next = nextStartedActivity();
        assertEquals(MovementsSylenoActivity.class.getName(), next.getComponent().getClassName());
        Activity movements = Robolectric.buildActivity(MovementsSylenoActivity.class, next).setup().get();
        waitFor(() -> texts(movements).contains("Sueldo") && texts(movements).contains("Bono"));
        assertTrue(texts(movements).toString(), texts(movements).contains("Nómina SA"));
        // One header for the day (its two movements under it) shows the date (today's), not a copy of the day's first movement.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(texts(movements).toString(), 1, texts(movements).stream().filter(t -> t.startsWith(today)).count());
        assertEquals(texts(movements).toString(), 1, java.util.Collections.frequency(texts(movements), "Sueldo"));

        // A movement opens its detail (the ticket the server makes of it), with the sender.
        assertTrue(clickText(movements.getWindow().getDecorView(), "Sueldo"));
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) movements).getSupportFragmentManager();
        waitFor(() -> fm.findFragmentByTag("movement_detail") != null && fm.findFragmentByTag("movement_detail").getView() != null
                && textsUnder(fm.findFragmentByTag("movement_detail").getView()).contains("Nómina SA"));
        assertTrue(textsUnder(fm.findFragmentByTag("movement_detail").getView()).contains("SPEI In"));
    }

    /** The account tab's movement detail sheet (as its list opens it) shows the movement's amount and kind. */
    @Test
    public void theMovementDetailSheetShowsTheMovement() throws Exception {
        signIn("detail@example.com", "Secreta123!");
        androidx.fragment.app.FragmentActivity inside = Robolectric.buildActivity(InsideActivity.class).setup().get();
        com.zennetra.android_app.presentation.ui.movements.syleno.MovementDetailsSylenoFragment sheet =
                new com.zennetra.android_app.presentation.ui.movements.syleno.MovementDetailsSylenoFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("movementId", "{\"_name\":\"SPEI In\",\"amount\":\"1500.00\"}");
        sheet.setArguments(args);
        sheet.show(inside.getSupportFragmentManager(), "movement_detail");
        waitFor(() -> sheet.getView() != null && !composeTexts(sheet.getView()).isEmpty());
        assertTrue(composeTexts(sheet.getView()).toString(),
                composeTexts(sheet.getView()).containsAll(java.util.Arrays.asList("$1,500.00", "SPEI In")));
    }

    /** The texts a Compose view under the view shows. */
    private static java.util.List<String> composeTexts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                java.util.List<androidx.compose.ui.text.AnnotatedString> text = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
                if (text != null) for (androidx.compose.ui.text.AnnotatedString t : text) texts.add(t.getText());
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(composeTexts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Back on the home's first screen leaves the home. */
    @Test
    public void backOnTheHomeLeavesIt() throws Exception {
        signIn("back@example.com", "Secreta123!");
        Activity inside = Robolectric.buildActivity(InsideActivity.class).setup().get();
        waitFor(() -> texts(inside).contains("Buen día Ana López Pérez."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        inside.onBackPressed();
        assertTrue(inside.isFinishing());
    }

    /**
     * The second account's movements tab of an account whose connection state is only loading shows
     * no monthly-limit sheet, and keeps its one showing for a later result.
     */
    @Test
    public void aLoadingConnectionStateKeepsTheMonthlyLimitSheetForLater() throws Exception {
        signIn("limit@example.com", "Secreta123!");
        androidx.fragment.app.FragmentActivity inside = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.syleno.InsideSylenoActivity.class).setup().get();
        waitFor(() -> {
            androidx.fragment.app.Fragment tab = find(inside.getSupportFragmentManager(),
                    com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment.class);
            return tab != null && tab.getView() != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(inside.getSharedPreferences("flinkpreferences-theme", 0).getBoolean("showMonthlyLimit", false));
    }

    /** Clicks the nearest clickable view around the text view that shows the text. */
    private static boolean clickText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            for (android.view.View v = view; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theMovementsScreenOpens() throws Exception {
        signIn("moves@example.com", "Secreta123!");
        backend().deposit("moves@example.com", new BigDecimal("250.00"), "Renta Casa", "Depósito renta");
        // Started by nothing in this version: opened directly. It sets its toolbar up as it opens.
        androidx.appcompat.app.AppCompatActivity screen = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.movements.MovementsActivity.class).setup().get();
        assertTrue(screen.getSupportActionBar() != null);
        // The server's movements are listed, one row each: its name, its category and its amount.
        waitFor(() -> texts(screen).contains("Renta Casa"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("Depósitos", "+ $250.00")));
    }

    /** After paging on, a new date range pages from its own first page: the next page is its second. */
    @Test
    public void aNewDateRangePagesOnFromItsFirstPage() throws Exception {
        signIn("range@example.com", "Secreta123!");
        for (int i = 1; i <= 25; i++) backend().deposit("range@example.com", new BigDecimal("10.00"), "Pago " + i, "Renta");
        com.zennetra.android_app.presentation.ui.movements.MovementsActivity screen = Robolectric.buildActivity(
                com.zennetra.android_app.presentation.ui.movements.MovementsActivity.class).setup().get();
        app.movements2.MovementsViewModel model = screen.getViewModel();
        waitFor(() -> model.getMovements().getValue() != null);
        model.requestNewPageCoroutine();
        waitFor(() -> model.getNextPageMovements().getValue() != null);

        java.util.List<?> before = model.getMovements().getValue();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        model.applyDateRangeCoroutine(today, today);
        waitFor(() -> model.getMovements().getValue() != before);
        assertEquals("Pago 25", model.getMovements().getValue().get(0).getName());
        java.util.List<?> page = model.getNextPageMovements().getValue();
        model.requestNewPageCoroutine();
        waitFor(() -> model.getNextPageMovements().getValue() != page);
        // Newest first, ten a page: the range's second page starts at the 15th.
        assertEquals("Pago 15", model.getNextPageMovements().getValue().get(0).getName());
    }

    @Test
    public void theDollarInvestmentMovementsOfTheLastMonthAreAskedFor() throws Exception {
        signIn("dollars@example.com", "Secreta123!");
        // The portfolio's "movements" button starts this screen; a new user has made no order yet.
        Activity screen = Robolectric.buildActivity(MovementInvestUsdActivity.class).setup().get();
        waitFor(() -> texts(screen).contains("No hay movimientos en estas fechas"));
    }
}
