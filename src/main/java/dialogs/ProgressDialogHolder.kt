package dialogs

import androidx.fragment.app.DialogFragment

/** The blocking status dialog of the new home screen; one at a time, so a new one first dismisses the one held here. */
object ProgressDialogHolder {
    var dialog: DialogFragment? = null
}
