package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the bottom navigation view supplied at construction. The field is final.
 */
public abstract class BottomNavBinding extends j_2 {

    public final BottomNavigationView navigationView;

    public BottomNavBinding(Object object, View view, BottomNavigationView bottomNavigationView) {
        super(view, 0, object);
        this.navigationView = bottomNavigationView;
    }
}
