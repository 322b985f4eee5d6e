/*
 * Declares the view references and the three variables for a company ticket layout, and leaves all
 * binding logic to a subclass. A subclass constructor passes 23 views positionally to the
 * constructor, which only stores them in public final fields. The subclass also implements the
 * three abstract setters, which take the market-open flag, the company name and the
 * TicketCompanyDetail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Abstract, so an instance always comes from a subclass that supplies executeBindings and the
 * setters.
 */
public abstract class CompanyTicketBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final ImageView logoImage;
    public final TableLayout detailsTable;
    public final TableRow firstRow;
    public final TextView priceText;
    public final TextView changeText;
    public final TableRow secondRow;
    public final TextView volumeText;
    public final SlideToActView slideButton;
    public final TextView lowText;
    public final TextView highText;
    public final TableRow thirdRow;
    public final TextView openText;
    public final TextView closeText;
    public final TextView bidText;
    public final TextView askText;
    public final TextView dayRangeText;
    public final TextView yearRangeText;
    public final TextView marketCapText;
    public final TextView sharesText;
    public final TextView dividendText;
    public final LinearLayout headerLayout;
    /**
     * These three variable fields are public and mutable, with no locking or change notification
     * here. The abstract setters below are the declared way to supply them.
     */
    public Boolean marketOpen;
    public String companyName;
    public TicketCompanyDetail companyDetail;

    /**
     * Parameter order differs from field order: headerLayout comes first here but is declared last
     * among the fields. A subclass must pass views in this parameter order, or views end up in the
     * wrong fields.
     */
    public CompanyTicketBinding(final Object o, final View view, final LinearLayout headerLayout, final LinearLayout contentLayout, final TextView titleText, final ImageView logoImage, final TableLayout detailsTable, final TableRow firstRow, final TextView priceText, final TextView changeText, final TableRow secondRow, final TextView volumeText, final SlideToActView slideButton, final TextView lowText, final TextView highText, final TableRow thirdRow, final TextView openText, final TextView closeText, final TextView bidText, final TextView askText, final TextView dayRangeText, final TextView yearRangeText, final TextView marketCapText, final TextView sharesText, final TextView dividendText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change listeners are set up for it.
        super(o, view, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.detailsTable = detailsTable;
        this.firstRow = firstRow;
        this.priceText = priceText;
        this.changeText = changeText;
        this.secondRow = secondRow;
        this.volumeText = volumeText;
        this.slideButton = slideButton;
        this.lowText = lowText;
        this.highText = highText;
        this.thirdRow = thirdRow;
        this.openText = openText;
        this.closeText = closeText;
        this.bidText = bidText;
        this.askText = askText;
        this.dayRangeText = dayRangeText;
        this.yearRangeText = yearRangeText;
        this.marketCapText = marketCapText;
        this.sharesText = sharesText;
        this.dividendText = dividendText;
    }

    /**
     * A Boolean rather than a boolean, so null can be passed as well as true and false.
     */
    public abstract void setMarketOpen(final Boolean p0);

    public abstract void setCompanyName(final String p0);

    public abstract void setCompanyDetail(final TicketCompanyDetail p0);
}
