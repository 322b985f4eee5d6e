/*
 * Shows one boost's details in a bottom sheet and reports the boost's id when its button is
 * pressed. The boost and an informative flag travel through the fragment arguments: newInstance
 * writes them as JSON and a boolean, and the lazy properties read them back on first use.
 * initViews binds both to the layout, wires the button to codeListener and, for a boost that is
 * not activable, draws a row of progress badges. codeListener is a plain field, so the caller sets
 * it after newInstance and before the button can be pressed.
 */
package com.zennetra.android_app.presentation.ui.boost

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import app.ui.binding.BoostBinding
import boost.BoostSheetExpander
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import kotlinx.serialization.json.Json

class BoostDetailFragment :
    BaseBottomSheetDialogFragment<BoostBinding>(R.layout.dialog_boost_details) {
    var codeListener: ((String) -> Unit)? = null

    /**
     * Decoded once, on first access, from the "info" argument; requireArguments throws if the
     * fragment was created without the arguments that newInstance sets.
     */
    val boost by lazy {
        requireArguments().getString("info", "")
            .let { Json.decodeFromString(Boost.serializer(), it) }
    }

    private val informative by lazy {
        requireArguments().getBoolean("informative")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The expander runs each time the dialog is shown.
            setOnShowListener(BoostSheetExpander())
        }
    }

    companion object Factory {
        fun newInstance(
            boost: Boost,
            info: Boolean
        ): BoostDetailFragment {
            return BoostDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("info", Json.encodeToString(Boost.serializer(), boost))
                    putBoolean("informative", info)
                }
            }
        }
    }

    override fun initViews() {
        binding.boost = boost
        binding.active = informative

        binding.button.setOnClickListener {
            // The sheet is dismissed first, then the listener is called with the boost's id.
            dismiss()
            codeListener?.invoke(boost.id)
        }
        if (!boost.activable) {
            // One badge per activation step, filled up to the current progress
            for (i in 1..boost.activationGoal) {
                // Inflating against binding.layout without attaching gives the view LinearLayout
                // params, which the margin change below casts to; addView attaches it afterwards.
                val view = layoutInflater.inflate(
                    if (i <= boost.activationProgress) R.layout.boost_badge_active_item
                    else R.layout.boost_badge_inactive_item,
                    binding.layout,
                    false
                )
                // The last badge loses its right margin so the row ends flush; e.g. goal 3 and
                // progress 1 give one active badge, then two inactive ones, the third with no
                // margin.
                if (i == boost.activationGoal) {
                    (view.layoutParams as LinearLayout.LayoutParams).apply {
                        rightMargin = 0
                        // Reassigning the params makes the view pick up the changed margin.
                        view.layoutParams = this
                    }
                }
                binding.layout.addView(view)
            }
        }
    }
}
