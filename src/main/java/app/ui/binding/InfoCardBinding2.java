package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.a0_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;
import androidx.databinding.j_2;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import callback.OnClickListener;

/**
 * Implements the listener so that mCallback1 can route card clicks back through onItemClick.
 */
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

  public InfoCardBinding2(@Nullable e_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, j_2.Y(bindingComponent, root, 4, null, null));
  }

  // The views are mapped once, before the super constructor runs.
  private InfoCardBinding2(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    this.iconImage.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.headerView = (TextView) bindings[2];
    this.headerView.setTag(null);
    this.descriptionView = (TextView) bindings[3];
    this.descriptionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
        // Assigned before U because L reads it on the initial pass.
        this.mCallback1 = new OnClickListener(this, 1);
    U(); }

  @Override
  public final void U() {
    synchronized(this) {
      // Only this method sets 0x4, so the click callback is attached only on the initial pass.
      dirtyFlags = 0x4L;
    }
    g0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean c0(int index, int radioFieldId, Object obj) {
    return false;
  }

  @Override
  public final boolean o0(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (47 == variableId) {
        // This marks 0x1, but no block in L tests that bit. The callback reads the field at click
        // time, so a new listener takes effect on the next click without a rebind.
        this.clickListener = (android.view.View.OnClickListener) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        E(47);
        g0();
      } else if (75 == variableId) {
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
    E(75);
    g0();
  }

  @Override
  public final void L() {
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

    // Runs when infoCard changes (0x2) or on the initial pass (0x4). A null card leaves all values
    // null.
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
        if (infoCardGetIcon != null) {
            // hasIcon is true exactly when the icon string is non-null, even if that string is
            // empty.
            hasIcon = true;
        }
    }
        if ((dirtyFlags & 0x6L) != 0) {
            a0_2.n(this.iconImage, infoCardGetIcon, hasIcon, infoCardGetResId, null);
            BindingAdapters.setText(this.headerView, infoCardGetHeader);
            BindingAdapters.setText(this.descriptionView, infoCardGetDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
  }

    @Override
    public final void onItemClick(int position, android.view.View view) {
      // The listener is read at click time. position is ignored, and with a null listener the
      // click is dropped.
      android.view.View.OnClickListener listener = this.clickListener;
      if (listener != null) {
          listener.onClick(view);
      }
  }
}
