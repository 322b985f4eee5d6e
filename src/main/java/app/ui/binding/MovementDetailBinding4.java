/*
 * Binds a ticker, a price, a subtitle and an array of up to six tag strings onto a movement detail
 * screen, showing or hiding rows depending on which tags are present. Each setter stores into an
 * inherited field, ORs a bit into mDirtyFlags and requests a rebind: ticker 0x1, price 0x2, tags
 * 0x4, subtitle 0x10. 0x20 is the full-refresh bit set by invalidateAll. executeBindings copies
 * and clears the flags, derives tag texts and visibilities only when the tags changed, and then
 * writes only the views whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.zennetra.android_app.domain.entities.newmovement.NewMovement;
import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class MovementDetailBinding4 extends TradeSummaryBinding {
    // Under the name this binding uses.
    public final TextView sixthRowValue;
    /**
     * Maps view ids to slots 16 to 29; slots 0 to 15 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView titleText2;
    public final TextView priceText;
    public final LinearLayout detailsLayout2;
    public final TextView fifthValue;
    public final TableRow fifthRow;
    public final TextView sixthValue;
    public final TableRow sixthRow;
    public final TextView secondValue;
    public final TableRow secondRow;
    public final TextView thirdValue;
    public final TableRow thirdRow;
    public final TextView fourthValue;
    public final TableRow firstRow;

    static {
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.clearIcon, 17);
        sViewsWithIds.put(2131362391, 18);
        sViewsWithIds.put(2131363093, 19);
        sViewsWithIds.put(R.id.movementVolumeText, 20);
        sViewsWithIds.put(R.id.rangeText, 21);
        sViewsWithIds.put(R.id.changeText, 22);
        sViewsWithIds.put(R.id.movementOpenText, 23);
        sViewsWithIds.put(R.id.movementCloseText, 24);
        sViewsWithIds.put(R.id.movementHighText, 25);
        sViewsWithIds.put(R.id.movementLowText, 26);
        sViewsWithIds.put(R.id.marketCapText, 27);
        sViewsWithIds.put(2131364113, 28);
        sViewsWithIds.put(2131361813, 29);
    }

    public MovementDetailBinding4(DataBindingComponent _bindingComponent, View _root) {
        // Thirty slots cover every view this binding reaches, including the fourteen mapped by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 30, null, sViewsWithIds));
    }

    private MovementDetailBinding4(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass receives twelve views in its own parameter order, and the remaining slots
        // are assigned below.
        super(_bindingComponent, _root, (ImageView) bindings[17], (TextView) bindings[9], (LinearLayout) bindings[28],
                (TextView) bindings[3], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26],
                (TextView) bindings[27]);
        // sixthRowValue is the same view object as the inherited titleText, so a write through
        // either name changes that one view.
        this.sixthRowValue = this.titleText;
        TextView labelText = (TextView) bindings[29];
        CardView card = (CardView) bindings[18];
        ImageView image = (ImageView) bindings[19];
        Toolbar toolbar = (Toolbar) bindings[16];
        this.sixthRowValue.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Field names do not follow slot order: secondValue is slot 11, sixthValue slot 7,
        // firstRow slot 10 and sixthRow slot 8, so match fields by index rather than by name.
        TextView secondValue = (TextView)bindings[11];
        this.secondValue = secondValue;
        this.secondValue.setTag(null);
        TextView sixthValue = (TextView)bindings[7];
        this.sixthValue = sixthValue;
        this.sixthValue.setTag(null);
        TextView priceText = (TextView)bindings[2];
        this.priceText = priceText;
        this.priceText.setTag(null);
        LinearLayout detailsLayout2 = (LinearLayout)bindings[4];
        this.detailsLayout2 = detailsLayout2;
        this.detailsLayout2.setTag(null);
        TextView fifthValue = (TextView)bindings[5];
        this.fifthValue = fifthValue;
        this.fifthValue.setTag(null);
        TableRow fifthRow = (TableRow)bindings[6];
        this.fifthRow = fifthRow;
        this.fifthRow.setTag(null);
        TableRow secondRow = (TableRow)bindings[12];
        this.secondRow = secondRow;
        this.secondRow.setTag(null);
        TextView thirdValue = (TextView)bindings[13];
        this.thirdValue = thirdValue;
        this.thirdValue.setTag(null);
        TableRow thirdRow = (TableRow)bindings[14];
        this.thirdRow = thirdRow;
        this.thirdRow.setTag(null);
        TextView fourthValue = (TextView)bindings[15];
        this.fourthValue = fourthValue;
        this.fourthValue.setTag(null);
        TableRow firstRow = (TableRow)bindings[10];
        this.firstRow = firstRow;
        this.firstRow.setTag(null);
        TableRow sixthRow = (TableRow)bindings[8];
        this.sixthRow = sixthRow;
        this.sixthRow.setTag(null);
        // Slot 1 is stored as titleText2, which is a different view from the inherited titleText
        // aliased by sixthRowValue.
        TextView titleText = (TextView)bindings[1];
        this.titleText2 = titleText;
        this.titleText2.setTag(null);
        this.nameText.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x20 so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x24, 0x21, 0x30 and 0x22), so a
                // full refresh rewrites all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setTicker((String) variable);
        }
        else if (6 == variableId) {
            // Price is a boxed Double, so a null value passes through here and is stored as is.
            setPrice((Double) variable);
        }
        else if (165 == variableId) {
            // The value must be a String[]; a different array type fails the cast with
            // ClassCastException.
            setTags((String[]) variable);
        }
        else if (182 == variableId) {
            NewMovement movement = (NewMovement) variable;
        }
        else if (278 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x10 marks the subtitle, and executeBindings writes it into priceText through
            // the mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public final void setPrice(Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x2 marks the price, which is rendered into nameText by setMxnPriceWithSpan
            // through the mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setTicker(String Ticker) {
        this.mTicker = Ticker;
        synchronized(this) {
            // Bit 0x1 marks the ticker, which is written to titleText2 through the mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public final void setTags(String[] Tags) {
        // Only the array reference is kept. Later changes to its elements appear only after a pass
        // that has bit 0x4 or 0x20, since other passes skip the tag branch.
        this.mTags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public final void setMovement() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the setters' lock means a value set during this pass
        // schedules its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String ticker = mTicker;
        Double price = mPrice;
        String[] tags = mTags;
        String subtitle = mSubtitle;
        String tag0 = null;
        String tag1 = null;
        String tag2 = null;
        String tag3 = null;
        String tag4 = null;
        String tag5 = null;
        int tag0Visibility = 0;
        int tag1Visibility = 0;
        int tag2Visibility = 0;
        int tag3Visibility = 0;
        int tag4Visibility = 0;
        int tag5Visibility = 0;

        // getFromArray returns null for an index past the end of the array. For example, tags
        // {"A", "B"} give tag0 "A" and tag1 "B" and leave tag2 to tag5 null, and a null array
        // leaves all six null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (tags != null) {
                tag4 = (String) ViewDataBinding.getFromArray(tags, 4);
                tag0 = (String) ViewDataBinding.getFromArray(tags, 0);
                tag3 = (String) ViewDataBinding.getFromArray(tags, 3);
                tag2 = (String) ViewDataBinding.getFromArray(tags, 2);
                tag5 = (String) ViewDataBinding.getFromArray(tags, 5);
                tag1 = (String) ViewDataBinding.getFromArray(tags, 1);
            }
            boolean hasTag4 = tag4 != null;
            boolean hasTag0 = tag0 != null;
            boolean hasTag3 = tag3 != null;
            boolean hasTag2 = tag2 != null;
            boolean hasTag5 = tag5 != null;
            boolean hasTag1 = tag1 != null;
            // record which branch each tag took
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasTag4 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasTag0 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasTag3 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasTag2 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasTag5 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasTag1 ? 0x80L : 0x40L;
            }
            // Each present tag yields VISIBLE and each null tag GONE; the default 0 equals
            // View.VISIBLE but is never applied, because the views are written only under the same
            // 0x24 check.
            tag1Visibility = hasTag1 ? View.VISIBLE : View.GONE;
            tag4Visibility = hasTag4 ? View.VISIBLE : View.GONE;
            tag0Visibility = hasTag0 ? View.VISIBLE : View.GONE;
            tag3Visibility = hasTag3 ? View.VISIBLE : View.GONE;
            tag2Visibility = hasTag2 ? View.VISIBLE : View.GONE;
            tag5Visibility = hasTag5 ? View.VISIBLE : View.GONE;
        }
        // Each tag sets one text and one container: tag0 sets fifthValue and detailsLayout2, tag1
        // sixthValue and fifthRow, tag2 sixthRowValue and sixthRow, tag3 secondValue and firstRow,
        // tag4 thirdValue and secondRow, and tag5 fourthValue and thirdRow. With {"A", "B"} only
        // detailsLayout2 and fifthRow stay visible.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setTextOrHideIfNull(this.sixthRowValue, tag2);
            this.firstRow.setVisibility(tag3Visibility);
            BindingAdapters.setTextOrHideIfNull(this.secondValue, tag3);
            this.secondRow.setVisibility(tag4Visibility);
            BindingAdapters.setTextOrHideIfNull(this.thirdValue, tag4);
            this.thirdRow.setVisibility(tag5Visibility);
            BindingAdapters.setTextOrHideIfNull(this.fourthValue, tag5);
            this.detailsLayout2.setVisibility(tag0Visibility);
            BindingAdapters.setTextOrHideIfNull(this.fifthValue, tag0);
            this.fifthRow.setVisibility(tag1Visibility);
            BindingAdapters.setTextOrHideIfNull(this.sixthValue, tag1);
            this.sixthRow.setVisibility(tag2Visibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setTextOrHideIfNull(this.titleText2, ticker);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setTextOrHideIfNull(this.priceText, subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBinder.setMxnPriceWithSpan(this.nameText, price);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    // Marks every bound value as changed so the next pass rebinds all views.
    @Override
    public final void updateViews() {
        invalidateAll();
    }
}
