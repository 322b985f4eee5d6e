/*
 * Drives a home screen with six included sub-layouts and nine bound properties. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, turns each boolean into View.VISIBLE or View.GONE, updates only the views
 * whose bits are set, and executes each included binding. Included bindings report through
 * onFieldChange into bits 0x1 to 0x20. invalidateAll sets 0x10000, which every view mask contains,
 * so a full refresh touches every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennetra.android_app.presentation.views.LayoutHeaderStepper;

import adapters.TextViewBindings;
import io.intercom.android.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class TradingHomeBinding
  extends HeaderStepperBinding
{
  /**
   * Records which layouts are included inside which parent slot, so mapBindings builds bindings
   * for them instead of plain views.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;
  /**
   * Bits 0x1 to 0x20 track the included bindings, 0x40 to 0x8000 the setters, and 0x10000 a full
   * invalidation.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(25);
    includedLayouts = localIncludedLayouts;
    // Includes directly under the root (slot 0) land in slots 13, 14 and 15; the int arrays pair
    // each include with its slot and its layout resource.
    localIncludedLayouts.setIncludes(0, new String[] { "item_verify_email", "item_update_fiscal", "section_onboarding_block" }, new int[] { 13, 14, 15 }, new int[] { 2131558965, 2131558963, 2131559178 });
    // Slot 3 holds two includes, at slots 11 and 12, and slot 4 holds one, at slot 10.
    includedLayouts.setIncludes(3, new String[] { "layout_parent", "item_trading_staticdisclaimer" }, new int[] { 11, 12 }, new int[] { 2131558973, 2131558954 });
    includedLayouts.setIncludes(4, new String[] { "section_periodgraph_home" }, new int[] { 10 }, new int[] { 2131559180 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    // Plain views with ids take slots 16 to 24, after the included ones.
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131363433, 16);
    viewsWithIds.put(2131362612, 17);
    viewsWithIds.put(R.id.title, 18);
    viewsWithIds.put(2131362147, 19);
    viewsWithIds.put(2131362401, 20);
    viewsWithIds.put(2131362400, 21);
    viewsWithIds.put(2131362914, 22);
    viewsWithIds.put(2131363989, 23);
    viewsWithIds.put(2131362212, 24);
  }
  
  public TradingHomeBinding(DataBindingComponent bindingComponent, View paramView)
  {
    // 25 slots cover the root, the bound views and the includes, up to index 24.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 25, includedLayouts, viewsWithIds));
  }
  
  private TradingHomeBinding(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    // Slots 10 to 15 arrive as binding objects rather than views, because includedLayouts
    // registered them.
    super(bindingComponent, paramView, (TextView)bindings[7], (TextView)bindings[19], (LinearLayout)bindings[24], (CardView)bindings[8], (CardView)bindings[9], (DualTextBinding)bindings[12], (ExpandableHeaderBinding)bindings[11], (RecyclerView)bindings[22], (LinearLayoutCompat)bindings[6], (LayoutHeaderStepper)bindings[5], (ConfirmDialogBinding)bindings[15], (ChartBinding)bindings[10], (ImageView)bindings[1], (RecyclerView)bindings[23], (SwipeRefreshLayout)bindings[2], (TextView)bindings[18], (DualLayoutBinding)bindings[14], (LottieLayoutBaseBinding)bindings[13]);
    // Clearing the tags on bound views removes the markers mapBindings used to find them.
    this.subtitleView.setTag(null);
    this.primaryCard.setTag(null);
    this.titleView.setTag(null);
    if (this.infoPanel != null) {
      // Makes this binding the include's container, so the include's change notifications come
      // back through onFieldChange.
      setContainedBinding(this.infoPanel);
    }
    if (this.emptyPanel != null) {
      setContainedBinding(this.emptyPanel);
    }
    this.actionBar.setTag(null);
    this.stepper.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    ((LinearLayout)bindings[3]).setTag(null);
    ((LinearLayoutCompat)bindings[4]).setTag(null);
    if (this.buttonBar != null) {
      setContainedBinding(this.buttonBar);
    }
    if (this.formPanel != null) {
      setContainedBinding(this.formPanel);
    }
    this.iconView.setTag(null);
    this.refreshLayout.setTag(null);
    if (this.summaryPanel != null) {
      setContainedBinding(this.summaryPanel);
    }
    if (this.detailPanel != null) {
      setContainedBinding(this.detailPanel);
    }
    // Lets DataBindingUtil find this binding from the root view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets 0x10000 and invalidates every include, so the first execute writes every view.
    invalidateAll();
  }
  
  /**
   * Field id 0 means the whole include changed; only that case marks bit 0x20 and returns true,
   * which tells the framework to schedule a rebind. Other field ids are ignored.
   */
  private boolean onChangeDetailPanel(LottieLayoutBaseBinding paramLottieLayoutBaseBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Same pattern as the other include handlers, with bit 0x10.
   */
  private boolean onChangeInfoPanel(DualTextBinding paramDualTextBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeButtonBar(ConfirmDialogBinding paramConfirmDialogBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeEmptyPanel(ExpandableHeaderBinding paramExpandableHeaderBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeSummaryPanel(DualLayoutBinding paramDualLayoutBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeFormPanel(ChartBinding paramChartBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a setter that runs during this pass marks a
    // new pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Values are read after the lock is released. A setter that races this read sets its bit again
    // after the clear, so the next pass picks up the change.
    boolean showNext = this.showNext;
    boolean showHeader = this.showHeader;
    boolean loading = this.loading;
    String iconUrl = this.iconUrl;
    boolean showBack = this.showBack;
    boolean enabled = this.enabled;
    String errorText = this.errorText;
    boolean showStepper = this.showStepper;
    int stepIndex = this.stepIndex;
    // visibility values: 0 = View.VISIBLE, 8 = View.GONE
    long showNextDirty = dirtyFlags & 0x10040L;
    // gone is View.GONE, used by the stepper branch below.
    int gone = 8;
    int showNextVisibility;
    // Example: setShowNext(false) sets 0x40, so 0x40 & 0x10040 is non-zero, showNextVisibility
    // becomes 8 and titleView is hidden. After invalidateAll, the 0x10000 bit makes the same
    // branch run.
    if (showNextDirty != 0L)
    {
      if (showNextDirty != 0L) {
        // Adds higher bits recording which branch was taken; this method does not read them later.
        dirtyFlags |= showNext ? 1048576L : 524288L;
      }
      if (!showNext) {
        showNextVisibility = 8;
      } else {
        showNextVisibility = 0;
      }
    }
    else
    {
      // When the property is clean this 0 is never applied, because the matching setVisibility
      // below is guarded by the same mask.
      showNextVisibility = 0;
    }
    long showHeaderDirty = dirtyFlags & 0x10100L;
    int showHeaderVisibility;
    if (showHeaderDirty != 0L)
    {
      if (showHeaderDirty != 0L) {
        dirtyFlags |= showHeader ? 262144L : 131072L;
      }
      if (!showHeader) {
        showHeaderVisibility = 8;
      } else {
        showHeaderVisibility = 0;
      }
    }
    else
    {
      showHeaderVisibility = 0;
    }
    long loadingDirty = dirtyFlags & 0x10200L;
    int loadingVisibility;
    if (loadingDirty != 0L)
    {
      if (loadingDirty != 0L) {
        dirtyFlags |= loading ? 16777216L : 8388608L;
      }
      if (!loading) {
        loadingVisibility = 8;
      } else {
        loadingVisibility = 0;
      }
    }
    else
    {
      loadingVisibility = 0;
    }
    long showBackDirty = dirtyFlags & 0x10800L;
    int showBackVisibility;
    if (showBackDirty != 0L)
    {
      // The test is on the negation: showBack true gives 8 and showBack false gives 0, so
      // refreshLayout is shown only when showBack is false.
      boolean hideBack = !showBack;
      if (showBackDirty != 0L) {
        dirtyFlags |= hideBack ? 67108864L : 33554432L;
      }
      if (!hideBack) {
        showBackVisibility = 8;
      } else {
        showBackVisibility = 0;
      }
    }
    else
    {
      showBackVisibility = 0;
    }
    long enabledDirty = dirtyFlags & 0x11000L;
    int enabledVisibility;
    if (enabledDirty != 0L)
    {
      if (enabledDirty != 0L) {
        dirtyFlags |= enabled ? 268435456L : 134217728L;
      }
      if (!enabled) {
        enabledVisibility = 8;
      } else {
        enabledVisibility = 0;
      }
    }
    else
    {
      enabledVisibility = 0;
    }
    long showStepperDirty = dirtyFlags & 0x14000L;
    int showStepperVisibility;
    if (showStepperDirty != 0L)
    {
      if (showStepperDirty != 0L) {
        dirtyFlags |= showStepper ? 4194304L : 2097152L;
      }
      // Same mapping as above, written as a conditional: true gives 0 and false gives gone.
      showStepperVisibility = showStepper ? 0 : gone;
    }
    else
    {
      showStepperVisibility = 0;
    }
    // Bit 0x8000 drives the step index, which is not turned into a visibility value.
    long stepIndexDirty = dirtyFlags & 0x18000L;
    if ((dirtyFlags & 0x12000L) != 0L) {
      TextViewBindings.setText(this.subtitleView, errorText);
    }
    if ((dirtyFlags & 0x14000L) != 0L) {
      this.primaryCard.setVisibility(showStepperVisibility);
    }
    if ((0x10040L & dirtyFlags) != 0L) {
      this.titleView.setVisibility(showNextVisibility);
    }
    if (stepIndexDirty != 0L) {
      // Forwards the index to the emptyPanel include rather than setting a view directly.
      this.emptyPanel.setStepIndex(stepIndex);
    }
    if ((dirtyFlags & 0x10200L) != 0L) {
      this.actionBar.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x10100L) != 0L) {
      this.stepper.setVisibility(showHeaderVisibility);
    }
    if ((dirtyFlags & 0x11000L) != 0L) {
      // Hides or shows the whole included layout through its root view.
      this.formPanel.getRoot().setVisibility(enabledVisibility);
    }
    if ((0x10400L & dirtyFlags) != 0L)
    {
      ImageView iconView = this.iconView;
      // Loads the URL into iconView and passes, as the last argument, a drawable resolved from the
      // view's context.
      com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(iconView, iconUrl, Boolean.TRUE, null, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_no_images));
    }
    if ((dirtyFlags & 0x10800L) != 0L) {
      this.refreshLayout.setVisibility(showBackVisibility);
    }
    // Includes execute after this binding's own views, each applying its own pending changes.
    executeBindingsOn(this.formPanel);
    executeBindingsOn(this.emptyPanel);
    executeBindingsOn(this.infoPanel);
    executeBindingsOn(this.detailPanel);
    executeBindingsOn(this.summaryPanel);
    executeBindingsOn(this.buttonBar);
  }
  
  /**
   * Pending if this binding or any include has unapplied changes; the binding's own flags are
   * checked under the lock first.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.formPanel.hasPendingBindings()) {
      return true;
    }
    if (this.emptyPanel.hasPendingBindings()) {
      return true;
    }
    if (this.infoPanel.hasPendingBindings()) {
      return true;
    }
    if (this.detailPanel.hasPendingBindings()) {
      return true;
    }
    if (this.summaryPanel.hasPendingBindings()) {
      return true;
    }
    if (this.buttonBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the flags rather than ORing them: 0x10000 is in every mask that executeBindings
      // tests, so all views refresh.
      this.dirtyFlags = 65536L;
    }
    // Includes are invalidated too, because their views are not covered by this binding's bits.
    this.formPanel.invalidateAll();
    this.emptyPanel.invalidateAll();
    this.infoPanel.invalidateAll();
    this.detailPanel.invalidateAll();
    this.summaryPanel.invalidateAll();
    this.buttonBar.invalidateAll();
    // The rebind is requested once, after all flags are set.
    requestRebind();
  }
  
  // a fieldId of 0 means the whole included binding changed
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field ids 0 to 5 each name one include; its handler sets that include's bit, 0x1 for
    // id 0 up to 0x20 for id 5, and unknown ids return false.
    switch (localFieldId)
    {
    default: 
      return false;
    case 5: 
      return onChangeDetailPanel((LottieLayoutBaseBinding)object, fieldId);
    case 4: 
      return onChangeInfoPanel((DualTextBinding)object, fieldId);
    case 3: 
      return onChangeButtonBar((ConfirmDialogBinding)object, fieldId);
    case 2: 
      return onChangeEmptyPanel((ExpandableHeaderBinding)object, fieldId);
    case 1: 
      return onChangeSummaryPanel((DualLayoutBinding)object, fieldId);
    case 0: 
      return onChangeFormPanel((ChartBinding)object, fieldId);
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids are matched to setters one at a time. Values are cast to Boolean, String, Integer or
    // Double, so a wrong type throws ClassCastException and a null Boolean or Integer throws when
    // unboxed.
    if (229 == paramInt) {
      setShowNext((Boolean)paramObject);
    } else if (266 == paramInt) {
      // accepted, but not bound in this layout
      Double value = (Double)paramObject;
    } else if (255 == paramInt) {
      setShowHeader((Boolean)paramObject);
    } else if (228 == paramInt) {
      setLoading((Boolean)paramObject);
    } else if (207 == paramInt) {
      setIconUrl((String)paramObject);
    } else if (304 == paramInt) {
      setShowBack((Boolean)paramObject);
    } else if (248 == paramInt) {
      setEnabled((Boolean)paramObject);
    } else if (57 == paramInt) {
      setSubtitle((String)paramObject);
    } else if (252 == paramInt) {
      setShowStepper((Boolean)paramObject);
    } else {
      // Any id not listed returns false, telling the caller this layout has no such variable.
      if (101 != paramInt) {
        return false;
      }
      setStepIndex((Integer)paramObject);
    }
    return true;
  }
  
  /**
   * Every setter follows the same order: store the value, set its bit under the lock, notify
   * listeners of the property id, then request a rebind. The bit is what makes executeBindings
   * apply the value.
   */
  @Override
  public final void setEnabled(boolean paramBoolean)
  {
    this.enabled = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(248);
    requestRebind();
  }
  
  @Override
  public final void setLoading(boolean paramBoolean)
  {
    this.loading = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(228);
    requestRebind();
  }
  
  @Override
  public final void setShowBack(boolean paramBoolean)
  {
    this.showBack = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(304);
    requestRebind();
  }
  
  @Override
  public final void setShowHeader(boolean paramBoolean)
  {
    this.showHeader = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(255);
    requestRebind();
  }
  
  @Override
  public final void setShowNext(boolean paramBoolean)
  {
    this.showNext = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(229);
    requestRebind();
  }
  
  @Override
  public final void setShowStepper(boolean paramBoolean)
  {
    this.showStepper = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(252);
    requestRebind();
  }
  
  /**
   * Bit 0x8000; the value reaches emptyPanel on the next execute.
   */
  @Override
  public final void setStepIndex(int paramInt)
  {
    this.stepIndex = paramInt;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(101);
    requestRebind();
  }
  
  /**
   * The value is stored in errorText, which executeBindings writes to subtitleView when bit 0x2000
   * or 0x10000 is set.
   */
  @Override
  public final void setSubtitle(String paramString)
  {
    this.errorText = paramString;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }
  
  /**
   * Bit 0x400; executeBindings reloads the image only when this bit or 0x10000 is set.
   */
  @Override
  public final void setIconUrl(String paramString)
  {
    this.iconUrl = paramString;
    synchronized (this)
    {
      this.dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(207);
    requestRebind();
  }
}
