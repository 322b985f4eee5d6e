/*
 * Collects a public company's name and stock symbol. The continue button's state depends only on
 * the symbol field and is recomputed by checkButton at setup, after each edit to either field, and
 * when the symbol keyboard reports Done. The name field only shows or clears a minimum-length
 * error and does not gate the button. Clicking the button navigates directly to the tax step.
 * Events from the symbol view model move to the exchange step on Empty or show a toast on Error.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showErrorWithIcon
import com.zennetra.android_app.utils.showToastMessage
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.FormInputBinding4
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockCheckViewModel
import app.viewmodel.trading2.StockSymbolViewModel

class TradingNamePublicCompanyFragment: BaseFragment<FormInputBinding4>(R.layout.fragment_trading_name_public_company) {

    private val stockCheckViewModel: StockCheckViewModel by viewModel()
    internal val viewModel: StockSymbolViewModel by viewModel()

    override fun setupViews() {
        // Running the check before any listener is attached makes the button's first state match
        // the symbol text already in the field.
        checkButton()

        observeLiveData(viewModel.events, ::stepper)

        binding.tradeDataBtnBusiness.setOnClickListener {
            findNavController().navigate(TradingNamePublicCompanyFragmentDirections.actionFormInputBinding4FragmentToTradingNameTaxFragment())
        }
        binding.etTradeDataNameBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    // Spaces count toward this length, so "ab" shows the error and "abc" clears
                    // it.
                    if (s.length < 3) {
                        binding.txtInputLayoutName.showErrorWithIcon(getString(R.string.txt_valid_min_tree_char))
                    }
                    else {
                        binding.txtInputLayoutName.clearError()
                    }
                }
                else {
                    binding.txtInputLayoutName.clearError()
                }

                // Name edits only refresh the button; with the name "ab" and the symbol "X", the
                // name error shows while the button stays enabled.
                checkButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Returning false leaves the Done action unconsumed, so the default keyboard handling
        // still runs after focus is cleared.
        binding.etTradeDataSymbolBusiness.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
                checkButton()
            }
            false
        }
        binding.etTradeDataSymbolBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty symbol is flagged at once, unlike the name field. A symbol of only
                // spaces is not empty, so no error shows here, but checkButton's trimmed check
                // still disables the button.
                if (s.isNullOrEmpty()) {
                    binding.txtInputLayout.showErrorWithIcon(getString(R.string.txt_valid_empty_field))
                }
                else {
                    binding.txtInputLayout.clearError()
                }
                checkButton()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // The button is enabled only when a symbol has been entered
    private fun checkButton() {
        // With trimming, a symbol of "  " counts as empty, while " X " enables the button.
        if (binding.etTradeDataSymbolBusiness.trimmedText().isNotEmpty()) {
            binding.tradeDataBtnBusiness.enableView()
        }
        else {
            binding.tradeDataBtnBusiness.disableView(false)
        }
    }

    private fun stepper(event: Event<UiState2>) {
        // Content is handled only when consume returns it; a null result does nothing.
        event.consume()?.let {
            when (it) {
                is UiState2.Empty -> {
                    // The Empty event leads to the exchange step, while a button click leads to
                    // the tax step.
                    findNavController().navigate(R.id.action_formInputBinding4Fragment_to_tradingNameExchangeFragment)
                }
                is UiState2.Error -> {
                    showToastMessage(it.message)
                }
                else -> {}
            }
        }
    }
    
}
