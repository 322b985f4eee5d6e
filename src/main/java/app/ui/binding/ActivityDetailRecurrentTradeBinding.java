/*
 * Fills the recurrent trade detail screen. The constructor finds the card, icon, slider and text
 * views by id and hands them to SlideActionBinding, and it keeps the quantity and logo views
 * itself. Of the setters in this class, only setAmount schedules a rebind. executeBindings then
 * copies the symbol, company colour, logo image, amount or quantity, periodicity and start dates
 * into the views. The dirty flag is read and written under this object's lock, while view updates
 * happen after the lock is released.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ncorti.slidetoact.SlideToActView;
import com.zennetra.android_app.R;

import formatting.NumberFormatter;

/**
 * Binding of the activity_detail_recurrent_trade layout: the slide-to-stop panel of a recurrent
 * trade. The company card shows the symbol and logo, then the amount (or the quantity for a stock
 * order), the periodicity and the start dates; the slider asks to stop the trade.
 */
public class ActivityDetailRecurrentTradeBinding extends SlideActionBinding {

    @NonNull
    public final TextView quantityText;

    /**
     * findViewById returns null when the layout has no view with that id; executeBindings then
     * skips the colour and image entirely.
     */
    @Nullable
    private final ImageView logoView;

    /**
     * Starts with every bit set; the constructor's invalidateAll sets 0x1 and each executeBindings
     * pass clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailRecurrentTradeBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Views are found by id instead of through mapBindings slots, so an id missing from the
        // layout yields null here rather than an exception.
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.recurrentCard),
                (ImageView) root.findViewById(R.id.recurrentIcon),
                (SlideToActView) root.findViewById(R.id.slideToAct),
                (TextView) root.findViewById(R.id.titleText),
                (TextView) root.findViewById(R.id.subtitleText),
                (TextView) root.findViewById(R.id.hintText),
                (TextView) root.findViewById(R.id.footerText));
        this.quantityText = root.findViewById(R.id.recurrentQuantity);
        this.logoView = root.findViewById(R.id.recurrentImage);
        // Registers the binding on the root so the runtime can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which fills the views from whatever values the fields hold
        // when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The screen sets every value through the setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are filled, so an invalidateAll that arrives meanwhile leaves
        // the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        titleText.setText(symbol);
        ImageView logo = logoView;
        if (logo != null) {
            logo.setBackgroundColor(companyColor);
            // A null or empty image skips the Glide load, so only the background colour changes;
            // Glide.with(logo) ties the request to the lifecycle of the screen holding the view.
            if (image != null && !image.isEmpty()) {
                Glide.with(logo).load(image).into(logo);
            }
        }
        // A null isStockOrder counts as not a stock order. For example, with isStockOrder null and
        // mAmount 25.0 the formatted amount is shown and the quantity is hidden; a null mAmount
        // gives null text, which the TextView shows as empty.
        boolean stockOrder = Boolean.TRUE.equals(isStockOrder);
        // A stock order is for a number of shares; any other order is for an amount of money.
        subtitleText.setText(mAmount != null ? NumberFormatter.format(mAmount, true) : null);
        // Exactly one of the amount and quantity views is visible after each pass.
        subtitleText.setVisibility(stockOrder ? View.GONE : View.VISIBLE);
        quantityText.setText(quantity);
        quantityText.setVisibility(stockOrder ? View.VISIBLE : View.GONE);
        hintText.setText(periodicity);
        footerText.setText(startDates);
    }

    @Override
    public void setAmount(Double amount) {
        // The only setter here that calls invalidateAll, so a new amount reaches the views on the
        // next pass.
        this.mAmount = amount;
        invalidateAll();
    }

    @Override
    public void setColor(int color) {
        // Stores the value without scheduling a rebind, as the setters below also do.
        this.mColor = color;
    }

    @Override
    public void setConfirmText(String confirmText) {
        this.mConfirmText = confirmText;
    }

    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public void setErrorText(String errorText) {
        this.mErrorText = errorText;
    }

    @Override
    public void setSlideText(String slideText) {
        this.mSlideText = slideText;
    }

    @Override
    public void setSuccessText(String successText) {
        this.mSuccessText = successText;
    }

    @Override
    public void setAvatarRes(int avatarRes) {
        this.avatarRes = avatarRes;
    }

    @Override
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @NonNull
    public static ActivityDetailRecurrentTradeBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates the layout with the default DataBindingComponent; root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityDetailRecurrentTradeBinding>inflateInternal(inflater,
                R.layout.activity_detail_recurrent_trade, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
