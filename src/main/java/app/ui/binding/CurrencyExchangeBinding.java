/*
 * Binds an exchange panel that includes a digit keyboard. The setters store the enabled flag,
 * amount, rate and currency type, each with its own bit: 2, 8, 0x10 and 0x20. executeBindings
 * picks the rate colours from the enabled flag and the labels from the currency direction, formats
 * the rate and the amount, and then lets the keyboard run its own bindings. invalidateAll resets
 * both this binding and the keyboard, and hasPendingBindings is true if either one has work.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType;
import com.zennetra.android_app.utils.TextViewBinder;

/**
 * Pushes the enabled flag, amount, rate and currency type to the exchange views. Each setter marks
 * one bit in mDirtyFlags, and executeBindings applies only what those bits call for.
 */
public final class CurrencyExchangeBinding extends ExchangeRateBinding {
    // Under the name this binding uses.
    public final TextView exchangeLabel;
    // Under the name this binding uses.
    public final DetailTextsBinding keyboard;
   /**
    * Describes the included layouts for a sixteen-slot bindings array; the static block below
    * fills it in.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public final TextView amountText;
   public final TextView buyRateText;
   public final TextView feeText;
   /**
    * Starts with every bit set, so the binding counts as pending until the constructor's invalidateAll call
    * narrows it to the full-rebind bit 64.
    */
   public long mDirtyFlags = -1L;
   public final TextView originalText;
   public final TextView sellRateText;
   public final TextView totalText;

   static {
      String[] layouts = {"item_customdigitkeyboard"};
      // Registers the keyboard layout as an include whose parent view sits in slot 8 and whose
      // binding goes into slot 9.
      INCLUDES.setIncludes(8, layouts, new int[]{9}, new int[]{2131558897});
      VIEWS_WITH_IDS = new SparseIntArray();
      // Slots 10 to 15 come from view ids; the constructor passes 10, 12, 13 and 15 to the parent
      // and reads 11 and 14 as locals.
      VIEWS_WITH_IDS.put(2131362206, 10);
      VIEWS_WITH_IDS.put(2131364300, 11);
      VIEWS_WITH_IDS.put(2131362261, 12);
      VIEWS_WITH_IDS.put(2131362257, 13);
      VIEWS_WITH_IDS.put(2131362587, 14);
      VIEWS_WITH_IDS.put(2131363692, 15);
   }

