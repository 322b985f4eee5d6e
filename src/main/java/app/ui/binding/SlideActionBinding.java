/*
 * Declares a slide-to-confirm layout: an icon, a SlideToActView and four text views, with abstract
 * setters for amount, colour, currency, enabled state and several texts. A second group of
 * protected fields and abstract setters covers values such as name, email, phone and balance. A
 * third group, with bodies, stores seven more values and asks for a rebind. A concrete subclass
 * must implement all sixteen abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ncorti.slidetoact.SlideToActView;

public abstract class SlideActionBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView icon;

  public final SlideToActView slideToAct;

  public final LinearLayout layout;

  public final TextView footerText;

  public final TextView hintText;

  public final TextView subtitleText;

  public final TextView titleText;

  public Double mAmount;

  public int mColor;

  public String mConfirmText;

  public String mCurrency;

  /**
   * Boxed, so it can hold null, unlike the int mColor.
   */
  public Boolean mEnabled;

  public String mErrorText;

  public String mSlideText;

  public String mSuccessText;

  /**
   * Views arrive as layout, icon, slideToAct and then the four text views from title to footer,
   * which differs from the field order.
   */
  public SlideActionBinding(Object _bindingComponent, View _root, LinearLayout layout,
      ImageView icon, SlideToActView slideToAct, TextView titleText, TextView subtitleText,
      TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.icon = icon;
    this.slideToAct = slideToAct;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  public abstract void setAmount(Double amount);

  public abstract void setColor(int color);

  public abstract void setConfirmText(String confirmText);

  public abstract void setCurrency(String currency);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setErrorText(String errorText);

  public abstract void setSlideText(String slideText);

  public abstract void setSuccessText(String successText);

    // Values as the layout binding keeps them.
    protected String address;
    /**
     * The only primitive in this group; the other values here are references and may be null.
     */
    protected int avatarRes;
    protected Double balance;
    protected String email;
    protected String name;
    protected String note;
    protected String phone;
    protected Boolean verified;

    // Setters of the layout binding.
    public abstract void setAvatarRes(int avatarRes);
    public abstract void setBalance(Double balance);
    public abstract void setAddress(String address);
    public abstract void setEmail(String email);
    public abstract void setPhone(String phone);
    public abstract void setName(String name);
    public abstract void setVerified(Boolean verified);
    public abstract void setNote(String note);

    // Values of the recurrent trade detail, which binds a company and its schedule.
    protected int companyColor;
    protected String symbol;
    protected String image;
    protected String startDates;
    /**
     * Boxed, so it can hold null, unlike the primitive companyColor.
     */
    protected Boolean isStockOrder;
    protected String quantity;
    protected String periodicity;

    // The setters keep the value and ask for a new binding pass; a layout that shows none of
    // them leaves its views as they are.
    public void setCompanyColor(int companyColor) {
        this.companyColor = companyColor;
        // invalidateAll asks for a full rebind rather than marking one value dirty, so each call
        // re-runs every expression of the concrete binding.
        invalidateAll();
    }
    public void setSymbol(String symbol) {
        this.symbol = symbol;
        invalidateAll();
    }
    public void setImage(String image) {
        this.image = image;
        invalidateAll();
    }
    public void setStartDates(String startDates) {
        this.startDates = startDates;
        invalidateAll();
    }
    public void setIsStockOrder(Boolean isStockOrder) {
        this.isStockOrder = isStockOrder;
        invalidateAll();
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
        invalidateAll();
    }
    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
        invalidateAll();
    }
}
