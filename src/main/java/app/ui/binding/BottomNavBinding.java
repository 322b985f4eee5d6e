/*
 * Abstract binding base that exposes a layout's bottom navigation bar as navigationView and
 * registers no observable local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView navigationView;

    public BottomNavBinding(Object object, View view, BottomNavigationView bottomNavigationView) {
        super(object, view, 0);
        this.navigationView = bottomNavigationView;
    }
}
