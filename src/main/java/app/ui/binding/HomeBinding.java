/*
 * Drives a list screen with a loading shimmer, a layout shown or hidden by an empty flag, a header
 * icon, three included notification items and one more included binding. Setters store a value,
 * set one dirty bit and request a rebind. executeBindings snapshots and clears the bits, derives
 * visibilities and applies only the groups whose bits are set, then runs each included binding's
 * own pass. invalidateAll sets bit 16 and also invalidates the four included bindings.
 * hasPendingBindings stays true while this binding or any included one has bits set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.intercom.android.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class HomeBinding extends RefreshableListBinding {
   /**
    * Describes the includes: the one at slot 10 sits inside the view at slot 1, and slots 7, 8 and
    * 9 sit inside slot 6, out of 14 slots in total.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * This starts fully dirty. The invalidateAll call in the constructor replaces it with 16 before any pass.
    */
   public long dirtyFlags = -1L;
   public final ShimmerFrameLayout shimmerLayout;
   public final ConstraintLayout rootConstraintLayout;
   public final NotificationBinding includedSection1;
   public final NotificationBinding includedSection2;
   public final NotificationBinding includedSection3;

   static {
      includedLayouts.setIncludes(1, new String[]{"section_onboarding_block"}, new int[]{10}, new int[]{2131559178});
      includedLayouts.setIncludes(6, new String[]{"item_notifications", "item_notifications", "item_notifications"}, new int[]{7, 8, 9}, new int[]{2131558922, 2131558922, 2131558922});
      viewsWithIds.put(2131363440, 11);
      viewsWithIds.put(R.id.title, 12);
      viewsWithIds.put(2131363696, 13);
   }

   public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
   }

   private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent gets the list (slot 4), the text view at 13, the included binding at 10, the
      // icon at 3 and the refresh layout at 1.
      super(bindingComponent, root, (RecyclerView)bindings[4], (TextView)bindings[13], (ConfirmDialogBinding)bindings[10], (ImageView)bindings[3], (SwipeRefreshLayout)bindings[1]);
      LinearLayoutCompat topLayout = (LinearLayoutCompat)bindings[11];
      RecyclerView recyclerView = (RecyclerView)bindings[4];
      ConfirmDialogBinding emptyStateBinding = (ConfirmDialogBinding)bindings[10];
      ImageView iconView = (ImageView)bindings[3];
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)bindings[1];
      TextView titleText = (TextView)bindings[12];
      this.recyclerView.setTag(null);
      ((RelativeLayout)bindings[0]).setTag(null);
      // The visibility of slot 2 follows the empty flag in executeBindings.
      this.rootConstraintLayout = (ConstraintLayout)bindings[2];
      this.rootConstraintLayout.setTag(null);
      // The shimmer in slot 5 shows while loading and is hidden otherwise.
      this.shimmerLayout = (ShimmerFrameLayout)bindings[5];
      this.shimmerLayout.setTag(null);
      ((LinearLayout)bindings[6]).setTag(null);
      // included layouts point back to this binding as their container
      this.includedSection1 = (NotificationBinding)bindings[7];
      // Each included binding is attached only if the runtime produced one for that slot.
      if(this.includedSection1 != null) {
         setContainedBinding(this.includedSection1);
      }
      this.includedSection2 = (NotificationBinding)bindings[8];
      if(this.includedSection2 != null) {
         setContainedBinding(this.includedSection2);
      }
      this.includedSection3 = (NotificationBinding)bindings[9];
      if(this.includedSection3 != null) {
         setContainedBinding(this.includedSection3);
      }
      // emptyStateBinding is the parent's field filled from slot 10, and it is attached like the
      // other includes.
      if(this.emptyStateBinding != null) {
         setContainedBinding(this.emptyStateBinding);
      }
      this.iconView.setTag(null);
      this.swipeRefresh.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0 is handled. fieldId 0 sets bit 1 and reports a change; any other
      // fieldId leaves the flags alone and returns false.
      if(localFieldId != 0) {
         return false;
      }

      ConfirmDialogBinding binding = (ConfirmDialogBinding)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns false.
      if(172 == variableId) {
         // A null Boolean for id 172 or 304 throws NullPointerException when it is unboxed for the
         // boolean setter.
         this.setLoading((Boolean)variable);
         handled = true;
      } else if(207 == variableId) {
         this.setErrorMessage((String)variable);
         handled = true;
      } else if(304 == variableId) {
         this.setEmpty((Boolean)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   // dirty bits: 1 empty-state binding, 2 loading, 4 image URL, 8 empty flag, 16 everything
   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean loading = this.loading;
      String imageUrl = this.imageUrl;
      boolean empty = this.isEmpty;
      // 0x12 is bits 2 and 16, meaning a loading change or a full rebind. With loading true, the
      // list gets 8 (GONE) and the shimmer gets 0 (VISIBLE); with loading false, the values swap.
      long loadingChanged = dirty & 0x12L;
      int hiddenVisibility = 8;
      int rootVisibility = 0;
      int listVisibility;
      int shimmerVisibility;
      if(loadingChanged != 0L) {
         if(loadingChanged != 0L) {
            if(loading) {
               dirty |= 0x40L | 256L;
            } else {
               dirty |= 0x20L | 128L;
            }
         }

         listVisibility = loading ? 8 : 0;
         shimmerVisibility = loading ? 0 : 8;
      } else {
         // These zeros are never applied, because the same mask guards the writes below.
         shimmerVisibility = 0;
         listVisibility = 0;
      }

      // 0x18 is bits 8 and 16. Empty true makes notEmpty false, so rootConstraintLayout gets 8
      // (GONE); empty false gives 0.
      long emptyChanged = dirty & 0x18L;
      if(emptyChanged != 0L) {
         boolean notEmpty = !empty;
         if(emptyChanged != 0L) {
            dirty |= notEmpty ? 1024L : 512L;
         }

         rootVisibility = notEmpty ? 0 : hiddenVisibility;
      }

      if((dirty & 0x12L) != 0L) {
         this.recyclerView.setVisibility(listVisibility);
         this.shimmerLayout.setVisibility(shimmerVisibility);
      }

      if((dirty & 0x18L) != 0L) {
         this.rootConstraintLayout.setVisibility(rootVisibility);
      }

      // 0x14 is bits 4 and 16. The icon is reloaded with the string held in imageUrl and a
      // drawable loaded from resources as the last argument.
      if((dirty & 0x14L) != 0L) {
         ImageView iconView = this.iconView;
         com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(iconView, imageUrl, Boolean.TRUE, null, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_no_images));
      }

      // The included passes run on every call, whatever this binding's own bits were.
      executeBindingsOn(this.includedSection1);
      executeBindingsOn(this.includedSection2);
      executeBindingsOn(this.includedSection3);
      executeBindingsOn(this.emptyStateBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The four included bindings are consulted only after this binding's own flags are found
      // clear.
      if(!this.includedSection1.hasPendingBindings() && !this.includedSection2.hasPendingBindings() && !this.includedSection3.hasPendingBindings() && !this.emptyStateBinding.hasPendingBindings()) {
         return false;
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16 falls inside all three masks: 16 & 0x12, 16 & 0x18 and 16 & 0x14 are each nonzero,
         // so the next pass rewrites the list, shimmer, root layout and icon.
         this.dirtyFlags = 16L;
      }

      // Each included binding is reset too, before requestRebind asks for the pass.
      this.includedSection1.invalidateAll();
      this.includedSection2.invalidateAll();
      this.includedSection3.invalidateAll();
      this.emptyStateBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setErrorMessage(String errorMessage) {
      this.imageUrl = errorMessage;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(207);
      this.requestRebind();
   }

   @Override
   public final void setLoading(boolean loading) {
      this.loading = loading;
      synchronized(this) {
         // Bit 2 reaches only the list and shimmer group, through mask 0x12, and 172 is the id
         // setVariable routes here.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(172);
      this.requestRebind();
   }

   @Override
   public final void setEmpty(boolean empty) {
      this.isEmpty = empty;
      synchronized(this) {
         // Bit 8 reaches only the root layout group, through mask 0x18.
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(304);
      this.requestRebind();
   }
}
