/*
 * Checks the monthly statements flow under Robolectric: after a deposit, the statements screen
 * lists periods, the monthly period shows the current month, and picking that month opens a viewer
 * that saves the server's PDF for it. Progress is followed through the screen's texts and the
 * fragment its host shows. The month is chosen from the popup list that a touch on the statement
 * field opens, and the saved file's bytes are read as ISO-8859-1 so that its text can be matched.
 */
package com.zennetra.android_app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.zennetra.android_app.R;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.webull.StatementsActivity;
import com.zennetra.android_app.presentation.ui.webull.statements.StatementViewerFragment;
import com.zennetra.android_app.presentation.ui.webull.statements.StatementsFragment;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The statements: the periods, then the statements of the period the user picks. */
public class StatementsTest extends JobTest {

    @Test
    public void theMonthlyStatementsListTheMonthsWithMovements() throws Exception {
        signIn("statements@example.com", "Secreta123!");
        // The deposit gives the current month a movement, so that month appears among the monthly
        // statements.
        backend().deposit("statements@example.com", new BigDecimal("1500.00"), "Nómina SA", "Sueldo");
        // The user menu's "statements" row starts this screen.
        Activity screen = Robolectric.buildActivity(StatementsActivity.class).setup().get();
        waitFor(() -> texts(screen).contains("Mensuales"));

        RecyclerView periods = screen.findViewById(R.id.recycler_view);
        // The click waits until the holder at position 1 of the periods list has been laid out.
        waitFor(() -> periods.findViewHolderForAdapterPosition(1) != null);
        periods.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The month as the list shows it: the Spanish (Mexico) month name and the year, with the
        // first letter capitalised, so "marzo, " followed by the year becomes "Marzo, " followed
        // by the year.
        String month = new SimpleDateFormat("MMMM, yyyy", new Locale("es", "MX")).format(new Date());
        String shown = month.substring(0, 1).toUpperCase(Locale.ROOT) + month.substring(1);
        waitFor(() -> texts(screen).toString().contains(shown));

        // The user picks the month from the list; the button, enabled now, opens that statement.
        FragmentActivity host = (FragmentActivity) screen;
        StatementsFragment list = (StatementsFragment) shown(host);
        File saved = new File(new File(screen.getExternalFilesDir(null), "contract"), "statement.pdf");
        // Deleting the file first means the later length check proves that the viewer wrote it
        // during this run.
        saved.delete();
        // A single ACTION_UP touch opens the month picker, whose list is the content of the latest
        // popup window.
        list.getBinding().getTxtStatement().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ListView months = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 0 is the month that gets picked.
        months.performItemClick(null, 0, 0);
        assertTrue(list.getBinding().actionButton.isEnabled());
        list.getBinding().actionButton.performClick();
        // The id is "MONTHLY:" followed by year-month, and substring(8) strips that
        // eight-character prefix so the PDF's title can be matched.
        String id = "MONTHLY:" + new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date());
        waitFor(() -> shown(host) instanceof StatementViewerFragment);
        assertEquals(id, shown(host).requireArguments().getString("id"));
        // The viewer keeps the server's file of that month; drawing it needs the platform's native
        // PdfRenderer, which Robolectric lacks.
        waitFor(() -> saved.length() > 0);
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.contains("Estado de cuenta " + id.substring(8)));
        expectBackgroundCrash(NoSuchMethodError.class);
    }
}
