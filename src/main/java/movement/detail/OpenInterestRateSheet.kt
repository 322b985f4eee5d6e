/*
 * Opens a TasaInteresBottomSheetDialog when the view is clicked. It passes the ticket's interest
 * rate as a string under the key "tasa" and shows the dialog through the fragment's
 * parentFragmentManager with a fixed tag.
 */
package movement.detail

import android.os.Bundle
import android.view.View
import com.zennetra.android_app.domain.entities.newmovement.MovementTicket
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.bottomsheet.TasaInteresBottomSheetDialog
import com.zennetra.android_app.presentation.ui.movements.syleno.NewMovementDetailsSylenoFragment

class OpenInterestRateSheet(
    val ticket: MovementTicket,
    val fragment: NewMovementDetailsSylenoFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Because toString is called on the nullable result, a null summary or a null rate becomes
        // the text "null".
        val tasa = (ticket.summary?.tasa_de_interes).toString()
        val bottomSheetDialog = TasaInteresBottomSheetDialog()
        val bundle = Bundle()
        bundle.putString("tasa", tasa)
        bottomSheetDialog.setArguments(bundle)
        bottomSheetDialog.show(fragment.parentFragmentManager, "TasaInteresBottomSheetDialog")
    }
}
