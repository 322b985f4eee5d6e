/*
 * Binds the main screen's drawer layout. The constructor passes the bottom navigation, the root
 * DrawerLayout and the left navigation view to the base class, and it accepts a badge variable.
 * setBadge only stores its value and requests no rebind, and executeBindings clears mDirtyFlags
 * without touching any view. After the first pass, only invalidateAll makes hasPendingBindings
 * return true again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zennetra.android_app.R;

public final class MainDrawerBinding extends MainDrawerBaseBinding {

    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root DrawerLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray s = new SparseIntArray();
        sViewsWithIds = s;
        s.put(R.id.main_drawer_view, 1);
        s.put(R.id.bottomNavigation, 2);
        s.put(R.id.left_drawer, 3);
        s.put(R.id.right_drawer, 4);
    }

    public MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomNavigationView) bindings[2]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag on the base class's contentFrame once mapBindings has read the tags.
        this.contentFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 155 is accepted and unboxed, but the value is not kept; a null value throws when
        // unboxed.
        if (155 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else if (17 == variableId) {
            // Id 17 is the badge; a value of any other type throws ClassCastException here.
            setBadge((com.google.android.material.badge.BadgeDrawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBadge(com.google.android.material.badge.BadgeDrawable Badge) {
        // Stores the badge without setting a dirty bit or requesting a rebind.
        this.mBadge = Badge;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bits without applying anything, so hasPendingBindings stays false until
            // invalidateAll sets 0x4 again.
            mDirtyFlags = 0;
        }
    }
}
