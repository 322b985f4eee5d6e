package dialogs

import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.presentation.views.ProcessStepDialogBottomSheet
import androidx.fragment.app.DialogFragment

/** The process-step sheet of the boost screen; one at a time, so a new one first dismisses the one held here. */
object ProcessStepDialogHolder {
    var dialog: DialogFragment? = null

    /**
     * Moves the held process-step sheet to the given step with the given text; nothing happens
     * when no sheet is held or its view is not created yet.
     */
    fun updateStep(step: UiState2, message: String?) {
        val sheet = dialog as? ProcessStepDialogBottomSheet ?: return
        sheet.currentStep = step
        sheet.title = message
        if (sheet.view != null) {
            sheet.binding.setCurrency(step)
            sheet.binding.setMessage(message)
        }
    }
}
