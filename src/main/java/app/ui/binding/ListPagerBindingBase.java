/*
 * Gives the activity_transfers_records layout a binding with five final views: an image button, a
 * list, a search box, a title text and a pager. The inflate overloads and bind all create it from
 * that one layout. The three-argument and one-argument inflate forms use the default component,
 * while the four-argument form takes one from the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zennetra.android_app.R;

/**
 * Base of the transfer records screen: an image button, a search box, a title text, the pager and
 * the list.
 */
public abstract class ListPagerBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchBox;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view is assigned once, after the superclass constructor. Since all five are final, none
     * can be replaced later.
     */
    protected ListPagerBindingBase(Object bindingComponent, View root, ImageView imageView,
            RecyclerView recyclerView, EditText searchBox, TextView textView, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ListPagerBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Only fills in the default component, so both of these inflate paths end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPagerBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListPagerBindingBase>inflateInternal(inflater,
                R.layout.activity_transfers_records, root, attachToRoot, component);
    }

    @NonNull
    public static ListPagerBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned view is not added to any view group, and
        // its placement is left to the caller.
        return ViewDataBinding.<ListPagerBindingBase>inflateInternal(inflater,
                R.layout.activity_transfers_records, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListPagerBindingBase bind(@NonNull View view) {
        // Builds the binding for a view that is the root of activity_transfers_records and casts
        // it to this base type.
        return (ListPagerBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view,
                R.layout.activity_transfers_records);
    }
}
