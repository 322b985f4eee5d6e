package com.zennetra.android_app.presentation.ui.transfer.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.ImageUtil
import app.ui.binding.EditFormBinding as DialogTransferRecordDetailsBinding

/**
 * Dialog that displays the full details of a transfer record.
 *
 * The layout is inflated using data‑binding and hydrated through a single
 * [setupUi] call, keeping view logic in one place.
 */
class TransferRecordDetailFragment : DialogFragment() {

    /* -------------------  UI binding  ------------------- */

    internal lateinit var binding: DialogTransferRecordDetailsBinding

    /* -------------------  Parcelled args  ----------------- */

    private var bank: String? = null
    private var beneficiary: String? = null
    private var account: String? = null
    private var concept: String? = null
    private var reference: String? = null
    private var amount: String? = null
    private var date: String? = null
    private var key: String? = null

    /* -------------------  Callback interface --------------- */

    /** Communication channel back to the host Activity. */
    interface BottomSheetListener {
        fun onClose()
    }

    /**
     * The host's form of the callback: closing the dialog reports onDetailDismissed.
     */
    interface Listener : BottomSheetListener {
        fun onDetailDismissed()

        override fun onClose() = onDetailDismissed()
    }

    internal var listener: BottomSheetListener? = null

    /**
     * Attach listener.
     * @throws ClassCastException if the host does not implement [BottomSheetListener]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement BottomSheetListener; the failed cast is logged, then rethrown
        // with a clearer message, so attaching to any other host fails.
        listener = try {
            context as BottomSheetListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    /* -------------------  Lifecycle ----------------------- */

    /**
     * Retrieve arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
        // Arguments are read here, before onCreateView runs setupUi, so the fields are set by the
        // time the views are filled. Any missing key leaves its field null.
        arguments?.let {
            beneficiary = it.getString("beneficiario")
            account     = it.getString("cuenta")
            concept     = it.getString("concepto")
            reference   = it.getString("referencia")
            amount      = it.getString("monto")
            date        = it.getString("fecha")
            key         = it.getString("clave")
            bank        = it.getString("banco")
        }
    }

    /**
     * Inflate the binding and apply initial data.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DialogTransferRecordDetailsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // binding is assigned before setupUi so that the lateinit is initialised before
            // anything reads it.
            binding = this
            setupUi()
        }.root

    /**
     * Apply the dialog window animation.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // requireDialog throws if this fragment is not being shown as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
    }

    /* -------------------  Helpers ------------------------- */

    /**
     * Bind all dynamic data, logos, and click listeners.
     */
    private fun DialogTransferRecordDetailsBinding.setupUi() {

        /* Close button */
        submitButton.setOnClickListener {
            // The host is notified before dismissal; errorText dismisses without notifying it.
            listener?.onClose()
            dismiss()
        }

        errorText.setOnClickListener {
            dismiss()
        }

        /* Logo mapping */
        bankLogo = ImageUtil.getBankLogoRes(bank)

        /* Text fields */
        emailEdit.setText(beneficiary)
        nameEdit.setText(account)
        cityEdit.setText(concept)

        // reference and key must be present in the arguments, since a missing one throws here. An
        // empty value hides its field instead.
        if (reference!!.isNotEmpty()) {
            notesEdit.setText(reference)
        } else {
            notesEdit.visibility = View.GONE
        }

        countryEdit.setText(amount)
        zipEdit.setText(date)

        // Same rule as reference: an empty key hides the phone field.
        if (key!!.isNotEmpty()) {
            phoneEdit.setText(key)
        } else {
            phoneEdit.visibility = View.GONE
        }
    }
}
