/*
 * Base for a wallet provider selector. The constructor fixes eight linear layouts, a label and a
 * logo view. A click listener, a selected flag, a code, a logo URL, a name and a WalletProvider
 * are variables, each set through an abstract setter. The getters at the end read the protected
 * fields, not the public m-prefixed ones. The saved credential flag is a plain field with its own
 * getter and setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.WalletProvider;

public abstract class WalletProviderSelectorBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final LinearLayout fifthOptionLayout;

    public final LinearLayout firstOptionLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout fourthOptionLayout;

    public final LinearLayout secondOptionLayout;

    public final LinearLayout sixthOptionLayout;

    public final LinearLayout thirdOptionLayout;

    public final TextView labelView;

    public final ImageView logoView;

    public View.OnClickListener mClickListener;

    /**
     * The type is boxed, so the value can be null; the protected selected field and
     * getWalletSelected() share that type.
     */
    public Boolean mWalletSelected;

    public String mWalletCode;

    public String mWalletLogoUrl;

    public String mWalletName;

    public WalletProviderSelectorBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, LinearLayout firstOptionLayout, LinearLayout secondOptionLayout, LinearLayout thirdOptionLayout, ImageView logoView, LinearLayout fourthOptionLayout, LinearLayout fifthOptionLayout, TextView labelView, LinearLayout sixthOptionLayout, LinearLayout footerLayout) {
        // Parameters are not in field order: logoView and labelView sit between the option
        // layouts. A subclass must follow this list, because swapped views of the same type still
        // compile.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.logoView = logoView;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fifthOptionLayout = fifthOptionLayout;
        this.labelView = labelView;
        this.sixthOptionLayout = sixthOptionLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setWalletLogoUrl(String walletLogoUrl);

    public abstract void setWalletCode(String walletCode);

    public abstract void setWalletProvider(WalletProvider walletProvider);

    public abstract void refreshSelection();

    public abstract void setSelected(Boolean selected);

    public abstract void setWalletName(String walletName);

    // Values as the layout binding keeps them.
    protected View.OnClickListener clickListener;
    protected Boolean selected;
    protected String walletCode;
    protected String walletLogoUrl;
    protected String walletName;

    protected WalletProvider walletProvider;
    protected boolean savedCredential;

    // Read sides of the bound values, so callers read and write them as properties.
    public View.OnClickListener getClickListener() { return clickListener; }
    public String getWalletCode() { return walletCode; }
    public String getWalletLogoUrl() { return walletLogoUrl; }
    public String getWalletName() { return walletName; }
    public WalletProvider getWalletProvider() { return walletProvider; }
    /**
     * Returns the protected selected field, which may be null, so unboxing the result without a
     * check can throw.
     */
    public Boolean getWalletSelected() { return selected; }

    /** Whether the user keeps a saved login credential on this device. */
    public boolean getSavedCredential() { return savedCredential; }
    /**
     * Only writes the field; it sets no dirty bit and requests no rebind.
     */
    public void setSavedCredential(boolean value) { savedCredential = value; }
}
