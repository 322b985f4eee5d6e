/*
 * Binds a choice layout from two inputs, a selected flag and a label. Setters store the value, set
 * one dirty bit and schedule a pass. executeBindings then formats the label into a resource string
 * for the first text view and, from the flag, shows either that text or the inherited
 * secondButton. Flags are read and cleared under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import adapters.BindingAdapters;

import io.intercom.android.R;

public final class InfoStatusBinding extends ChoiceBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(2131362633, 6);
    sViewsWithIds.put(2131363737, 7);
  }
  // Bit 0: selected, bit 1: label, bit 2: rebind everything.
  public long mDirtyFlags = -1L;
  public final android.widget.TextView mboundView1;

  public InfoStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is the array length; sViewsWithIds fills positions 3 to 7, and the constructor below reads
    // positions 0 to 2 as well.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private InfoStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.secondButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll sets only the rebind bit, so the first pass of executeBindings applies every expression once.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during the pass marks bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each value once into a local, so both blocks below use the same value within one pass.
    boolean selected = this.selected;
    int selectedViewGONEViewVISIBLE = 0;
    java.lang.String label = this.label;
    int selectedViewVISIBLEViewINVISIBLE = 0;
    java.lang.String javaLangStringSelectedLabel = null;

    // 0x5 is the selected bit or the rebind bit. The higher bits set just below only mark the
    // branch taken, and executeBindings does not read them again.
    if ((dirtyFlags & 0x5L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // read selected ? View.GONE : View.VISIBLE
        selectedViewGONEViewVISIBLE = ((selected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read selected ? View.VISIBLE : View.INVISIBLE
        selectedViewVISIBLEViewINVISIBLE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // 0x6 is the label bit or the rebind bit; the string is built here and applied in the block
    // below under the same test.
    if ((dirtyFlags & 0x6L) != 0) {
        javaLangStringSelectedLabel = mboundView1.getResources().getString(2132019149, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setText(this.mboundView1, javaLangStringSelectedLabel);
    }
    // Example: setSelected(true) alone gives flags 0x1, which passes 0x5 but not 0x6, so the text
    // view goes GONE and secondButton VISIBLE while the text stays as it was.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView1.setVisibility(selectedViewGONEViewVISIBLE);
        // secondButton uses INVISIBLE rather than GONE, so it keeps its space in the layout when
        // hidden, while the text view gives its space up.
        this.secondButton.setVisibility(selectedViewVISIBLEViewINVISIBLE);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, dropping bits 0x1 and 0x2; 0x4 alone passes both masks 0x5 and
      // 0x6, so nothing is skipped.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 38 and 55 are the only ids accepted, the same ids the setters pass to notifyPropertyChanged. Any other id
    // returns false.
    if (38 == variableId) {
      // The cast unboxes, so a null value for id 38 throws NullPointerException.
      setSelected((boolean) variable);
    }
    else if (55 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSelected(boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public final void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
}
