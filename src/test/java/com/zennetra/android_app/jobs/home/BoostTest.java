package com.zennetra.android_app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.zennetra.android_app.jobs.JobTest;
import com.zennetra.android_app.presentation.ui.boost.BoostDetailFragment;
import com.zennetra.android_app.presentation.ui.boost.SelectBoostActivity;
import com.zennetra.android_app.utils.UiState2;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The boost screen (started by nothing in this version): the boosts the server offers, one
 * boost's detail, and its activation, which the server then holds as the user's active boost.
 */
public class BoostTest extends JobTest {

    @Test
    public void aBoostFromTheListIsActivatedOnTheServer() throws Exception {
        signIn("boost@example.com", "Secreta123!");
        SelectBoostActivity activity = Robolectric.buildActivity(SelectBoostActivity.class).setup().get();
        ViewPager2 pager = activity.getBinding().pager;
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3
                && texts(activity).contains("Café Altura"));

        RecyclerView rows = (RecyclerView) pager.getChildAt(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> detail(activity) != null && detail(activity).getView() != null);
        assertTrue(detail(activity).getBoost().getId().equals("cafe10"));
        // The detail counts the days the boost has left.
        assertEquals("30 días", ((app.ui.binding.BoostItemBinding) detail(activity).getBinding()).durationView.getText().toString());
        assertEquals("Válido por 720:00:00 horas", ((app.ui.binding.BoostItemBinding) detail(activity).getBinding()).validityView.getText().toString());
        detail(activity).getBinding().button.performClick();
        waitFor(() -> activity.getViewModel().getState().getValue() instanceof UiState2.Empty
                || activity.getViewModel().getState().getValue() instanceof UiState2.Error);
        assertEquals(String.valueOf(activity.getViewModel().getState().getValue()), UiState2.Empty.class,
                activity.getViewModel().getState().getValue().getClass());
        // The activation sheet tells the outcome.
        waitFor(() -> sheetTexts(activity).contains("Tu Boost está activo"));
        // A tap closes it.
        activity.getSupportFragmentManager().findFragmentByTag("processstep_dialog").requireView().performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("processstep_dialog") == null);

        // Another boost is refused while this one is active, and the sheet shows the refusal.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> detail(activity) != null && detail(activity).getView() != null
                && !detail(activity).getBoost().getId().equals("cafe10"));
        detail(activity).getBinding().button.performClick();
        waitFor(() -> sheetTexts(activity).contains("Ya tienes un Boost activo"));

        // Opened again, the screen reads the active boost from the server (my_boost).
        SelectBoostActivity again = Robolectric.buildActivity(SelectBoostActivity.class).setup().get();
        waitFor(() -> again.getViewModel().getSelectedBoost().getValue() != null);
        assertEquals("cafe10", again.getViewModel().getSelectedBoost().getValue().getId());
        // Its card opens that boost's detail.
        waitFor(() -> again.getBinding().boost != null);
        again.getBinding().boostSection.getRoot().performClick();
        waitFor(() -> detail(again) != null && detail(again).getView() != null);
        assertEquals("cafe10", detail(again).getBoost().getId());
    }

    private static java.util.List<String> sheetTexts(SelectBoostActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("processstep_dialog");
        return f == null || f.getView() == null ? java.util.Collections.emptyList() : textsUnder(f.getView());
    }

    private static BoostDetailFragment detail(SelectBoostActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("boost_detail");
        return (BoostDetailFragment) f;
    }
}
