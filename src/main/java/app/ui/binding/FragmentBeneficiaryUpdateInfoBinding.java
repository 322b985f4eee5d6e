/*
 * Binds a form of name fields, a date split into day, month and year inputs, a country field, an
 * address block and a confirm button. The constructor maps 26 slots, passes most of the form views
 * to the parent and keeps the parent's formLayout as stepView. The only variable is a step number,
 * set through setStep or variable id 178, which ORs bit 1 into mDirtyFlags, while invalidateAll()
 * sets bit 2. When either bit is set, executeBindings() hands the stored number to
 * BindingAdapters.setStepIndex on the step view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;

public final class FragmentBeneficiaryUpdateInfoBinding extends FormBinding8 {
    // Under the name this binding uses.
    public final LinearLayout stepView;
   /**
    * Slot numbers for the views found by id; slots 0 and 1 have no entry here.
    */
   public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_BY_ID.put(R.id.txtPercent, 2);
      VIEWS_BY_ID.put(R.id.txtName, 3);
      VIEWS_BY_ID.put(R.id.txtLastNameFather, 4);
      VIEWS_BY_ID.put(R.id.txtLastNameMother, 5);
      VIEWS_BY_ID.put(R.id.inputLayoutDay, 6);
      VIEWS_BY_ID.put(2131362686, 7);
      VIEWS_BY_ID.put(R.id.inputLayoutMonth, 8);
      VIEWS_BY_ID.put(R.id.month, 9);
      VIEWS_BY_ID.put(R.id.inputLayoutYear, 10);
      VIEWS_BY_ID.put(R.id.year, 11);
      VIEWS_BY_ID.put(2131362813, 12);
      VIEWS_BY_ID.put(R.id.beneficiaryTxtCountry, 13);
      VIEWS_BY_ID.put(R.id.addressContainer, 14);
      VIEWS_BY_ID.put(2131363069, 15);
      VIEWS_BY_ID.put(2131364635, 16);
      VIEWS_BY_ID.put(R.id.txtCP, 17);
      VIEWS_BY_ID.put(R.id.txtState, 18);
      VIEWS_BY_ID.put(R.id.txtCity, 19);
      VIEWS_BY_ID.put(R.id.txtColony, 20);
      VIEWS_BY_ID.put(R.id.txtStreet, 21);
      VIEWS_BY_ID.put(R.id.txtNumExt, 22);
      VIEWS_BY_ID.put(R.id.txtNumInt, 23);
      VIEWS_BY_ID.put(R.id.txtReference, 24);
      VIEWS_BY_ID.put(R.id.confirm, 25);
   }

   public FragmentBeneficiaryUpdateInfoBinding(DataBindingComponent bindingComponent, View root) {
      // 26 slots cover indices 0 to 25, the highest one in VIEWS_BY_ID.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEWS_BY_ID));
   }

   // Receives the views mapped from the layout, by binding index.
   private FragmentBeneficiaryUpdateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order follows the parent constructor, not the slot numbers; slot 1, which has
      // no entry in VIEWS_BY_ID, is among the text inputs passed.
      super(bindingComponent, root, (LinearLayout)bindings[14], (AppCompatButton)bindings[25], (TextInputEditText)bindings[7], (TextView)bindings[12], (TextInputLayout)bindings[6], (TextInputLayout)bindings[8], (TextInputLayout)bindings[10], (TextInputEditText)bindings[9], (TextInputEditText)bindings[17], (TextInputEditText)bindings[19], (TextInputEditText)bindings[20], (TextInputEditText)bindings[13], (TextInputEditText)bindings[4], (TextInputEditText)bindings[5], (TextInputEditText)bindings[3], (TextInputEditText)bindings[22], (TextInputEditText)bindings[23], (TextInputEditText)bindings[2], (TextInputEditText)bindings[1], (TextInputEditText)bindings[24], (TextInputEditText)bindings[18], (TextInputEditText)bindings[21], (TextInputEditText)bindings[11]);
      // stepView and formLayout then refer to the same object, so the step index is applied to the
      // parent's formLayout view.
      this.stepView = this.formLayout;
      ImageView imageView = (ImageView)bindings[15];
      TextView textView = (TextView)bindings[16];
      // invalidateAll() below replaces this -1 with 2, so the first pass runs on bit 2 and still
      // applies the step index.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.stepView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Copied once so the pass works with a single step value.
      int index = this.layoutIndex;
      // Bit 1 is set by setStep and bit 2 by invalidateAll(); either one reapplies the step index.
      if ((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setStepIndex(this.stepView, index);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (178 == variableId) {
         // The value is unboxed from Integer for setStep, so a null value throws
         // NullPointerException before anything is stored.
         this.setStep((Integer)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setStep(int step) {
      // The step is stored in layoutIndex, which executeBindings() passes to setStepIndex.
      this.layoutIndex = step;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Same id that setVariable accepts, so observers of that property hear of the change.
      this.notifyPropertyChanged(178);
      this.requestRebind();
   }
}
