/*
 * Abstract base binding that holds a ViewPager2, a RecyclerView and a Button and declares no
 * variables. The 0 passed to ViewDataBinding means it tracks no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerListBinding extends androidx.databinding.ViewDataBinding {
    public final ViewPager2 pager;
    public final RecyclerView list;
    public final Button button;

    public PagerListBinding(Object object, View view, ViewPager2 viewPager2,
                            RecyclerView recyclerView, Button button2) {
        super(object, view, 0);
        this.pager = viewPager2;
        this.list = recyclerView;
        this.button = button2;
    }
}
