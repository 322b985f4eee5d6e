package com.zennetra.android_app.jobs.portfolio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.trading.StocksPortafolioActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.AppBackend;
import server.TradingRoutes;

/** The portfolio: the positions the user's filled orders leave, with their value and profit. */
public class PortfolioTest extends JobTest {

    @Test
    public void theStocksScreenListsThePositionsTheOrdersLeave() throws Exception {
        AppBackend.User user = signIn("portfolio@example.com", "Secreta123!");
        TradingRoutes.place(user, new TradingRoutes.Order("o1", "c-aapl", "AAPL", "Apple Inc.", null, "BUY", 4, 150.0, "FILLED"));
        TradingRoutes.place(user, new TradingRoutes.Order("o2", "c-aapl", "AAPL", "Apple Inc.", null, "SELL", 1, 160.0, "FILLED"));
        TradingRoutes.place(user, new TradingRoutes.Order("o3", "c-tsla", "TSLA", "Tesla Inc.", null, "BUY", 2, 200.0, "PENDING"));

        Activity stocks = Robolectric.buildActivity(StocksPortafolioActivity.class).setup().get();
        waitFor(() -> texts(stocks).toString().contains("AAPL"));
        List<String> texts = texts(stocks);
        assertTrue(texts.toString(), texts.contains("Apple Inc."));
        // The pending order moved no shares, so Tesla is no position.
        assertTrue(texts.toString(), !texts.toString().contains("TSLA"));
    }
}
