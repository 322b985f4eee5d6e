package com.zennetra.android_app.presentation.ui.transfer.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.TwoTextBinding4 as DialogFavoriteAccountBinding

/* ------------------------------------------------------------------ *
 *  Dialog Fragment                                                   *
 * ------------------------------------------------------------------ */
/**
 * Dialog that lets the user add a favourite account from the
 * transfer screen.
 */
class AddFavoriteAccountDialog : DialogFragment() {

    /** Callback executed when the user confirms the dialog. */
    lateinit var onDismiss: () -> Unit

    /** The confirm callback under the name the transfer complete screen sets: it is onDismiss. */
    var onConfirm: () -> Unit
        get() = onDismiss
        set(value) { onDismiss = value }

    /* ---------------------------------------------------- *
     *  Fragment lifecycle callbacks                       *
     * ---------------------------------------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the binding then populate the fields
        val binding = DialogFavoriteAccountBinding.inflate(inflater, container, false).apply {
            // Without arguments the bound fields keep their defaults, and a missing key binds
            // null.
            arguments?.let { args ->
                name = args.getString("name")
                amount = args.getString("profile_pic")
                number = args.getString("bank_id")
            }

            // Close only dismisses and never runs onDismiss.
            closeButton.setOnClickListener { dismiss() }
            // onDismiss must be assigned before the done button is tapped, or the lateinit access
            // throws. It runs before dismiss().
            doneButton.setOnClickListener {
                onDismiss()
                dismiss()
            }
        }

        return binding.root
    }
}
