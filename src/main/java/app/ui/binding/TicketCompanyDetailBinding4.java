/*
 * Base for a ticket detail layout. It holds a block of company text views, a logo and a status
 * view, four table rows of label and value texts, and three more loose label and value views, all
 * fixed by one constructor. A TicketCompanyDetail is its only variable, and a concrete subclass
 * implements the setter. The getters at the end return some of these same views under other names,
 * and they read a protected detail field that is kept apart from the public one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;

public abstract class TicketCompanyDetailBinding4 extends ViewDataBinding {

    /**
     * This field is separate from the protected ticketCompanyDetail that getTicketCompanyDetail()
     * returns; writing one does not update the other.
     */
    public TicketCompanyDetail mTicketCompanyDetail;

    public final TextView companyAddressView;

    public final TextView companyNameView;

    public final TextView companyPhoneView;

    public final TextView companyTaxIdView;

    public final LinearLayout detailsLayout;

    public final ImageView logoView;

    public final TextView statusView;

    /**
     * Rows one to four each have a TableRow plus a label and a value. The fifth and sixth have
     * only a label and a value, and the seventh has only a label.
     */
    public final TableRow firstRow;

    public final TextView firstLabel;

    public final TextView firstValue;

    public final TableRow secondRow;

    public final TextView secondLabel;

    public final TextView secondValue;

    public final TableRow thirdRow;

    public final TextView thirdLabel;

    public final TextView thirdValue;

    public final TableRow fourthRow;

    public final TextView fourthLabel;

    public final TextView fourthValue;

    public final TextView fifthLabel;

    public final TextView fifthValue;

    public final TextView sixthLabel;

    public final TextView sixthValue;

    public final TextView seventhLabel;

    public TicketCompanyDetailBinding4(Object _bindingComponent, View _root, TextView companyAddressView, TextView companyNameView, TextView companyPhoneView, TextView companyTaxIdView, LinearLayout detailsLayout, ImageView logoView, TextView statusView, TableRow firstRow, TextView firstLabel, TextView firstValue, TableRow secondRow, TextView secondLabel, TextView secondValue, TableRow thirdRow, TextView thirdLabel, TextView thirdValue, TableRow fourthRow, TextView fourthLabel, TextView fourthValue, TextView fifthLabel, TextView fifthValue, TextView sixthLabel, TextView sixthValue, TextView seventhLabel) {
        // Each parameter is assigned to the field of the same name. Many parameters share the
        // TextView type, so views passed in the wrong order would still compile but land in the
        // wrong fields.
        super(_bindingComponent, _root, 0);
        this.companyAddressView = companyAddressView;
        this.companyNameView = companyNameView;
        this.companyPhoneView = companyPhoneView;
        this.companyTaxIdView = companyTaxIdView;
        this.detailsLayout = detailsLayout;
        this.logoView = logoView;
        this.statusView = statusView;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdRow = thirdRow;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
        this.fourthRow = fourthRow;
        this.fourthLabel = fourthLabel;
        this.fourthValue = fourthValue;
        this.fifthLabel = fifthLabel;
        this.fifthValue = fifthValue;
        this.sixthLabel = sixthLabel;
        this.sixthValue = sixthValue;
        this.seventhLabel = seventhLabel;
    }

    public abstract void setTicketCompanyDetail(TicketCompanyDetail ticketCompanyDetail);

    /*
     * The ids of fragment_completed_order (the layout TicketCompanyBinding2 maps) under the names
     * the order screens use: amountMxnTitle is the view passed as companyNameView, row5..row8 are
     * the first..fourth rows, and row5Title/row6Title their value slots.
     */
    public TextView getAmountMxnTitle() { return companyNameView; }

    /**
     * Returns the same object as firstRow, so hiding the row through either name hides the same
     * row.
     */
    public TableRow getRow5() { return firstRow; }

    /**
     * Returns the value view of the first row, not its label.
     */
    public TextView getRow5Title() { return firstValue; }

    public TableRow getRow6() { return secondRow; }

    public TextView getRow6Title() { return secondValue; }

    public TableRow getRow7() { return thirdRow; }

    /**
     * The fourth row's value view has no alias here and is reachable only as fourthValue.
     */
    public TableRow getRow8() { return fourthRow; }

    /** The ticket detail the order screens read and assign; assigning it binds it. */
    public TicketCompanyDetail getTicketCompanyDetail() { return ticketCompanyDetail; }

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail ticketCompanyDetail;
}
