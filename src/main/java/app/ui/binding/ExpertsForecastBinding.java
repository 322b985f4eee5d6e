/*
 * Binds a label string to a header text view and runs two included child bindings, the tab bar and
 * the tab pager, from one parent. Setting the label or calling invalidateAll() sets bits in
 * dirtyFlags and requests a rebind. executeBindings() later takes and clears those bits under the
 * lock. It writes the header only when the label bit or the full-rebind bit is present, then runs
 * the pending bindings of both children. A change reported by either child reaches
 * onFieldChange(), which marks that child's own bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.zennetra.android_app.R;

/**
 * Binds a header label over two included child bindings. Bit 4 marks a new label, bit 8 a full
 * rebind from invalidateAll(), and bits 1 and 2 mark changes in the tab bar and tab pager.
 */
public final class ExpertsForecastBinding extends TabsContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public ExpertsForecastBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills five slots from the view tree: the root layout, the header text, the
        // two included child bindings declared in INCLUDES, and the view found by id through
        // VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_IDS));

    }
    private ExpertsForecastBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view,

                (MultiFieldBinding) objects[2],
                (MetricsBinding) objects[3],
                (LinearLayout) objects[0],
                (AppCompatImageView) objects[4]);
        // Registers each included binding as contained in this one, so that its rebinds are
        // scheduled through this parent.
        if (this.tabBar != null) {
            setContainedBinding(this.tabBar);
        }
        if (this.tabPager != null) {
            setContainedBinding(this.tabPager);
        }
        this.headerText = (TextView) objects[1];
        this.headerText.setTag(null);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Under the view at index 0, the two included layouts take slots 2 and 3 of the mapped
        // array.
        INCLUDES.setIncludes(0, new String[]{"section_tipranks_experts_opinions", "section_tipranks_forecast"},
            new int[]{2, 3},
            new int[]{R.layout.section_tipranks_experts_opinions, R.layout.section_tipranks_forecast});


        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tabBar, 4);
    }

    @NonNull
    public final TextView headerText;

    /**
     * invalidateAll() overwrites this at the end of the constructor.
     */
    public long dirtyFlags = - 1L;

    @Override
    public final void executeBindings() {
        long flags;
          // The flags are copied and cleared together under the lock, so a setter that runs during
          // this pass leaves its bits for the next pass instead of having them wiped.
          synchronized (this) {
            flags = this.dirtyFlags;
               this.dirtyFlags = 0L;
          }
        String labelValue = this.label;
        // Mask 12 is the label bit 4 plus the rebind bit 8. A call to setLabel alone gives 4, and
        // 4 & 12 is nonzero, so the header is rewritten. A tab bar change alone gives 1, and 1 &
        // 12 is 0, so the header is skipped.
        if ((flags & 12) != 0) {

            BindingAdapters.setText(this.headerText, labelValue);
        }

        executeBindingsOn(this.tabBar);executeBindingsOn(this.tabPager);

      }
      @Override
    public final boolean hasPendingBindings() {
          synchronized(this) {

              if (this.dirtyFlags != 0) {
                  return true; }

          }
          if(this.tabBar.hasPendingBindings()) {return true;}
          if(this.tabPager.hasPendingBindings()) {return true;}

          return false;

      }
      @Override
      public final void invalidateAll() {
          synchronized (this) {
                // Assigning 8 drops any earlier bits, and the rebind bit alone is enough because
                // mask 12 includes it.
                this.dirtyFlags = 8;

          }
          this.tabBar.invalidateAll();this.tabPager.invalidateAll();
          requestRebind();
      }
      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int flag) {
          // The field id tells which child reported: 0 is the tab bar and 1 is the tab pager. Any
          // other id is reported as unhandled.
          switch(localFieldId) {
              case 0 :
                  return onChangeTabBar((MultiFieldBinding) object, flag);
              case 1 :
                  return onChangeTabPager((MetricsBinding) object, flag);
              default :
                  return false;

          } }
    private boolean onChangeTabBar(MultiFieldBinding binding, int flag) {
        // Only flag 0 is handled. Bit 1 drives no view in executeBindings(); it only makes hasPendingBindings() report pending
        // work.
        if (flag == 0) {
            synchronized(this) {
    this.dirtyFlags |= 1; }
    return true; } return false; }

    private boolean onChangeTabPager(MetricsBinding binding, int flag) {
        if (flag == 0) {

            synchronized (this) {
                  this.dirtyFlags |= 2;

            } return true; }
            return false; }
      @Override
      public final boolean setVariable(int variableId, @Nullable Object object) {
          boolean variableSet = true;
        // Id 13 is the same id that setLabel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows that this binding holds no such variable.
        if (13 == variableId) {
            setLabel((String) object);

        } else {
            variableSet = false; }
          return variableSet;
    }
    @Override
    public final void setLabel(@Nullable String label) {

        this.label = label;
        synchronized (this) {
              this.dirtyFlags |= 4;

        }notifyPropertyChanged(13);
          requestRebind();
    }
}
