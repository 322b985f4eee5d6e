/*
 * Concrete binding that derives an input hint, an int value and an error text from a title
 * resource id, a message resource id and a hint string. The setters store into the parent's
 * fields, OR bit 0x1, 0x2 or 0x4, notify by id and request a rebind. executeBindings copies the
 * flags and compares the two ids to choose between a one-argument and a two-argument formatted
 * string. It passes titleResId plus 2 to the edit text adapter and sends the hint string to the
 * error view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import io.intercom.android.R;

/**
 * Binds titleResId (0x1), hint (0x2) and messageResId (0x4). invalidateAll() sets 0x8 as the full-refresh bit.
 * Mask 0xd means title, message or refresh; 0x9 means title or refresh; 0xa means hint or refresh.
 */
public final class TextInputBinding extends TextInputFormBinding {
  /**
   * Ids fill slots 3 to 7; slots 0 to 2 come from layout tags, and slots 1 and 2 are passed to the
   * parent.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.title, 3);
    viewIndexMap.put(2131362636, 4);
    viewIndexMap.put(R.id.inputLayoutPhone, 5);
    viewIndexMap.put(2131362813, 6);
    viewIndexMap.put(2131363692, 7);
  }

  public long dirtyFlags = -1L;

  public TextInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots 4, 6, 5, 7, 2 and 1, in that order.
    super(bindingComponent, root, ((TextView)bindings[4])
        , ((TextView)bindings[6])
        , ((TextInputLayout)bindings[5])
        , ((Button)bindings[7])
        , ((TextInputEditText)bindings[2])
        , ((TextView)bindings[1]));
    // Cast checks the view type of the layout.
    TextView titleView = (TextView) bindings[3];
    ConstraintLayout layoutInfo = (ConstraintLayout) bindings[0];
    layoutInfo.setTag(null);
    this.inputEdit.setTag(null);
    this.errorView.setTag(null);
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
    // 178 is the title id, 274 the hint and 180 the message id; the Integer values unbox into int
    // setters, so null throws NullPointerException.
    if (178 == variableId) {
      setTitleResId((java.lang.Integer) variable);
    }
    else if (274 == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (180 == variableId) {
      setMessageResId((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitleResId(int TitleResId) {
    this.titleResId = TitleResId;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(178);
    requestRebind();
  }
  @Override
  public final void setHint(java.lang.String Hint) {
    this.hint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(274);
    requestRebind();
  }
  @Override
  public final void setMessageResId(int MessageResId) {
    this.messageResId = MessageResId;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(180);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int titleResId = this.titleResId;
    java.lang.String hint = this.hint;
    int messageResId = this.messageResId;
    boolean idsEqual = false;
    int titleResIdPlus2 = 0;
    java.lang.String hintWithBothIds = null;
    java.lang.String hintWithMessageId = null;
    java.lang.String inputHint = null;

    // Either id changing can flip the equality test, so both title and message bits, plus refresh,
    // enter this block.
    if ((dirtyFlags & 0xdL) != 0) {
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, a titleResId of 5 gives 7. The sum is computed only when title or
            // refresh is set; otherwise it stays 0 and the 0x9 block below is skipped.
            titleResIdPlus2 = titleResId + 2;
        }
        // For example, message 3 and title 3 add 0x20 and format with one argument (3); message 3
        // and title 4 add 0x10 and format with two (3, 4).
        idsEqual = messageResId == titleResId;
        if ((dirtyFlags & 0xdL) != 0) {
            if (idsEqual) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        hintWithBothIds = inputEdit.getResources().getString(2132019041, messageResId, titleResId);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        hintWithMessageId = inputEdit.getResources().getString(2132019040, messageResId);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Only one of the two strings is built in a pass, and the choice uses the idsEqual
        // computed in this pass.
        inputHint = idsEqual ? hintWithMessageId : hintWithBothIds;
        this.inputEdit.setHint(inputHint);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        BindingAdapters.setIntValue(this.inputEdit, titleResIdPlus2);
    }
    // Mask 0xa is hint or refresh; a null hint is passed through as is.
    if ((dirtyFlags & 0xaL) != 0) {

        BindingAdapters.setText(this.errorView, hint);
    }
  }
}
