package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zennetra.android_app.R;

/**
 * Base of the main drawer layout: the bottom navigation, the drawer that holds the content and the
 * left navigation drawer, plus the badge variable.
 */
public abstract class MainDrawerBaseBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    // Held as a View: the served customview library predates the Openable interface that
    // DrawerLayout implements, so DrawerLayout's own methods cannot be compiled against.
    @NonNull
    public final View contentFrame;
    @NonNull
    public final NavigationView leftDrawer;
    /** The root drawer, the same view as contentFrame. */
    @NonNull
    public final DrawerLayout drawerLayout;
    /** The main content inside the drawer. */
    @Nullable
    public final View contentLayout;

    @Bindable
    protected BadgeDrawable mBadge;

    public MainDrawerBaseBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation,
                                 DrawerLayout contentFrame, NavigationView leftDrawer) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.leftDrawer = leftDrawer;
        this.drawerLayout = contentFrame;
        this.contentLayout = root.findViewById(R.id.main_drawer_view);
    }

    public abstract void setBadge(@Nullable BadgeDrawable badge);

    @Nullable
    public BadgeDrawable getBadge() {
        return mBadge;
    }

    /** The badge of the bottom navigation, under the name the screen uses. */
    @Nullable
    public BadgeDrawable getBadgeDrawable() {
        return mBadge;
    }

    public void setBadgeDrawable(@Nullable BadgeDrawable badge) {
        setBadge(badge);
    }
}
