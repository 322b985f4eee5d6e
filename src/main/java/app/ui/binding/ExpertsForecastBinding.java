package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.j_2;

import adapters.BindingAdapters;
import com.zennetra.android_app.R;

/**
 * Binds a header label over two included child bindings. Bit 4 marks a new label, bit 8 a full
 * rebind from U(), and bits 1 and 2 mark changes in the tab bar and tab pager.
 */
public final class ExpertsForecastBinding extends TabsContainerBinding {
    @Nullable
    public static final j_2.d_2 INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public ExpertsForecastBinding(@NonNull e_2 component, @NonNull View view) {
        // Five slots: 0 is the container, 1 the header text, 2 and 3 the included bindings, and 4
        // the view with id tabBar.
        this(component, view, j_2.Y(component, view, 5, INCLUDES, VIEW_IDS));

    }
    private ExpertsForecastBinding(e_2 component, View view, Object[] objects) {
        super(component, view,

                (MultiFieldBinding) objects[2],
                (MetricsBinding) objects[3],
                (LinearLayout) objects[0],
                (AppCompatImageView) objects[4]);
        if (this.tabBar != null) {
            this.tabBar.u = this;
        }
        if (this.tabPager != null) {
            this.tabPager.u = this;
        }
        this.headerText = (TextView) objects[1];
        this.headerText.setTag(null);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();

    }
    static {
        INCLUDES = new j_2.d_2(5);
        INCLUDES.a(0, new int[]{2, 3},
            new int[]{R.layout.section_tipranks_experts_opinions, R.layout.section_tipranks_forecast},
            new String[]{"section_tipranks_experts_opinions", "section_tipranks_forecast"});


        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tabBar, 4);
    }

    @NonNull
    public final TextView headerText;

    /**
     * U() overwrites this at the end of the constructor.
     */
    public long dirtyFlags = - 1L;

    @Override
    public final void L() {
        long flags;
          // The flags are read and cleared under the lock, so a setter that runs during this pass
          // sets its bit for the next pass and is not lost.
          synchronized (this) {
            flags = this.dirtyFlags;
               this.dirtyFlags = 0L;
          }
        String labelValue = this.label;
        // 12 = 4 (label set) | 8 (full rebind).
        if ((flags & 12) != 0) {

            BindingAdapters.setText(this.headerText, labelValue);
        }

        // The child bindings are called on every pass, whichever bits were set.
        this.tabBar.M();this.tabPager.M();

      }
      @Override
    public final boolean R() {
          synchronized(this) {

              if (this.dirtyFlags != 0) {
                  return true; }

          }
          // The children are checked after this lock is released, so two binding locks are never
          // held at once.
          if(this.tabBar.R()) {return true;}
          if(this.tabPager.R()) {return true;}

          return false;

      }
      @Override
      public final void U() {
          synchronized (this) {
                // This is a plain assignment because 8 is already in the header mask, so earlier
                // pending bits need not be kept.
                this.dirtyFlags = 8;

          }
          this.tabBar.U();this.tabPager.U();
          g0();
      }
      @Override
      public final boolean c0(int localFieldId, int flag, Object object) {
          switch(localFieldId) {
              case 0 :
                  return onChangeTabBar((MultiFieldBinding) object, flag);
              case 1 :
                  return onChangeTabPager((MetricsBinding) object, flag);
              default :
                  return false;

          } }
    private boolean onChangeTabBar(MultiFieldBinding binding, int flag) {
        // Only flag 0 is handled. Bit 1 drives no view in L(); it only makes R() report pending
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
      public final boolean o0(int variableId, @Nullable Object object) {
          boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setLabel((String) object);

        } else {
            variableSet = false; }
          return variableSet;
    }
    @Override
    public final void setLabel(@Nullable String label) {

        // The field is written before its bit is raised, so a pass that sees bit 4 reads the new
        // label.
        this.label = label;
        synchronized (this) {
              this.dirtyFlags |= 4;

        }E(13);
          g0();
    }
}
