/*
 * Binds a detail screen's six values (description, note, subtitle, title, footer, price) into
 * seven text views inside a scrolling layout, with a toolbar and its text view kept by the parent
 * binding. Each setter stores its value, sets one dirty bit under the object's lock and requests a
 * rebind. executeBindings then takes and clears the bits in one locked step and rewrites only the
 * views whose source bit, or the full-refresh bit 0x40, is set. The view mapping has to run before
 * the parent constructor, because the parent receives the toolbar and text view from the mapped
 * array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class DetailsBinding extends ToolbarTextBinding  {

    /**
     * Maps layout ids to slots for views that carry no binding tag. Slots 0–7 hold the tagged
     * views and slots 8–13 come from this table, which is why mapBindings is asked for 14 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(2131364090, 9);
        sViewsWithIds.put(2131364164, 10);
        sViewsWithIds.put(2131364113, 11);
        sViewsWithIds.put(2131361813, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    public final TextView amountView;
    public final TextView changeView;
    public final TextView footerView;
    public final TextView noteView;
    public final TextView symbolView;
    public final TextView titleView;
    public final TextView valueView;

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[12]
            , (Toolbar) bindings[13]
            );
        // The scroll view and the layouts in slots 8–11 are read into locals and are not kept as
        // fields.
        ScrollView scrollView = (ScrollView) bindings[8];
        TextView summaryView = (TextView) bindings[9];
        LinearLayout detailsLayout = (LinearLayout) bindings[11];
        LinearLayout summaryLayout = (LinearLayout) bindings[10];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view is captured, which frees the tag for other
        // code.
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.changeView = (TextView) bindings[7];
        this.changeView.setTag(null);
        this.footerView = (TextView) bindings[6];
        this.footerView.setTag(null);
        this.noteView = (TextView) bindings[4];
        this.noteView.setTag(null);
        this.symbolView = (TextView) bindings[3];
        this.symbolView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[5];
        this.valueView.setTag(null);
        // Stores this binding on the root under the data binding key, which is how the binding is
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them. 0x40 alone is enough,
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Sends a variable to the matching setter by its binding id. An unknown id returns false
        // and changes nothing. A null value for id 5 fails when the Double is unboxed into
        // setPrice.
        if (54 == variableId) {
            setDescription((String) variable);
        }
        else if (286 == variableId) {
            setNote((String) variable);
        }
        else if (26 == variableId) {
            setSubtitle((String) variable);
        }
        else if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (61 == variableId) {
            setFooter((String) variable);
        }
        else if (5 == variableId) {
            setPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setPrice(double Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void setFooter(String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public final void setNote(String Note) {
        this.note = Note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Description = description;
        java.lang.String Note = note;
        java.lang.String Subtitle = subtitle;
        java.lang.String Title = title;
        java.lang.String Footer = footer;
        double Price = price;
        // Mask 0x60 is the price bit 0x20 plus the full-refresh bit. After setPrice(12.5) the
        // flags hold 0x20, so the test passes and amountView and changeView both get the same
        // amount text, while the other views are left as they are.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBinder.setAmountText(this.amountView, Price, null, null);
            TextViewBinder.setAmountText(this.changeView, Price, null, null);
        }
        // Subtitle goes to titleView, description to symbolView, title to noteView and note to
        // valueView. Each view is rewritten only when its source's bit or 0x40 is set.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setTextValue(this.titleView, Subtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setTextValue(this.symbolView, Description);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setTextValue(this.noteView, Title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setTextValue(this.valueView, Note);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setTextValue(this.footerView, Footer);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): note
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): footer
        flag 5 (0x20L): price
        flag 6 (0x40L): null
    flag mapping end*/
}
