package dialogs

import androidx.fragment.app.DialogFragment

/** The process-step sheet of the boost screen; one at a time, so a new one first dismisses the one held here. */
object ProcessStepDialogHolder {
    var dialog: DialogFragment? = null
}
