package com.zennetra.android_app.jobs.home;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.webull.StatementsActivity;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The statements: the periods, then the statements of the period the user picks. */
public class StatementsTest extends JobTest {

    @Test
    public void theMonthlyStatementsListTheMonthsWithMovements() throws Exception {
        signIn("statements@example.com", "Secreta123!");
        backend().deposit("statements@example.com", new BigDecimal("1500.00"), "Nómina SA", "Sueldo");
        // The user menu's "statements" row starts this screen.
        Activity screen = Robolectric.buildActivity(StatementsActivity.class).setup().get();
        waitFor(() -> texts(screen).contains("Mensuales"));

        RecyclerView periods = screen.findViewById(R.id.recycler_view);
        periods.findViewHolderForAdapterPosition(1).itemView.performClick();

        String month = new SimpleDateFormat("MMMM, yyyy", new Locale("es", "MX")).format(new Date());
        String shown = month.substring(0, 1).toUpperCase(Locale.ROOT) + month.substring(1);
        waitFor(() -> texts(screen).toString().contains(shown));
    }
}
