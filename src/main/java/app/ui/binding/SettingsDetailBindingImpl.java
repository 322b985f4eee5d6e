/*
 * Shows the proof-of-address options: title and subtitle go into the two labels, and count picks
 * which checkbox is checked. The setters for count, title and subtitle call invalidateAll, which
 * sets the one dirty bit and requests a rebind; executeBindings then writes all three values at
 * once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.library.R;

/**
 * The proof-of-address choice (fragment_poa_options): the two options' titles show in the two
 * labels, and the chosen option ([count] 1 or 2) is the checked box. The values (hint, message) are
 * only kept.
 */
public final class SettingsDetailBindingImpl extends SettingsDetailBinding {
  /**
   * Slots 1 to 7 of the bindings array hold the mapped views; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.zennetra.android_app.R.id.confirm_button, 1);
    sViewsWithIds.put(com.zennetra.android_app.R.id.first_check_box, 2);
    sViewsWithIds.put(com.zennetra.android_app.R.id.second_check_box, 3);
    sViewsWithIds.put(com.zennetra.android_app.R.id.first_container, 4);
    sViewsWithIds.put(com.zennetra.android_app.R.id.second_container, 5);
    sViewsWithIds.put(com.zennetra.android_app.R.id.primary_label, 6);
    sViewsWithIds.put(com.zennetra.android_app.R.id.secondary_label, 7);
  }

  /**
   * Eight slots: the root plus the seven ids above, with no included layouts.
   */
  public SettingsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SettingsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        , (AppCompatCheckBox) bindings[2]
        , (AppCompatCheckBox) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    ((LinearLayout) bindings[0]).setTag(null);
    // This R is the data binding library's, imported at the top; the app's resources are named in
    // full above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setCount(Integer count) {
    this.count = count;
    // Stores first, then invalidates, so the pass scheduled here sees the new count.
    invalidateAll();
  }

  @Override
  public void setHint(String hint) {
    this.hint = hint;
  }

  @Override
  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    invalidateAll();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared before the views are written, so a setter called during the pass sets the
    // bit again and gets its own pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    primaryLabel.setText(title);
    secondaryLabel.setText(subtitle);
    // Comparing the boxed count with == unboxes it, so the null check must come first. For count 2
    // only the second box is checked; for null, 0 or 3 neither is.
    firstCheckBox.setChecked(count != null && count == 1);
    secondCheckBox.setChecked(count != null && count == 2);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1 before any
   * pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
