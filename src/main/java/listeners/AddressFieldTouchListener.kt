package listeners

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.zennetra.android_app.presentation.ui.address.SearchAddressActivity
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment

/**
 * Listener for handling touch events on address field and launching address picker
 */
class AddressFieldTouchListener(
    val fragment: BaseAddressFragment
) : View.OnTouchListener {

    /**
     * The address search screen opens only when the finger lifts, so one tap launches it once
     * rather than on every down or move event.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                val intent = Intent(fragment.requireContext(), SearchAddressActivity::class.java)
                fragment.addressPickerLauncher.launch(intent)
                // Returning true consumes the lift; every other action returns false and is left
                // to the view's own handling.
                true
            }
            else -> {
                // No other action handling required
                false
            }
        }
    }
}
