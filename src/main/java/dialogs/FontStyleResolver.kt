package dialogs

import androidx.fragment.app.DialogFragment

/**
 * Holds the one loading dialog the trading registry screens show at a time: a screen dismisses
 * the held dialog before it shows a new one.
 */
object FontStyleResolver {
    var loadingDialog: DialogFragment? = null
}

/** The held loading dialog, as the screens that import it directly read and set it. */
var loadingDialog: DialogFragment?
    get() = FontStyleResolver.loadingDialog
    set(value) {
        FontStyleResolver.loadingDialog = value
    }
