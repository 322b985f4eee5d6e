/*
 * Abstract binding for a detail screen with a toolbar and one text view. It holds a price and
 * title, subtitle, description, footer and note strings whose setters a generated subclass
 * implements. inflate() builds it from its layout using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final TextView textView;

    public final Toolbar toolbar;

    public double price;

    public String title;

    public String subtitle;

    public String description;

    public String footer;

    public String note;

    public ToolbarTextBinding(Object bindingComponent, View view, TextView textView2, Toolbar toolbar2) {
        // 0 local fields: none of these values is observed for changes.
        super(bindingComponent, view, 0);
        this.textView = textView2;
        this.toolbar = toolbar2;
    }

    public abstract void setDescription(String str);

    public abstract void setFooter(String str);

    public abstract void setNote(String str);

    public abstract void setPrice(double price);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /** Inflates fragment_transfer_cacao_detail, whose generated binding is this class's subclass. */
    @androidx.annotation.NonNull
    public static ToolbarTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates with the given root and attachToRoot and returns the layout's
        // generated binding typed as ToolbarTextBinding.
        return androidx.databinding.ViewDataBinding.<ToolbarTextBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_transfer_cacao_detail, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
