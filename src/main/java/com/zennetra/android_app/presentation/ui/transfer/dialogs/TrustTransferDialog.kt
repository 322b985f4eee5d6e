package com.zennetra.android_app.presentation.ui.transfer.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import app.ui.binding.DialogTransferTrustUserBinding as DialogTrustTransferBinding
import kotlinx.serialization.json.Json

/**
 * Dialog for confirming a trust‑based transfer.
 *
 * Populates title / subtitle by deserialising [TransferAccount] from arguments.
 */
class TrustTransferDialog : DialogFragment() {

    /**
     * Assign this before the dialog is shown; only the close button invokes it.
     */
    var onDismiss: () -> Unit = {}

    /**
     * Runs when the user confirms the account (the send screen selects it then); null confirms
     * nothing.
     */
    var confirmAction: (() -> Unit)? = null

    /* ----------------------------------------------------- */
    /*                  UI build / lifecycle                 */
    /* ----------------------------------------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DialogTrustTransferBinding.inflate(
            inflater,
            container,
            false
        ).apply {

            // The user argument must hold TransferAccount JSON. A missing key yields an empty
            // string, and decodeFromString rejects that with an exception.
            arguments?.let { bundle ->
                val personJson = bundle.getString("user", "")
                val person: TransferAccount =
                    Json.decodeFromString(TransferAccount.serializer(), personJson)

                title    = person.name
                subtitle = person.profilePic
            }

            /* Close / dismiss */
            closeButton.setOnClickListener {
                // onDismiss runs after dismiss(), and only on close; confirm only dismisses.
                dismiss()
                onDismiss()
            }

            /* Confirm */
            confirmButton.setOnClickListener {
                dismiss()
                confirmAction?.invoke()
            }
        }

        return binding.root
    }
}
