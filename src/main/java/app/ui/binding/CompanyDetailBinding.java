/*
 * Declares the logo view and the variables of a company detail layout: two color ints, a
 * CompanyDetail and a percentage value. Subclasses implement the setters. getValue() returns
 * boundValue, which stays null until code assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;

public abstract class CompanyDetailBinding  extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final ImageView logo;

    public int primaryColor;

    public CompanyDetail companyDetail;

    public int secondaryColor;

    public CompanyDetailBinding(Object obj, View view, ImageView imageView) {
        // Passes zero observable local fields, so nothing here is tracked for changes.
        super(obj, view, 0);
        this.logo = imageView;
    }

    public abstract void setPrimaryColor(int textColorResId);

    public abstract void setCompanyDetail(CompanyDetail companyDetail);

    public abstract void setSecondaryColor(int textColorResId);

    public abstract void setValue(Double value);


    /** The last percentage value bound, for callers that read it back. */
    protected Double boundValue;

    public Double getValue() { return boundValue; }
}
