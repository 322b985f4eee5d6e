/*
 * Abstract data-binding holder for one row that exposes name, symbol, price, change and volume
 * text views, an icon, a progress bar and the row layout, plus three variables (a CompanyInfo, a
 * highlighted flag and a rank) whose setters subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;

public abstract class CompanyInfoItemBinding extends ViewDataBinding {
    public final TextView changeText;
    public final ImageView iconImage;
    public final ProgressBar loadingBar;
    public final TextView nameText;
    public final TextView priceText;
    public final LinearLayout rowLayout;
    public final TextView symbolText;
    public final TextView volumeText;
    public CompanyInfo companyInfo;
    public boolean highlighted;
    /**
     * Boxed Integer, so a rank can be null, unlike the primitive highlighted flag.
     */
    public Integer rank;

    public CompanyInfoItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ProgressBar progressBar, TextView textView4, TextView textView5, LinearLayout linearLayout) {
        super(obj, view, 0);
        // The constructor argument order differs from the field order: name, symbol, price, icon,
        // loading bar, change, volume, then row.
        this.nameText = textView;
        this.symbolText = textView2;
        this.priceText = textView3;
        this.iconImage = imageView;
        this.loadingBar = progressBar;
        this.changeText = textView4;
        this.volumeText = textView5;
        this.rowLayout = linearLayout;
    }

    public abstract void setCompanyInfo(CompanyInfo companyInfo);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setRank(Integer rank);
}
