/*
 * Exposes the list view of the fragment_actual_occupation layout and creates its binding. The
 * three-argument inflate adds the default component and defers to the four-argument one, which
 * inflates the layout. The one-argument form inflates directly, and bind wraps a view of that
 * layout that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;

/**
 * Base of a list screen whose only view handed to it is the list.
 */
public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list is fixed here as a final field, and the zero local field count means nothing
     * observable is tracked.
     */
    protected ListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListBinding>inflateInternal(inflater,
                R.layout.fragment_actual_occupation, root, attachToRoot, component);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view comes back unattached and its placement is
        // left to the caller.
        return ViewDataBinding.<ListBinding>inflateInternal(inflater,
                R.layout.fragment_actual_occupation, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of fragment_actual_occupation, and the result is cast to
     * ListBinding.
     */
    public static ListBinding bind(@NonNull View view) {
        return (ListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_actual_occupation);
    }
}
