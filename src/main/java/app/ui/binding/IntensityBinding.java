/*
 * Concrete binding that shows a password strength model and a text on a name label, a status label
 * and a progress bar. The setters store into the parent's mModel and mText, mark a bit, notify by
 * id and request a rebind. executeBindings copies the flags, adds branch bits depending on whether
 * the model is null, and reads label and intensity only when the model exists. It then picks
 * between a formatted status string and a plain one. The parent receives four input and confirm
 * views mapped by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.utils.BiometricPasswordHelper;
import com.zennetra.android_app.utils.TextViewBinder;

import adapters.BindingAdapters;
import com.zennetra.android_app.R;

/**
 * Binds a password-strength model and a text to a name label, a status label and a progress bar.
 * Bit 0x1 marks a model change, 0x2 a text change, and 0x4 is the full-refresh bit that invalidateAll() sets.
 * Mask 0x5 means model or refresh, and 0x6 means text or refresh.
 */
public final class IntensityBinding extends EditFieldsBinding {
  /**
   * Ids fill slots 4 to 7, and slots 0 to 3 come from layout tags, so mapBindings needs 8 slots.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362055, 4);
    viewIndexMap.put(R.id.newPassword, 5);
    viewIndexMap.put(R.id.confirmNewPassword, 6);
    viewIndexMap.put(R.id.confirm, 7);
  }

  public final TextView statusView;

  public final TextView nameView;

  public final ProgressBar progressBar;

  /**
   * Starts with every bit set. The invalidateAll() call in the constructor replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  public IntensityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private IntensityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots 4, 7, 6 and 5, in that order.
    super(bindingComponent, root, ((TextInputEditText)bindings[4])
        , ((Button)bindings[7])
        , ((TextInputEditText)bindings[6])
        , ((TextInputEditText)bindings[5]));
    LinearLayout layoutIconLeft = (LinearLayout) bindings[0];
    
    layoutIconLeft.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.statusView = (TextView) bindings[2];
    this.statusView.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 271 selects the model and 79 the text; a value of the wrong runtime type makes the cast
    // throw ClassCastException.
    if (271 == variableId) {
      setModel((BiometricPasswordHelper.PasswordStrength) variable);
    }
    else if (79 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(BiometricPasswordHelper.PasswordStrength Model) {
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(271);
    requestRebind();
  }
  @Override
  public final void setText(java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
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
    BiometricPasswordHelper.PasswordStrength model = mModel;
    java.lang.String text = mText;
    boolean modelNonNull = false;
    java.lang.String valueLabel = null;
    int modelIntensity = 0;
    java.lang.String statusViewAndroidStringPasswordHintValueLabelString = null;
    java.lang.String statusViewAndroidStringPasswordHintJavaLangStringString = null;
    java.lang.String statusViewAndroidStringPasswordHintString = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // A non-null model ORs 0x10 and 0x40, which gate the label and intensity reads; a null
        // model ORs 0x8 and 0x20 instead.
        modelNonNull = (model) != (null);
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelNonNull) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
    }

    // For example, setModel(strength) gives 0x1; 0x1 & 0x5 is nonzero and the model is non-null,
    // so 0x10 is added and the label is formatted into the status string.
    if ((dirtyFlags & 0x10L) != 0) {

            if (model != null) {
                // read model.label
                valueLabel = model.getLabel();
            }

                statusViewAndroidStringPasswordHintJavaLangStringString = statusView.getResources().getString(2132019053, valueLabel);
    }
    // Intensity stays 0 when the model is null, so clearing the model resets the bar to 0.
    if ((dirtyFlags & 0x40L) != 0) {

            if (model != null) {
                // read model.intensity
                modelIntensity = model.getIntensity();
            }
    }

    if ((dirtyFlags & 0x5L) != 0) {

            // Only the null case loads the plain string; the formatted one was built in the 0x10
            // block.
            if (!modelNonNull) {
                statusViewAndroidStringPasswordHintString = statusView.getResources().getString(2132019054);
            }

            statusViewAndroidStringPasswordHintValueLabelString = ((modelNonNull) ? (statusViewAndroidStringPasswordHintJavaLangStringString) : (statusViewAndroidStringPasswordHintString));
    }
    // Mask 0x6 is text or refresh; the helper receives the text as is, null included.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBinder.setTextOrHideIfBlank(this.nameView, text);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A text-only change (0x2) skips both updates, since 0x2 & 0x5 is 0.
        BindingAdapters.setText(this.statusView, statusViewAndroidStringPasswordHintValueLabelString);
        this.progressBar.setProgress(modelIntensity);
    }
  }
}
