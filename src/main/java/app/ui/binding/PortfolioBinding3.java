/*
 * Binds a screen with a ticker view and an included chart card layout. setVariable accepts several
 * ids but only 124 stores a value, percentChange, and marks bit 8; executeBindings initializes the
 * ticker on a full rebind, sets its value when bit 8 or 0x100 is set, and then always runs the
 * included binding's pass. hasPendingBindings and invalidateAll also reach the included binding,
 * so the two act as one for rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import io.intercom.android.R;

/**
 * Drives ticker from percentChange (bit 8) and passes every pass on to the included priceDisplay
 * binding. Bit 0x100 is the full rebind set by invalidateAll().
 */
public final class PortfolioBinding3 extends TickerBinding2 {
   /**
    * Eleven slots; the view in slot 1 contains one include, whose binding lands in slot 3.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;

   static {
      String[] includedLayouts = {"section_graph_syleno"};
      sIncludes.setIncludes(1, includedLayouts, new int[]{3}, new int[]{2131559177});
      sViewsWithIds = new SparseIntArray();
      // Views mapped by id fill slots 4 to 10.
      sViewsWithIds.put(R.id.scrollView, 4);
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(2131364232, 6);
      sViewsWithIds.put(2131362661, 7);
      sViewsWithIds.put(R.id.itemCustomList, 8);
      sViewsWithIds.put(2131363315, 9);
      sViewsWithIds.put(2131362729, 10);
   }

   public PortfolioBinding3(androidx.databinding.DataBindingComponent parent, View view) {
      this(parent, view, androidx.databinding.ViewDataBinding.mapBindings(parent, view, 11, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the inflated layout by index.
   private PortfolioBinding3(androidx.databinding.DataBindingComponent parent, View view, Object[] bindings) {
      // Slot 3 is the included chart binding and slot 2 the ticker.
      super(parent, view, (ChartCardBinding) bindings[3], (TickerView) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      // Skipped when mapBindings left slot 3 empty.
      androidx.databinding.ViewDataBinding included = this.priceDisplay;
      if (included != null) {
         // The included layout's binding points back to this one.
         setContainedBinding(included);
      }
      this.ticker.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets bit 0x100 and invalidates the included binding too, so both run a full first pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      double percentChange = this.percentChange;
      // 0x108 joins bit 8 and the full-rebind bit, so the ticker gets a value on the first pass
      // even before setVariable(124) runs. Example: after setVariable(124, 2.5) dirtyFlags is 8,
      // so initialize is skipped and setValue receives 2.5.
      long changeFlags = 0x108L & dirtyFlags;
      // Initialization runs before setValue, so on a full rebind the first value goes to an
      // initialized ticker.
      if ((dirtyFlags & 0x100L) != 0L) {
         TickerViewBinder.initialize(this.ticker);
      }

      if (changeFlags != 0L) {
         TickerViewBinder.setValue(this.ticker, percentChange);
      }

      // Runs on every pass, even with no bit of this binding set, so pending work in the chart
      // card is carried out with this binding.
      executeBindingsOn(this.priceDisplay);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Checked only after this binding's own flags are clear, and outside the lock.
      if (this.priceDisplay.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 256L;
      }

      // The included binding is invalidated before the rebind is requested, so the pass's
      // executeBindingsOn finds its flags set.
      this.priceDisplay.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Bit 1 set below is in neither mask executeBindings tests, so such a change leads only to a
      // pass that updates the chart card, not the ticker.
      if (localFieldId != 0) {
         return false;
      }

      ChartCardBinding chart = (ChartCardBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 124 stores anything; the other accepted ids are cast or unboxed and discarded, so
      // a wrong type still throws ClassCastException and a null Integer or Boolean throws
      // NullPointerException.
      if (8 == variableId) {
         ((Integer) variable).intValue();
      } else if (120 == variableId) {
         Portfolio portfolio = (Portfolio) variable;
      } else if (124 == variableId) {
         // Unboxing a null Double here throws NullPointerException before any flag is set.
         this.percentChange = (Double) variable;
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(124);
         this.requestRebind();
      } else if (270 == variableId) {
         PortfolioFilter filter = (PortfolioFilter) variable;
      } else if (9 == variableId) {
         ((Integer) variable).intValue();
      } else if (10 == variableId) {
         ((Integer) variable).intValue();
      } else if (251 == variableId) {
         ((Boolean) variable).booleanValue();
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
