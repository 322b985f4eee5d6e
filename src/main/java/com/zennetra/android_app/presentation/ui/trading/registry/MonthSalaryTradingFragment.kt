/*
 * Lets the user enter a whole-dollar amount and submit it. A text watcher checks each edit and
 * turns the submit button on only for amounts within the allowed range, showing an error message
 * otherwise. The submit click goes to a DialogClickListener. Results come back through the view
 * model's uiState events: Empty moves on to the stock screen, and Error shows a toast.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.text.Editable
import com.telrofen.welcome_sdk.ui.aes.DialogClickListener
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.CurrencyInputBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockDeleteViewModel

class MonthSalaryTradingFragment :
    BaseFragment<CurrencyInputBinding>(
        R.layout.fragment_month_salary_trading
    ) {
    internal val viewModel: StockDeleteViewModel by viewModel()

    companion object
    ;

    override fun setupViews() {
        observeLiveData(viewModel.uiState, ::stepper)
        // The button starts out disabled, so nothing can be submitted until the watcher has seen
        // an amount in range.
        binding.submitButton.isEnabled = false
        binding.txtAmount.setCurrency("$")
        binding.txtAmount.setDecimals(false)
        binding.txtAmount.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-reads the numeric value of the field. The valid range is 30 to
                // 1,000,000,000, both ends included: 29 is rejected as too low, 30 is accepted,
                // and 1,000,000,001 is rejected as too high.
                val cleanDoubleValue = binding.txtAmount.cleanDoubleValue
                if (cleanDoubleValue < 30.00) {
                    binding.submitButton.isEnabled = false
                    // Out-of-range amounts are shown in grey and valid ones in black.
                    binding.txtAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
                    binding.txtError.show()
                    binding.txtError.text = getString(R.string.error_min_amount)
                } else if (cleanDoubleValue > 1000000000) {
                    binding.submitButton.isEnabled = false
                    binding.txtAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
                    binding.txtError.show()
                    binding.txtError.text = getString(R.string.error_max_amount)
                } else {
                    binding.submitButton.isEnabled = true
                    binding.txtAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    binding.txtError.hide()
                }
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.submitButton.setOnClickListener(DialogClickListener(8, this))
    }

    private fun stepper(state: Event<UiState>) {
        // The handler acts only when consume() returns a state. An event that yields null does
        // nothing.
        state.consume()?.let {
            when (it) {
                is UiState.Empty -> {
                    // Empty is treated as the success outcome here, and it navigates with no
                    // arguments.
                    findNavController().navigate(R.id.action_global_stockFragment, null)
                }
                is UiState.Error -> showToastMessage(this, it.message)
                else -> {}
            }
        }
    }
}
