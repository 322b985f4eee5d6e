package com.zennetra.android_app.jobs.portfolio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.data.storage.StockListService;
import com.zennetra.android_app.domain.entities.Outcome;
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.listStock.ListStocksActivity;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's own stock lists. The lists' overview, from which the app creates one, is not in the
 * tree: the list is made through the app's ListStockRepository, and the screens open as the home's
 * list row opens them (ListStocksActivity with the list's id).
 */
public class StockListsTest extends JobTest {

    @Test
    public void aListShowsItsCompanies() throws Exception {
        signIn("lists@example.com", "Secreta123!");
        StockListService lists = inject(StockListService.class);
        Outcome<?> created = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> lists.getListStockByName("Tecnología", "💻", continuation));
        int id = ((GetAllListStockData) ((Outcome.Success<?>) created).getData()).getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> lists.addStocksToList(id, Arrays.asList("c-aapl", "c-msft"), continuation));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ListStocksActivity.class)
                .putExtra("idStockList", id).putExtra("isFavList", false);
        Activity screen = Robolectric.buildActivity(ListStocksActivity.class, open).setup().get();
        waitFor(() -> texts(screen).toString().contains("MSFT"));
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.toString().contains("Tecnología"));
        assertTrue(texts.toString(), texts.toString().contains("AAPL"));
    }
}
