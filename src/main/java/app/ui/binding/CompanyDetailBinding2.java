/*
 * Binds a CompanyDetail and two colour ints onto a row of views. Each setter stores its value, ORs
 * a dirty bit under the object lock, notifies the matching property id and requests a rebind.
 * executeBindings atomically takes the bits and runs only the updates whose masks they hit.
 * Company data fills the logo URL, name and symbol views, the primary colour goes to the inherited
 * logo image, and the secondary colour becomes the container's tag. The bits are 1 for secondary
 * colour, 4 for primary colour, 8 for company detail and 16 for a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;

public final class CompanyDetailBinding2 extends CompanyDetailBinding {

    /**
     * Guarded by this object's lock outside the constructor.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView symbolText;

    public CompanyDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots and no id map: slots 0 to 3 fill the fields below and slot 4 goes to the
        // superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private CompanyDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 4 becomes the inherited logo view, which executeBindings later passes the primary
        // colour to.
        super(bindingComponent, view, (ImageView) views[4]);
        // All bits are set here, then invalidateAll below overwrites the flags with 16.
        dirtyFlags = -1L;
        logo.setTag(null);
        container = (LinearLayout) views[0];
        container.setTag(null);
        logoImage = (ImageView) views[1];
        logoImage.setTag(null);
        nameText = (TextView) views[2];
        nameText.setTag(null);
        symbolText = (TextView) views[3];
        symbolText.setTag(null);
        // This keyed tag is separate from the plain tag that executeBindings sets on container.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is in every mask executeBindings() checks, so a full rebind updates all four targets.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 204, 266, 72 and 75 each route to one setter, and an unknown id returns false. The
        // Integer casts unbox, so the two colour ids need non-null values.
        if (204 == variableId) {
            setSecondaryColor((Integer) variable);
        }
        else if (266 == variableId) {
            setValue((Double) variable);
        }
        else if (72 == variableId) {
            setPrimaryColor((Integer) variable);
        }
        else if (75 == variableId) {
            setCompanyDetail((CompanyDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPrimaryColor(int PrimaryColor) {
        this.primaryColor = PrimaryColor;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }
    @Override
    public final void setValue(Double Value) {
    }
    @Override
    public final void setCompanyDetail(CompanyDetail CompanyDetail) {
        this.companyDetail = CompanyDetail;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setSecondaryColor(int SecondaryColor) {
        this.secondaryColor = SecondaryColor;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Take and clear the pending dirty bits atomically
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied after the bits are taken. A setter that runs now marks a new bit,
        // so its change reaches the next pass.
        int secondaryColor = this.secondaryColor;
        int primaryColor = this.primaryColor;
        CompanyDetail companyDetail = this.companyDetail;
        long bindDirtyFlags = 0;
        String androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetLogoUrl = null;
        String androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetName = null;
        String androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetSymbol = null;

        // Mask 0x18 is the company bit or the full-rebind bit. With a null companyDetail the three
        // strings stay null, and the views below receive null.
        if ((dirtyFlags & 0x18) != bindDirtyFlags) {

                    if (companyDetail != null) {
                        androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetLogoUrl = companyDetail.getLogoUrl();
                        androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetName = companyDetail.getName();
                        androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetSymbol = companyDetail.getSymbol();
                    }
        }
        // Mask 0x14: runs after setPrimaryColor or on full rebind, and reads the primaryColor
        // field.
        if ((dirtyFlags & 0x14) != bindDirtyFlags) {
            // The colour int is passed as it is, with null as the last argument.
            ImageViewAdapters.setImageRes(logo, primaryColor, null);
        }
        // Mask 0x11: runs after setSecondaryColor or on full rebind, and tags container with the
        // secondaryColor field.
        if ((dirtyFlags & 0x11) != bindDirtyFlags) {
            container.setTag(secondaryColor);
        }
        // This uses the same mask as the lookup above, so the strings are only written in a pass
        // that just computed them.
        if ((dirtyFlags & 0x18) != bindDirtyFlags) {
            ImageViewAdapters.setImageUrl(logoImage,
                    androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetLogoUrl, Boolean.TRUE, null, null);
            BindingAdapters.setText(nameText, androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetName);
            BindingAdapters.setText(symbolText, androidxDatabindingViewDataBindingSafeUnboxCompanyDetailGetSymbol);
        }
    }

}
