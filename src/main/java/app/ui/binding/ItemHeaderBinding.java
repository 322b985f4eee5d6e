/*
 * Holds the views of a header item: title, subtitle, footer and an action view, which is a
 * LinearLayout or an AppCompatButton depending on the constructor. The first constructor also
 * stores two extra TextViews as untyped fields; the other two leave them null. The protected
 * fields carry values that subclasses set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Typed as View so that both the LinearLayout and the AppCompatButton constructors can fill
     * it.
     */
    @NonNull
    public final View actionButton;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    public Object extraView;
    public Object extraView2;
    public Object pendingData;

    /**
     * The sixth and seventh views go into extraView and extraView2; nothing here casts them back.
     */
    public ItemHeaderBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout actionButton, TextView subtitleView, TextView footerView, TextView extraView, TextView extraView3) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.extraView = extraView;
        this.extraView2 = extraView3;
    }

    /**
     * This constructor and the next leave extraView and extraView2 null.
     */
    public ItemHeaderBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, TextView titleView, TextView subtitleView, TextView footerView, int extraView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public ItemHeaderBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, TextView titleView, TextView subtitleView, TextView footerView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    // Values as the layout binding keeps them.
    protected String mCallLineText;
    protected String mDescription;
    protected String mFooterValueDescription;

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.crypto.TicketOrderCryptoData mData;
}
