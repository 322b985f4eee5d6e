/*
 * Abstract base for a binding that shows a ticket detail. It holds a header, a table of rows,
 * label and value text views, a status icon and a slide control, plus fields for three bound
 * variables whose setters subclasses implement. The constructor only stores views. The getters
 * expose existing fields under screen names, and four more look views up by id under the root on
 * each call instead of holding fields.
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

public abstract class TicketCompanyDetailBinding5 extends androidx.databinding.ViewDataBinding {
   public final LinearLayout contentLayout;
   public final LinearLayout headerLayout;
   public final TextView titleText;
   public final ImageView statusIcon;
   public final TableLayout detailTable;
   public final TableRow firstRow;
   public final TextView firstValueText;
   public final TextView secondValueText;
   public final TableRow secondRow;
   public final TextView secondLabelText;
   public final SlideToActView slideToConfirm;
   public final TextView thirdLabelText;
   public final TextView thirdValueText;
   public final TableRow fourthRow;
   public final TextView fourthLabelText;
   public final TextView fourthValueText;
   public final TextView fifthLabelText;
   public final TextView sixthLabelText;
   public final TextView seventhLabelText;
   public final TextView eighthLabelText;
   public final TextView ninthLabelText;
   public final TextView tenthLabelText;
   /**
    * Fields for the bound variables; this class declares them but never assigns them, and
    * getIsConfirmed returns whatever confirmed holds.
    */
   public String companyName;
   public Boolean confirmed;
   public TicketCompanyDetail ticket;

   public TicketCompanyDetailBinding5(Object bindingComponent, View root, LinearLayout contentLayout, LinearLayout headerLayout, TextView titleText, ImageView statusIcon, TableLayout detailTable, TableRow firstRow, TextView firstValueText, TextView secondValueText, TableRow secondRow, TextView secondLabelText, SlideToActView slideToConfirm, TextView thirdLabelText, TextView thirdValueText, TableRow fourthRow, TextView fourthLabelText, TextView fourthValueText, TextView fifthLabelText, TextView sixthLabelText, TextView seventhLabelText, TextView eighthLabelText, TextView ninthLabelText, TextView tenthLabelText) {
      // The 0 is the number of local fields the runtime observes.
      super(bindingComponent, root, 0);
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.statusIcon = statusIcon;
      this.detailTable = detailTable;
      this.firstRow = firstRow;
      this.firstValueText = firstValueText;
      this.secondValueText = secondValueText;
      this.secondRow = secondRow;
      this.secondLabelText = secondLabelText;
      this.slideToConfirm = slideToConfirm;
      this.thirdLabelText = thirdLabelText;
      this.thirdValueText = thirdValueText;
      this.fourthRow = fourthRow;
      this.fourthLabelText = fourthLabelText;
      this.fourthValueText = fourthValueText;
      this.fifthLabelText = fifthLabelText;
      this.sixthLabelText = sixthLabelText;
      this.seventhLabelText = seventhLabelText;
      this.eighthLabelText = eighthLabelText;
      this.ninthLabelText = ninthLabelText;
      this.tenthLabelText = tenthLabelText;
   }

   /**
    * Implementations receive each bound value. In this class only setIsConfirmed calls one of
    * them.
    */
   public abstract void setCompanyName(String companyName);

   public abstract void setConfirmed(Boolean confirmed);

   public abstract void setTicket(TicketCompanyDetail ticket);

   /*
    * The views of fragment_detail_pending_order under the names the pending-order screen uses.
    * By their ids: row6 is firstRow, row6Title secondValueText, row7 secondRow, tableAproxMxn
    * fourthRow, contentSymbol headerLayout and disclaimer titleText.
    */
   public TableRow getRow6() { return firstRow; }

   public TextView getRow6Title() { return secondValueText; }

   public TableRow getRow7() { return secondRow; }

   public TableRow getTableAproxMxn() { return fourthRow; }

   public LinearLayout getContentSymbol() { return headerLayout; }

   public TextView getDisclaimer() { return titleText; }

   /* The market-order views, found by id under the root. */
   public TextView getTxtPrice() { return getRoot().findViewById(com.zennetra.android_app.R.id.txtPrice); }

   public View getTxtPending() { return getRoot().findViewById(com.zennetra.android_app.R.id.txtPending); }

   public TextView getTxtBubble() { return getRoot().findViewById(com.zennetra.android_app.R.id.txtBubble); }

   public View getOrderContentComplete() { return getRoot().findViewById(com.zennetra.android_app.R.id.orderContentComplete); }

   /** Whether the ticket is a confirmed buy; assigning it binds it through setConfirmed. */
   public Boolean getIsConfirmed() { return confirmed; }

   /**
    * Delegates to the abstract setConfirmed, so confirmed changes only if the implementation
    * writes it.
    */
   public void setIsConfirmed(Boolean isConfirmed) { setConfirmed(isConfirmed); }
}
