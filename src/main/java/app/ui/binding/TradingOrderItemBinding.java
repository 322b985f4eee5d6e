/*
 * Binds one trading order row, made of a loading flag, a status string and an orders object, into
 * a linear root, an image view and three text views. Setters store their value, OR in a dirty bit
 * and request a rebind. executeBindings takes and clears the flags under the lock, derives the
 * visibility and the order fields only for the bits that changed, then writes each view group
 * under its own mask. The constructor maps five views without an id table and ends with
 * invalidateAll, so the first pass writes everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.ItemNotificationCompany;
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData;

public final class TradingOrderItemBinding extends app.ui.binding.TradingOrdersBinding  {

    // views
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public TradingOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Five slots in layout order, none placed by id, which is why null is passed for the id
        // map.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is included in all three masks below: 0x9, 0xc and
                // 0xa.
                mDirtyFlags = 0x8L;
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
        // Ids 104, 61 and 192 select loading, status and orders; loading is unboxed from the
        // Object, so that variable must be a non-null Boolean.
        if (104 == variableId) {
            setLoading((boolean) variable);
        }
        else if (61 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (192 == variableId) {
            setOrders((TradingOrdersData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setStatus(java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setOrders(TradingOrdersData Orders) {
        this.mOrders = Orders;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String status = mStatus;
        java.lang.String ordersOrdTypeStatus = null;
        java.lang.String ordersSide = null;
        TradingOrdersData orders = mOrders;
        java.lang.String ordersCompanyImage = null;
        java.lang.String ordersId = null;
        int Xloading8 = 0;
        ItemNotificationCompany ordersCompany = null;

        // Loading is read when its bit 0x1 or invalidate is set; true gives 8, the value of
        // View.GONE, and false gives 0, View.VISIBLE, so the image is hidden while loading.
        if ((dirtyFlags & 0x9L) != 0) {
                // remember which branch of loading was taken
                dirtyFlags |= loading ? 0x20L : 0x10L;

                // read loading ? 8 : 0
                Xloading8 = ((loading) ? (8) : (0));
        }
        // Order fields are read only when the orders bit 0x4 or invalidate is set; a null orders
        // or a null company leaves the matching locals null, and the adapters receive those nulls.
        if ((dirtyFlags & 0xcL) != 0) {

                if (orders != null) {
                    // read orders.ordType
                    ordersOrdTypeStatus = orders.getOrdType();
                    // read orders.side
                    ordersSide = orders.getSide();
                    // read orders.company
                    ordersCompany = orders.getCompany();
                    // read orders.id
                    ordersId = orders.getId();
                }


                if (ordersCompany != null) {
                    // read orders.company.image
                    ordersCompanyImage = ordersCompany.getImage();
                }
        }
        // The root's tag becomes the order id, replacing the null tag set in the constructor.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setTag(ordersId);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.mboundView1, ordersCompanyImage, true, null, null);
            adapters.BindingAdapters.setText(this.mboundView2, ordersOrdTypeStatus);
            adapters.BindingAdapters.setText(this.mboundView3, ordersSide);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(Xloading8);
        }
        // Status has its own mask 0xa: after only setStatus the flags are 0x2, so only the status
        // text is rewritten and the image and order texts stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            adapters.BindingAdapters.setText(this.mboundView4, status);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: status
        0x4L: orders
        0x8L: all (invalidate)
        0x10L: loading ? 8 : 0, false branch
        0x20L: loading ? 8 : 0, true branch
    */
}
