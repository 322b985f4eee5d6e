/*
 * Drives the visibility of three image buttons and the text of a submit button from four bound
 * values. Each setter stores its value in a base field, ORs in its dirty bit under the lock,
 * notifies that property and asks for a rebind. executeBindings takes and clears the pending bits
 * at once, then writes only the views whose masks meet them. The constructor must assign and untag
 * the views before its closing invalidateAll, and the base's own setters forward into the same
 * four setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

/**
 * Dirty bits: 0x1 isEnabled, 0x2 isLoading, 0x4 title, 0x8 isVisible. 0x10, set by invalidateAll, is in every
 * mask, so the first pass sets every button.
 */
public final class ActionButtonsBinding3 extends NavigationBarBinding  {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These entries let mapBindings place views that have ids but no binding tags into slots 5 and
    // 6 of the bindings array; slot 6 is passed to the base as its TextView.
    sViewsWithIds.put(2131364654, 5);
    sViewsWithIds.put(2131364646, 6);
  }

  /**
   * With -1 every bit is set from construction until the constructor's invalidateAll replaces the
   * value.
   */
  public long mDirtyFlags = -1L;

  public ActionButtonsBinding3(DataBindingComponent bindingComponent, View root) {
    // 7 is the length of the bindings array, so slots 0 to 6 are the only valid indexes below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActionButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageButton) bindings[1],
        (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[2],
        (Button) bindings[4], (TextView) bindings[6]);
    // mapBindings has already read the layout tags to find these views, so clearing them leaves
    // the views with no tags.
    this.backButton.setTag(null);
    this.nextButton.setTag(null);
    this.closeButton.setTag(null);
    this.submitButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this instance on the root under the library's dataBinding id is how
    // DataBindingUtil.getBinding(root) finds it later.
    root.setTag(R.id.dataBinding, this);
    // Runs only after every view field is assigned, so the first executeBindings never reaches an
    // unset view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of ORing drops any single bits already pending, which loses nothing
        // because this bit alone selects every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the full-invalidate bit left by the
        // constructor.
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  // Dispatches binding variable ids to their setters
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // The casts are unchecked. A value of the wrong type throws ClassCastException, and a null
    // Boolean throws NullPointerException when it is unboxed into the boolean parameter. An
    // unknown id returns false, so the caller knows this binding does not hold that variable.
    if (234 == variableId) {
      setEnabledFlag((Boolean) variable);
    } else if (237 == variableId) {
      setVisibleFlag((Boolean) variable);
    } else if (30 == variableId) {
      setLabel((String) variable);
    } else {
      if (227 != variableId) {
        return false;
      }
      setHidden((Boolean) variable);
    }
    return true;
  }

  @Override
  public final void setLabel(String label) {
    // The field is written before the bit is set, so a pass that sees the bit also reads the new
    // value.
    this.title = label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
  @Override
  public final void setHidden(boolean hidden) {
    // The value lands in isVisible under bit 0x8, which executeBindings uses for backButton.
    this.isVisible = hidden;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(227);
    requestRebind();
  }
  @Override
  public final void setEnabledFlag(boolean enabledFlag) {
    this.isEnabled = enabledFlag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(234);
    requestRebind();
  }
  @Override
  public final void setVisibleFlag(boolean visibleFlag) {
    // The value lands in isLoading under bit 0x2, which executeBindings uses for closeButton.
    this.isLoading = visibleFlag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(237);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under one lock means a setter that runs during this pass leaves its
      // bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The fields are read after the flags are cleared, so a value set meanwhile is at worst bound
    // twice, never skipped.
    boolean isEnabledGet = this.isEnabled;
    boolean isLoadingGet = this.isLoading;
    String titleGet = this.title;
    boolean isVisibleGet = this.isVisible;
    // For example, after setEnabledFlag(false) alone the flags are 0x1: enabledDirty is 0x1, so
    // nextVisibility becomes 8 (View.GONE). The loading and visible masks give 0, so only
    // nextButton is written.
    long enabledDirty = dirtyFlags & 0x11L;
    int gone = 8;
    int backVisibility = 0;
    int nextVisibility;
    if (enabledDirty != 0L) {
      if (enabledDirty != 0L) {
        dirtyFlags |= isEnabledGet ? 64L : 32L;
      }
      if (!isEnabledGet) {
        nextVisibility = 8;
      } else {
        nextVisibility = 0;
      }
    } else {
      // This default is never applied, because nextButton is written only when the same 0x11 mask
      // is set.
      nextVisibility = 0;
    }
    long loadingDirty = dirtyFlags & 0x12L;
    int closeVisibility;
    if (loadingDirty != 0L) {
      if (loadingDirty != 0L) {
        dirtyFlags |= isLoadingGet ? 256L : 128L;
      }
      if (!isLoadingGet) {
        closeVisibility = 8;
      } else {
        closeVisibility = 0;
      }
    } else {
      closeVisibility = 0;
    }
    long visibleDirty = dirtyFlags & 0x18L;
    if (visibleDirty != 0L) {
      if (visibleDirty != 0L) {
        dirtyFlags |= isVisibleGet ? 1024L : 512L;
      }
      // 0 is View.VISIBLE, so backButton shows while isVisible is true and is gone otherwise.
      backVisibility = isVisibleGet ? 0 : gone;
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      backButton.setVisibility(backVisibility);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      nextButton.setVisibility(nextVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      closeButton.setVisibility(closeVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      // Only bits 0x4 and 0x10 reach the submit button, and the bound title is handed to
      // setTextOrHide for it.
      BindingAdapters.setTextOrHide(submitButton, titleGet);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false for every field change means no observable can trigger a rebind here; only
    // the setters and invalidateAll do.
    return false;
  }

  // The base's setters, each routed to the setter above that writes the same field.
  @Override
  public final void setTitle(String title) {
    // Each base setter reaches the same dirty bit and notification as the setter it forwards to,
    // so either entry point rebinds the same view.
    setLabel(title);
  }

  @Override
  public final void setVisible(boolean isVisible) {
    setHidden(isVisible);
  }

  @Override
  public final void setActive(boolean isActive) {
    setEnabledFlag(isActive);
  }

  @Override
  public final void setExpanded(boolean isExpanded) {
    setVisibleFlag(isExpanded);
  }
}