   public CurrencyExchangeBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 16, INCLUDES, VIEWS_WITH_IDS));
   }

   private CurrencyExchangeBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 7 becomes the parent's title view and slot 9 its input binding; the two fields
      // assigned next point to those same objects under this class's names.
      super(component, view, (TextView) bindings[7], (ImageView) bindings[10], (LinearLayout) bindings[13], (ImageView) bindings[12], (DetailTextsBinding) bindings[9], (Button) bindings[15]);
      this.exchangeLabel = this.titleView;
      this.keyboard = this.inputLayout;
      LinearLayout infoLayout = (LinearLayout) bindings[14];
      TextView headerText = (TextView) bindings[11];
      exchangeLabel.setTag(null);
      ViewDataBinding containedBinding = keyboard;
      if (containedBinding != null) {
         // Makes the keyboard a child of this binding, so the keyboard's rebind requests go
         // through this binding; this is skipped when slot 9 is empty.
         setContainedBinding(containedBinding);
      }
      ((LinearLayout) bindings[0]).setTag(null);
      // Slots 1 to 6 are the tagged text views; each is kept in a field and its layout tag is
      // cleared.
      amountText = (TextView) bindings[1];
      amountText.setTag(null);
      originalText = (TextView) bindings[2];
      originalText.setTag(null);
      totalText = (TextView) bindings[3];
      totalText.setTag(null);
      buyRateText = (TextView) bindings[4];
      buyRateText.setTag(null);
      sellRateText = (TextView) bindings[5];
      sellRateText.setTag(null);
      feeText = (TextView) bindings[6];
      feeText.setTag(null);
      ((LinearLayout) bindings[8]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // This must run after keyboard is assigned, because invalidateAll also calls
      // keyboard.invalidateAll.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      boolean enabled = mEnabled;
      Double amount = mAmount;
      double rate = mRate;
      ExchangeCurrencyType currencyType = mCurrencyType;
      // 0x02 marks a change of the enabled flag, 0x40 a full rebind
      long enabledChanged = dirtyFlags & 0x42L;
      int sellRateColor;
      int buyRateColor;
      int labelColor;
      if (enabledChanged != 0L) {
         if (enabledChanged != 0L) {
            long flags;
            long extraFlag;
            if (enabled) {
               flags = dirtyFlags | 0x1000L | 0x10000L;
               extraFlag = 262144L;
            } else {
               flags = dirtyFlags | 0x800L | 0x8000L;
               extraFlag = 131072L;
            }
            dirtyFlags = flags | extraFlag;
         }
         // When enabled, the sell rate gets one colour and the buy rate and label share another;
         // when disabled, all three get the same colour.
         sellRateColor = enabled ? ViewDataBinding.getColorFromResource(sellRateText, 2131099742) : ViewDataBinding.getColorFromResource(sellRateText, 2131099759);
         buyRateColor = enabled ? ViewDataBinding.getColorFromResource(buyRateText, 2131101026) : ViewDataBinding.getColorFromResource(buyRateText, 2131099759);
         labelColor = enabled ? ViewDataBinding.getColorFromResource(exchangeLabel, 2131101026) : ViewDataBinding.getColorFromResource(exchangeLabel, 2131099759);
      } else {
         // These zeros are never applied, because the colour block below runs under the same 0x42
         // test and nothing in between adds those bits.
         labelColor = 0;
         sellRateColor = 0;
         buyRateColor = 0;
      }
      // 0x20 marks a change of the currency type, 0x40 a full rebind
      long typeChanged = dirtyFlags & 0x60L;
      String amountLabel;
      String feeLabel;
      String originalLabel;
      if (typeChanged != 0L) {
         boolean mxnToUsd = currencyType == ExchangeCurrencyType.MXN_TO_USD;
         // With a null type both booleans are false, so the labels come out as they would for a
         // type that is neither direction.
         boolean usdToMxn = currencyType == ExchangeCurrencyType.USD_TO_MXN;
         if (typeChanged != 0L) {
            long flags;
            long extraFlag;
            if (mxnToUsd) {
               flags = dirtyFlags | 0x400L;
               extraFlag = 16384L;
            } else {
               flags = dirtyFlags | 0x200L;
               extraFlag = 8192L;
            }
            dirtyFlags = flags | extraFlag;
         }
         if ((dirtyFlags & 0x60L) != 0L) {
            dirtyFlags |= usdToMxn ? 256L : 128L;
         }
         Resources resources = amountText.getResources();
         // The amount and original labels use the same two string resources in opposite roles.
         // MXN_TO_USD puts the first one on the amount, and USD_TO_MXN puts it on the original
         // text.
         amountLabel = mxnToUsd ? resources.getString(2132019651) : resources.getString(2132019706);
         feeLabel = feeText.getResources().getString(mxnToUsd ? 2132019006 : 2132019005);
         originalLabel = usdToMxn ? originalText.getResources().getString(2132019651) : originalText.getResources().getString(2132019706);
      } else {
         amountLabel = null;
         feeLabel = null;
         originalLabel = null;
      }
      // Each block applies only when its mask matches: 0x42 for colours, 0x60 for labels, 0x50 for
      // the total and 0x48 for the amount. Every mask includes the full-rebind bit 0x40.
      if ((0x42L & dirtyFlags) != 0L) {
         exchangeLabel.setTextColor(labelColor);
         buyRateText.setTextColor(buyRateColor);
         sellRateText.setTextColor(sellRateColor);
      }
      if ((0x60L & dirtyFlags) != 0L) {
         BindingAdapters.setText(amountText, amountLabel);
         BindingAdapters.setText(originalText, originalLabel);
         BindingAdapters.setText(feeText, feeLabel);
      }
      if ((0x50L & dirtyFlags) != 0L) {
         // For example, setRate(17.5) sets only 0x10, so in that pass only the 0x50 test matches;
         // the total is reformatted and the colours and labels keep their values.
         TextViewBinder.formatCurrency(totalText, rate, null, null, Boolean.TRUE, null, null);
      }
      if ((dirtyFlags & 0x48L) != 0L) {
         TextViewBinder.formatDouble(buyRateText, amount);
      }
      // Lets the included keyboard run its own pending bindings in this same pass.
      executeBindingsOn(keyboard);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      // This check runs outside the lock, since the keyboard keeps its own flags; a change inside
      // the keyboard alone keeps this binding pending.
      if (keyboard.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The value is assigned, not ORed. Every test in executeBindings includes 0x40, so this one bit stands
         // in for all the single-field bits.
         mDirtyFlags = 64L;
      }
      // The keyboard is invalidated too, so a full rebind also refreshes the included layout.
      keyboard.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field id 0 is handled, and only a change with field id 0 sets bit 1; every
      // other case returns false.
      if (localFieldId != 0) {
         return false;
      }
      DetailTextsBinding binding = (DetailTextsBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // The ids map to setters: 127 to enabled, 71 to amount, 261 to rate and 293 to currency
      // type. Id 7 is accepted and returns true, and any other id returns false.
      if (127 == variableId) {
         // The Boolean is unboxed into setEnabled(boolean), so a null value throws a
         // NullPointerException.
         setEnabled((Boolean) variable);
      } else if (7 == variableId) {
         View.OnClickListener listener = (View.OnClickListener) variable;
      } else if (71 == variableId) {
         setAmount((Double) variable);
      } else if (261 == variableId) {
         // The Double is unboxed into setRate(double), so a null value throws a
         // NullPointerException.
         setRate((Double) variable);
      } else {
         if (293 != variableId) {
            return false;
         }
         setCurrencyType((ExchangeCurrencyType) variable);
      }
      return true;
   }

   @Override
   public final void setAmount(Double amount) {
      // Every setter follows the same steps: store the value, OR in its bit under the lock, notify
      // listeners with the variable id, and request a rebind. Two calls before a pass leave one
      // bit set and lead to one pass.
      this.mAmount = amount;
      synchronized (this) {
         // Bit 8 drives only the amount text, through the 0x48 mask.
         mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(71);
      requestRebind();
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.mEnabled = enabled;
      synchronized (this) {
         // Bit 2 drives the colour block through the 0x42 mask.
         mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(127);
      requestRebind();
   }

   @Override
   public final void setRate(double rate) {
      this.mRate = rate;
      synchronized (this) {
         // Bit 0x10 drives only the total text, through the 0x50 mask.
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(261);
      requestRebind();
   }

   @Override
   public final void setCurrencyType(ExchangeCurrencyType currencyType) {
      this.mCurrencyType = currencyType;
      synchronized (this) {
         // Bit 0x20 drives the three labels through the 0x60 mask.
         mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(293);
      requestRebind();
   }
}
