/*
 * Abstract base binding for a header layout with a button, an icon, two text views and a
 * RecyclerView, plus three bindable values whose setters are left to subclasses. The two Boolean
 * fields are boxed, so they can hold null as well as true or false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;

    public final TextView subtitleView;

    public final TextView titleView;
    public Boolean showIcon;
    public String title;
    public Boolean showDivider;

    /**
     * The first TextView argument becomes titleView and the second becomes subtitleView.
     */
    public ListHeaderBinding2(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.primaryButton = appCompatButton;
        this.iconView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.itemList = recyclerView;
    }

    public abstract void setTitle(String str);

    public abstract void setShowIcon(Boolean bool);

    public abstract void setShowDivider(Boolean bool);
}
