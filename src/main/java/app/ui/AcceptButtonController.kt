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
    /** True once the block has been accepted. */
    val isAccepted: Boolean
        get() = accepted

    /** Binds the footer block of a screen; the same as [bind]. */
    fun bindFooter(binding: ConfirmDialogBinding) = bind(binding)

    /** Shows the block's action button. */
    fun showButton() {
        binding.confirmButton.visibility = View.VISIBLE
    }

    /** Replaces the action button's click with [listener]. */
    fun setOnClickListener(listener: (View) -> Unit) {
        binding.confirmButton.setDebouncedClickListener(listener)
    }

    /** Opens or closes the block's tutorial, kept in the block's selected state. */
    fun toggleTutorial() {
        binding.setSelected(!binding.selected)
    }

    /** The block's binding as it is bound now. */
    val blockBinding: ConfirmDialogBinding
        get() = binding
}
