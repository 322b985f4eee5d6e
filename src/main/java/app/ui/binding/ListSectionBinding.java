/*
 * Holds a section's header text, its content layout and a recycler view for its options, each set
 * by the constructor in the order they are passed, with no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends ViewDataBinding {

    public final TextView headerText;

    public final LinearLayoutCompat contentLayout;
    public final RecyclerView optionList;
    public ListSectionBinding(Object bindingGarbage,
            View anchor,
            TextView bindingView1,
            LinearLayoutCompat bindingView2,
            RecyclerView bindingView3) {
        super(bindingGarbage, anchor, 0);
        headerText = bindingView1;
        contentLayout = bindingView2;
        optionList = bindingView3;
    }

}
