/*
 * Binds an info card to a clickable card view: the icon, header and description come from the
 * card. Clicks on the card go through a callback object back to this binding, which forwards them
 * to whatever click listener is held at that moment. The dirty bits are 0x1 for the listener, 0x2
 * for infoCard and 0x4 for the full pass from invalidateAll. executeBindings clears them under the
 * lock and runs each block whose mask meets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import callback.OnClickListener;

public final class InfoCardBinding2 extends InfoCardBinding implements OnClickListener.Listener {
  public long dirtyFlags = -1;

  @NonNull
  public final CardView mboundView0;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView descriptionView;
    @Nullable
    public final OnClickListener mCallback1;

  public InfoCardBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, all taken from the layout: the card at 0, the icon at 1, the header at 2 and the
    // description at 3; no extra ids are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // The views are mapped once, before the super constructor runs.
  private InfoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.iconImage.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.headerView = (TextView) bindings[2];
    this.headerView.setTag(null);
    this.descriptionView = (TextView) bindings[3];
    this.descriptionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll because executeBindings reads it on the initial pass.
        this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll(); }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int radioFieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (47 == variableId) {
        // This marks 0x1, but no block in executeBindings tests that bit. The callback reads the field at click
        // time, so a new listener takes effect on the next click without a rebind.
        this.clickListener = (android.view.View.OnClickListener) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
      } else if (75 == variableId) {
        // A value that is not an InfoCard throws ClassCastException here.
        setInfoCard((com.zennetra.android_app.domain.entities.inside.InfoCard) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setInfoCard(@Nullable com.zennetra.android_app.domain.entities.inside.InfoCard value) {
    this.infoCard = value;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.zennetra.android_app.domain.entities.inside.InfoCard infoCard = this.infoCard;
    java.lang.Integer infoCardGetResId = null;
    java.lang.String infoCardGetDescription = null;
    java.lang.String infoCardGetIcon = null;
    boolean hasIcon = false;
    java.lang.String infoCardGetHeader = null;

    // Mask 0x6 covers a new card or a full pass; a null card leaves every read null, so hasIcon is
    // false and both texts are set to null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (infoCard != null) {
            // read infoCard.getDescription()
            infoCardGetDescription = infoCard.getDescription();
            // read infoCard.getIcon()
            infoCardGetIcon = infoCard.getIcon();
            // read infoCard.getHeader()
            infoCardGetHeader = infoCard.getHeader();
            // read infoCard.getResId()
            infoCardGetResId = infoCard.getResId();
        }
        // hasIcon records only that an icon string exists, so an empty string still counts as
        // present.
        if (infoCardGetIcon != null) {
            hasIcon = true;
        }
    }
        if ((dirtyFlags & 0x6L) != 0) {
            // The card's resource id goes in alongside the icon string and hasIcon, so the adapter
            // receives both sources for the image.
            ImageViewAdapters.setImageUrl(this.iconImage, infoCardGetIcon, hasIcon, infoCardGetResId, null);
            BindingAdapters.setText(this.headerView, infoCardGetHeader);
            BindingAdapters.setText(this.descriptionView, infoCardGetDescription);
        }
        // Set just on a full pass: the callback object never changes, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
  }

    @Override
    public final void onItemClick(int position, android.view.View view) {
      // The position argument is not used, and while clickListener is null a click does nothing.
      android.view.View.OnClickListener listener = this.clickListener;
      if (listener != null) {
          listener.onClick(view);
      }
  }
}
