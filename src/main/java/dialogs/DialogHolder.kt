package dialogs

import androidx.fragment.app.DialogFragment

/** The blocking onboarding-step dialog of the home screens; one at a time, so a new one first dismisses the one held here. */
object DialogHolder {
    var currentDialog: DialogFragment? = null
}
