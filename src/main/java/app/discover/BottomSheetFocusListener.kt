/*
 * Expands the discover fragment's bottom sheet on every focus change, gained or lost alike;
 * nothing happens while its behavior is null.
 */
package app.discover

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennetra.android_app.presentation.ui.inside.discover.DiscoverFragment

class BottomSheetFocusListener(val fragment: DiscoverFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
