/*
 * Holds typed references to every view of an order ticket layout, from title and logo to four
 * table rows and seven label and value pairs, plus the bindable ticket detail. inflate builds the
 * layout through DataBindingUtil. A set of getters hands some of the same views out under other
 * names, so one view may be reached by two names. getDetail reads the bindable mDetail, not the
 * protected detail field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail;

public abstract class TicketCompanyBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * callers read it at run time instead of copying the value.
     */
    public static final int DEFAULT_SECTION;

    static {
        DEFAULT_SECTION = 0;
    }

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TableRow rowOne;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TableRow rowTwo;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TableRow rowThree;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TableRow rowFour;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView valueSeven;

    @Bindable
    public TicketCompanyDetail mDetail;

    /**
     * Each argument is stored in the field of the same name, in declaration order. The zero passed
     * up registers no observable fields.
     */
    public TicketCompanyBinding(Object _bindingComponent, View _root,
            TextView titleLabel, TextView subtitleLabel, TextView typeLabel, TextView statusLabel,
            ImageView logoView, LinearLayout infoLayout, ImageView arrowView,
            TextView descriptionLabel, TableRow rowOne, TextView labelOne, TextView valueOne,
            TableRow rowTwo, TextView labelTwo, TextView valueTwo, TableRow rowThree,
            TextView labelThree, TextView valueThree, TableRow rowFour, TextView labelFour,
            TextView valueFour, TextView labelFive, TextView valueFive, TextView labelSix,
            TextView valueSix, TextView labelSeven, TextView valueSeven) {
        super(_bindingComponent, _root, 0);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.typeLabel = typeLabel;
        this.statusLabel = statusLabel;
        this.logoView = logoView;
        this.infoLayout = infoLayout;
        this.arrowView = arrowView;
        this.descriptionLabel = descriptionLabel;
        this.rowOne = rowOne;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.rowTwo = rowTwo;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.rowThree = rowThree;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.rowFour = rowFour;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
        this.labelFive = labelFive;
        this.valueFive = valueFive;
        this.labelSix = labelSix;
        this.valueSix = valueSix;
        this.labelSeven = labelSeven;
        this.valueSeven = valueSeven;
    }

    public abstract void setDetail(@Nullable TicketCompanyDetail detail);

    // The detail as the layout binding keeps it.
    protected TicketCompanyDetail detail;

    /** Inflates the order ticket (activity_order_stock, the layout this binding is made for). */
    public static TicketCompanyBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding that is cast to this type on return,
        // so the layout named here must produce a subclass of this class or the call throws
        // ClassCastException. The view is added to root only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.zennetra.android_app.R.layout.activity_order_stock, root, attachToRoot);
    }

    /* The ticket rows under the names the order notification dialog fills them by: the fee
     * title, then the optional rows five to eight (commission, total and the rest) with their
     * titles. */

    public TextView getAmountMxnTitle() {
        // Returns descriptionLabel itself, so changes made through this getter show in that same
        // view.
        return descriptionLabel;
    }

    /**
     * The row getters map onto the first four table rows in order: rows 5 to 8 are rowOne to
     * rowFour.
     */
    public TableRow getRow5() {
        return rowOne;
    }

    public TextView getRow5Title() {
        // The two title getters return the value text views of rows one and two, valueOne and
        // valueTwo, not their label views.
        return valueOne;
    }

    public TableRow getRow6() {
        return rowTwo;
    }

    public TextView getRow6Title() {
        return valueTwo;
    }

    public TableRow getRow7() {
        return rowThree;
    }

    public TableRow getRow8() {
        return rowFour;
    }

    /** The ticket shown; with setDetail it forms the detail property the dialog sets. */
    @Nullable
    public TicketCompanyDetail getDetail() {
        // Returns the bindable field, so it shows whatever the setDetail implementation stored in
        // mDetail.
        return mDetail;
    }
}
