/*
 * Declares the ten views and the variables of a movement detail layout: a description, a category,
 * a movement detail, a wallet provider, an expanded flag and a click listener. The constructor
 * only stores the views and passes 0 observable fields. Each abstract setter is left to a
 * subclass, which decides how a value reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.WalletProvider;
import com.zennetra.android_app.domain.entities.movement.Movement;
import com.zennetra.android_app.domain.entities.movement.MovementDetail;

public abstract class MovementDetailBinding2 extends ViewDataBinding {

    /**
     * A constant of 0 that nothing in this class reads.
     */
    public static final int UNSET_ID = 0;

    public final TableLayout tableLayout;
    public String description;
    public Movement.Category category;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final ScrollView scrollView;
    public final TextView textView2;
    public final LinearLayout linearLayout2;
    public final Toolbar toolbar;
    public final TextView textView3;
    public final TextView textView4;
    /**
     * The variable fields hold whatever was last assigned. They start as null, and expanded starts
     * as false.
     */
    public MovementDetail movementDetail;
    public WalletProvider walletProvider;
    public boolean expanded;
    public View.OnClickListener clickListener;
    public MovementDetailBinding2(Object bindingComponent, View root, TableLayout tableLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, ScrollView scrollView, TextView textView2, LinearLayout linearLayout2, Toolbar toolbar, TextView textView3, TextView textView4) {
        // No observable local fields are registered for this layout.
        super(bindingComponent, root, 0);
        this.tableLayout = tableLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.scrollView = scrollView;
        this.textView2 = textView2;
        this.linearLayout2 = linearLayout2;
        this.toolbar = toolbar;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setDescription(String description);

    public abstract void setCategory(Movement.Category category);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setMovementDetail(MovementDetail movementDetail);

    public abstract void setExpanded(boolean expanded);

    public abstract void setWalletProvider(WalletProvider walletProvider);
}
