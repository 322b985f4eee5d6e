package listeners

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least intervalMillis have gone by since the last one it passed,
 * so a double tap does not run the action twice.
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        onClick.invoke(view)
    }
}
