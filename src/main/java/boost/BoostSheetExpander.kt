/*
 * When the dialog appears, its bottom sheet is fitted to its content, skips the collapsed state
 * and is set to state 3.
 */
package boost

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BoostSheetExpander : DialogInterface.OnShowListener {
    // Adjusts the sheet's behavior once the dialog is shown.
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if the dialog is null or is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.isFitToContents = true
        bottomSheetDialog.behavior.setSkipCollapsed(true)
        bottomSheetDialog.behavior.setState(3)
    }
}
