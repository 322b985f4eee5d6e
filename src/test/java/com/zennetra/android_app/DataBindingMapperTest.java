package com.zennetra.android_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapters.StockAdapter;
import app.ui.binding.StatusLabelBinding;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A layout from res/ is bound through DataBindingUtil, the app-level mapper and the module's
 * mapper, and a bound value reaches its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {

    /** The variable id under which StatusLabelBinding takes its label text. */
    private static final int LABEL_VARIABLE = 75;

    @Test
    public void mapperBindsTheLayoutAndTheLabelShowsInItsView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.item_movement_date, null, false);

        assertTrue(binding instanceof StatusLabelBinding);
        StatusLabelBinding row = (StatusLabelBinding) binding;
        View root = row.getRoot();
        assertSame(row.statusLabel, root);
        assertSame(row, DataBindingUtil.getBinding(root));

        assertTrue(row.setVariable(LABEL_VARIABLE, "12 de marzo"));
        row.executePendingBindings();
        assertEquals("12 de marzo", ((TextView) root).getText().toString());

        // An id the binding does not declare is refused and changes nothing.
        assertFalse(row.setVariable(-1, "other"));
        row.executePendingBindings();
        assertEquals("12 de marzo", row.statusLabel.getText().toString());
    }

    /**
     * A stock list row as the home's adapter makes it: the header that expands the companies is a
     * view inside the row, and the row itself is what opens the list.
     */
    @Test
    public void aStockListRowsHeaderSitsInsideTheRowThatOpensTheList() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StockAdapter adapter = new StockAdapter(list -> Unit.INSTANCE, company -> Unit.INSTANCE);
        RecyclerView lists = new RecyclerView(activity);
        lists.setLayoutManager(new LinearLayoutManager(activity));

        StockAdapter.StockItemHolder row = (StockAdapter.StockItemHolder) adapter.onCreateViewHolder(lists, 0);

        assertSame(row.itemView, row.getBinding().getItemCustomList());
        assertSame(row.itemView, row.getBinding().getItemSwitch().getParent());
    }
}
