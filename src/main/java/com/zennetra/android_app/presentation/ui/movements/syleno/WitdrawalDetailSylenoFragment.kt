/*
 * Shows a withdrawal detail sheet built from its arguments: amount, bank name, concept and
 * tracking code, plus an is_hour_out flag that sets the binding's isEnabled. The sheet cannot be
 * cancelled from outside. The toolbar's navigation only dismisses it, while tapping firstView
 * first runs onClose, which onDismissListener reads and writes.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import app.ui.binding.ToolbarDetailBinding

class WitdrawalDetailSylenoFragment: FullscreenBottomSheetDialog() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each argument is read lazily on first use in onCreateView, giving 0.0, empty text or false
     * when the key is missing.
     */
    private val amount: Double by lazy { requireArguments().getDouble("amount",0.0) }
    private val bankName: String by lazy { requireArguments().getString("bankName", "") }
    private val concept: String by lazy { requireArguments().getString("concept","") }
    private val trackingCode: String by lazy { requireArguments().getString("trackingCode","") }
    private val isHourOut by lazy { requireArguments().getBoolean("is_hour_out", false) }

    var onClose: (() -> Unit)? = null

    // Intentionally does not call the parent implementation.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and turns off fullscreen mode for this sheet.
        isFullscreen = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = ToolbarDetailBinding.inflate(inflater,container,false)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // onClose runs before dismiss, and only when firstView is tapped.
        binding.firstView.setOnClickListener {
            onClose?.invoke()
            dismiss()
        }

        binding.amount = amount
        binding.name = bankName
        binding.subtitle = concept
        binding.hint = trackingCode
        isCancelable = false
        binding.isEnabled = isHourOut


        return binding.root
    }


    /** What runs when the detail closes, under the name the withdrawal screen sets it by. */
    var onDismissListener: (() -> Unit)?
        get() = onClose
        set(value) { onClose = value }
}
