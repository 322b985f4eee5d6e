/*
 * Screen where the user enters a percentage for a beneficiary, bounded by the remainingPercent
 * navigation argument. setupViews titles the action bar, focuses the input and forces the soft
 * keyboard up. It then attaches a text watcher so that every edit reruns updateConfirmState. That
 * method enables confirm only for a value from 1 to maxPercent; any other value shows an error and
 * recolours the field. maxPercent is read lazily from the arguments, so the fragment's arguments
 * must be set before setupViews runs.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.HelpButtonClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.SearchFormBinding
import app.nav.args.BeneficiaryPercentFragmentArgs

class BeneficiaryPercentFragment : BaseFragment<SearchFormBinding>(R.layout.search_form) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Holds the parsed navigation arguments rather than a view model; they are built on first
     * access from the Bundle that PercentArgumentsGetter supplies.
     */
    private val viewModel by androidx.navigation.NavArgsLazy(
        BeneficiaryPercentFragmentArgs::class,
        PercentArgumentsGetter(this)
    )

    val maxPercent by lazy {
        viewModel.remainingPercent
    }

    override fun setupViews() {
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.title_set_percent)
        )
        binding.amountPercent.requestFocus()
        activity?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        // Sets the button state for whatever the field holds before the user makes any edit.
        updateConfirmState()
        binding.amountPercent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateConfirmState()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.confirm.setOnClickListener(HelpButtonClickActions(12, this))
        binding.setText("${maxPercent}%")
    }

    // Enables confirmation only for a percentage between 1 and the available maximum
    fun updateConfirmState() {
        with(binding) {
            if (amountPercent.trimmedText().isNotEmpty()) {
                // Text that does not parse as an Int, e.g. "5000000000", is treated as above
                // the available maximum.
                val percent = amountPercent.trimmedText().toIntOrNull() ?: Int.MAX_VALUE
                // With maxPercent 40: "25" enables confirm, "0" or "-3" shows the minimum message,
                // and "60" or "abc" shows the available-percent message, because unparsable text
                // becomes Int.MAX_VALUE; if maxPercent is below 1, no value passes.
                if (percent in 1..maxPercent) {
                    confirm.enableView()
                    errorPercent.hide()
                    footerView.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.primary))
                    amountPercent.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.primary))
                } else {
                    errorPercent.show()
                    val msg = if (percent < 1) {
                        "El porcentaje minimo es 1%"
                    } else "Porcentaje disponible: ${maxPercent}%"
                    errorPercent.setText(msg)
                    footerView.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.loader_border_color))
                    amountPercent.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.loader_border_color))
                    confirm.disableView(false)
                }
            } else {
                // An empty field only disables confirm; the error label and both text colours are
                // left as they were.
                confirm.disableView(false)
            }
        }
    }

    /**
     * Supplies the fragment's arguments to NavArgsLazy on first access and throws
     * IllegalStateException if the fragment was created without arguments.
     */
    private class PercentArgumentsGetter(private val fragment : Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }
}
