/*
 * Shows a fullscreen, read-only summary of a transfer. The amount, beneficiary, concept,
 * destination account, tracking code and date come from fragment arguments and are bound to a
 * toolbar layout binding. The caller must assign stateProvider, directly or through callback,
 * before the toolbar navigation is tapped, because that tap runs the lambda and then dismisses the
 * dialog.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import app.ui.binding.ToolbarTextBinding

import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import com.zennetra.android_app.utils.DateUtils2

import java.util.Calendar

class TransferCacaoDetailFragment : FullscreenBottomSheetDialog() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var stateProvider: () -> Unit

    private val amount: Double by lazy { requireArguments().getDouble("amount", 0.0) }
    private val beneficiary: String by lazy { requireArguments().getString("beneficiary", "") }
    private val concept: String by lazy { requireArguments().getString("concept", "") }
    private val toAccount: String by lazy { requireArguments().getString("to_account", "") }
    private val trackingCode: String by lazy { requireArguments().getString("trackingCode", "") }
    /**
     * With no "date" argument, this uses the current time formatted by expandedHourFormat, taken
     * when the property is first read.
     */
    private val date: String by lazy { requireArguments().getString("date", DateUtils2.expandedHourFormat.format(Calendar.getInstance().time)) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullscreen = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding: ToolbarTextBinding =
            ToolbarTextBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not close the sheet, so it closes only through the
        // toolbar navigation or the text view below.
        isCancelable = false
        mBinding.toolbar.setNavigationOnClickListener {
            stateProvider.invoke()
            dialog?.dismiss()
        }
        // Sends this tap to the hosting activity's back handling.
        mBinding.textView.setOnClickListener {
            (context as AppCompatActivity).onBackPressed()
        }

        mBinding.price = amount
        mBinding.subtitle = beneficiary
        mBinding.description = concept
        mBinding.title = toAccount
        mBinding.note = trackingCode
        mBinding.footer = date

        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }


    /** [stateProvider] under the name the send screen assigns it by. */
    var callback: () -> Unit
        get() = stateProvider
        set(value) {
            stateProvider = value
        }
}
