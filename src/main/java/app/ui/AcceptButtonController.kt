package app.ui

import android.view.View
import app.ui.binding.ConfirmDialogBinding
import app.finance.AppDestination
import app.finance.DestinationRequest
import com.zennetra.android_app.utils.setDebouncedClickListener
import org.greenrobot.eventbus.EventBus

internal class AcceptButtonController(var binding: ConfirmDialogBinding) {

    var accepted = false

    /**
     * The binding can be replaced on rebind. Loading shows only until the dialog is accepted.
     */
    fun bind(binding: ConfirmDialogBinding) {
        this.binding = binding
        this.binding.setLoading(!accepted)

        binding.confirmButton.setDebouncedClickListener(OpenChatOnClick)
    }

    fun setAcceptEnabled(isEnabled: Boolean) {
        // Once accepted, loading stays off whatever isEnabled is.
        binding.setLoading(isEnabled && !accepted)
    }

    /** Ouvre l'onglet CHAT. */
    object OpenChatOnClick : (View) -> Unit {
        /**
         * The object is stateless, so one instance serves every bind.
         */
        override fun invoke(view: View) {
            EventBus.getDefault().post(DestinationRequest(AppDestination.CHAT))
        }
    }
}
