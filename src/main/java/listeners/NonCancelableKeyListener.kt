package listeners

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Swallows the back key so a non-cancelable sheet can only be left through its own buttons.
 */
class NonCancelableKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
