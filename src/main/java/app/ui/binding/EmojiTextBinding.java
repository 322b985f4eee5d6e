/*
 * Concrete binding that pushes a label, an index and an enabled flag into a container and an emoji
 * text view. Each setter stores its value in the parent's field, ORs its own dirty bit, notifies
 * observers by id and requests a rebind. executeBindings later copies and clears the flags under
 * the lock, then updates only the views whose masks are hit. The index becomes the container's
 * tag, the label its text, and the enabled flag the text view's visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.BindingAdapters;

/**
 * Binds label (0x1), index (0x2) and enabled (0x4). invalidateAll() sets 0x8 as the full-refresh bit. Mask 0xa
 * means index or refresh, 0x9 means label or refresh, and 0xc means enabled or refresh.
 */
public final class EmojiTextBinding extends SimpleFormBinding {
  /**
   * All-ones until the invalidateAll() call in the constructor sets it to 0x8.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout container;

  public final EmojiTextView textView;

  public EmojiTextBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots, 0 the container and 1 the text view; with no id table, both are found through
    // layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private EmojiTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);

    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.textView = (EmojiTextView) bindings[1];
    this.textView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 78, 204 and 241 select label, index and enabled; any other id returns false to say it is
    // not a variable of this layout.
    if (78 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (204 == variableId) {
      // The Integer is unboxed into setIndex(int), so a null value throws NullPointerException.
      setIndex((java.lang.Integer) variable);
    }
    else if (241 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      // Flags change under the instance lock because executeBindings reads and clears them in a
      // locked step of its own.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }
  @Override
  public final void setIndex(int Index) {
    this.index = Index;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(204);
    requestRebind();
  }
  @Override
  public final void setEnabled(java.lang.Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(241);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing in one locked step means a setter called during this pass marks a fresh
    // bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String label = this.label;
    int index = this.index;
    java.lang.Boolean enabled = this.enabled;
    int enabledViewVISIBLEViewGONE1 = 0;

    // safeUnbox turns a null enabled into false. For example, after setEnabled(null) the flags are
    // 0x4, 0x4 & 0xc is nonzero, and the view ends up GONE.
    if ((dirtyFlags & 0xcL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        if(ViewDataBinding.safeUnbox(enabled)) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        if(ViewDataBinding.safeUnbox(enabled)) {
            enabledViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
        }
        else {
            enabledViewVISIBLEViewGONE1 = android.view.View.GONE;
        }
    }
    // For example, setIndex(3) leaves flags 0x2, so only the container tag becomes 3; 0x2 & 0x9
    // and 0x2 & 0xc are both 0, so text and visibility stay as they were.
    if ((dirtyFlags & 0xaL) != 0) {

            this.container.setTag(index);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            // The label is passed as is, null included.
            BindingAdapters.setText(this.textView, label);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            this.textView.setVisibility(enabledViewVISIBLEViewGONE1);
    }
  }
}
