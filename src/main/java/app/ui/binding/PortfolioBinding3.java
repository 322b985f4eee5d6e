package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R$id;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import io.intercom.android.R;

/**
 * Drives ticker from percentChange (bit 8) and passes every pass on to the included priceDisplay
 * binding. Bit 0x100 is the full rebind set by U().
 */
public final class PortfolioBinding3 extends TickerBinding2 {
   public static final androidx.databinding.j_2.d_2 sIncludes = new androidx.databinding.j_2.d_2(11);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;

   static {
      String[] includedLayouts = {"section_graph_syleno"};
      // Slot 1 holds an included layout that fills slot 3. Slot 3 is passed to the superclass as a
      // ChartView.
      sIncludes.a(1, new int[]{3}, new int[]{2131559177}, includedLayouts);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.scrollView, 4);
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(2131364232, 6);
      sViewsWithIds.put(2131362661, 7);
      sViewsWithIds.put(2131363314, 8);
      sViewsWithIds.put(2131363315, 9);
      sViewsWithIds.put(2131362729, 10);
   }

   public PortfolioBinding3(androidx.databinding.e_2 parent, View view) {
      // Y is asked for 11 slots, matching the size given to sIncludes.
      this(parent, view, androidx.databinding.j_2.Y(parent, view, 11, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped from the inflated layout by index.
   private PortfolioBinding3(androidx.databinding.e_2 parent, View view, Object[] bindings) {
      super(parent, view, (ChartView) bindings[3], (TickerView) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      androidx.databinding.j_2 included = this.priceDisplay;
      if (included != null) {
         // The included layout's binding points back to this one.
         included.u = this;
      }
      this.ticker.setTag(null);
      view.setTag(R$id.dataBinding, this);
      this.U();
   }

   @Override
   public final void L() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      double percentChange = this.percentChange;
      long changeFlags = 0x108L & dirtyFlags;
      // The ticker is initialised only on a full rebind, and before setValue in the same pass.
      if ((dirtyFlags & 0x100L) != 0L) {
         TickerViewBinder.initialize(this.ticker);
      }

      if (changeFlags != 0L) {
         TickerViewBinder.setValue(this.ticker, percentChange);
      }

      // Runs on every pass, whatever this binding's own bits are.
      this.priceDisplay.M();
   }

   @Override
   public final boolean R() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts as pending here.
      if (this.priceDisplay.R()) {
         return true;
      }
      return false;
   }

   @Override
   public final void U() {
      synchronized (this) {
         this.dirtyFlags = 256L;
      }

      // A full rebind here also resets the included binding.
      this.priceDisplay.U();
      this.g0();
   }

   @Override
   public final boolean c0(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only localFieldId 0 with fieldId 0 marks a bit (1).
      if (localFieldId != 0) {
         return false;
      }

      ChartView chart = (ChartView) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean o0(int variableId, Object variable) {
      boolean variableSet = true;
      // For ids 8, 9, 10, 124 and 251, a null value throws NullPointerException on unboxing.
      if (8 == variableId) {
         ((Integer) variable).intValue();
      } else if (120 == variableId) {
         Portfolio portfolio = (Portfolio) variable;
      } else if (124 == variableId) {
         this.percentChange = (Double) variable;
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         this.E(124);
         this.g0();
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
