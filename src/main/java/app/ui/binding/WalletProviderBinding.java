/*
 * Declares the views of a wallet provider row, a logo image and two text views, along with title,
 * subtitle and provider variables. A concrete binding implements their abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.WalletProvider;

public abstract class WalletProviderBinding
extends ViewDataBinding {
    public final ImageView logoView;
    public final TextView nameText;
    public final TextView detailText;
    public WalletProvider provider;
    public String subtitle;
    public String title;

    /**
     * Takes the view first and the binding component last, and passes 0 observed fields to
     * ViewDataBinding.
     */
    public WalletProviderBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object object) {
        super(object, view, 0);
        this.logoView = imageView;
        this.nameText = textView;
        this.detailText = textView2;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setProvider(WalletProvider provider);
}
