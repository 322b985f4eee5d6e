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
 * Abstract holder for the ticket detail views. Subclasses implement the three setters and decide
 * how companyName, confirmed and ticket reach the views.
 */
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
    * These are only written through the abstract setters below. Nothing in this class reads them,
    * so a subclass must keep them in step with the views.
    */
   public String companyName;
   public Boolean confirmed;
   public TicketCompanyDetail ticket;

   /**
    * Each view arrives already resolved and is stored unchanged, with no null check. A layout
    * without one of these views leaves that field null.
    */
   public TicketCompanyDetailBinding5(Object bindingComponent, View root, LinearLayout contentLayout, LinearLayout headerLayout, TextView titleText, ImageView statusIcon, TableLayout detailTable, TableRow firstRow, TextView firstValueText, TextView secondValueText, TableRow secondRow, TextView secondLabelText, SlideToActView slideToConfirm, TextView thirdLabelText, TextView thirdValueText, TableRow fourthRow, TextView fourthLabelText, TextView fourthValueText, TextView fifthLabelText, TextView sixthLabelText, TextView seventhLabelText, TextView eighthLabelText, TextView ninthLabelText, TextView tenthLabelText) {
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
    * The three setters form the whole bindable surface of this layout.
    */
   public abstract void setCompanyName(String companyName);

   public abstract void setConfirmed(Boolean confirmed);

   public abstract void setTicket(TicketCompanyDetail ticket);
}
