/*
 * Collects a public company's name and ticker symbol, checks them as the user types, and hands
 * them to nameViewModel when the submit button is tapped. Each text watcher sets or clears an
 * inline error on its own field and then calls updateButtonState, which decides whether the button
 * is enabled. The click sends both trimmed values to stockSymbolValues. The outcome comes back
 * through nameViewModel.events into stepper, which either moves on to the contact step or shows a
 * toast.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import app.ui.binding.InputFormBinding3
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
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.SearchOrMigrationEditorActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockCheckViewModel
import app.viewmodel.trading2.StockSymbolViewModel

class MigrationNamePublicCompanyFragment : BaseFragment<InputFormBinding3>(R.layout.fragment_migration_public_company) {
    private val tickerViewModel by viewModel<StockCheckViewModel>()
    private val nameViewModel by viewModel<StockSymbolViewModel>()

    override fun setupViews() {
        // Sets the starting state before any typing, so empty fields leave the button disabled
        // from the start.
        updateButtonState()
        // Observing starts before any click can happen, so no result from stockSymbolValues
        // arrives unobserved.
        observeLiveData(nameViewModel.events, ::stepper)
        with(binding) {
            tradeDataBtnBusiness.setOnClickListener {
                nameViewModel.stockSymbolValues(etTradeDataNameBusiness.trimmedText(), etTradeDataSymbolBusiness.trimmedText())
            }
            etTradeDataNameBusiness.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // A non-empty name needs at least three characters
                    if (s.isNullOrEmpty()) {
                        // An empty name clears the error instead of flagging it; the symbol field
                        // below does the opposite.
                        txtInputLayoutName.clearError()
                    } else if (s.length < 3) {
                        // The length is measured on the raw, untrimmed text, so "  a" has length 3
                        // and clears the error. This branch only sets the message; whether the
                        // button is enabled is decided separately by updateButtonState.
                        txtInputLayoutName.showErrorWithIcon(getString(R.string.txt_valid_min_tree_char))
                    } else {
                        txtInputLayoutName.clearError()
                    }
                    // Recomputed on every keystroke so the button follows both fields together.
                    updateButtonState()
                }
            })
            // The editor action on the symbol field is handled by
            // SearchOrMigrationEditorActionListener, which is given this fragment and 1.
            etTradeDataSymbolBusiness.setOnEditorActionListener(SearchOrMigrationEditorActionListener(this@MigrationNamePublicCompanyFragment, 1))
            etTradeDataSymbolBusiness.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    if (s.isNullOrEmpty()) {
                        // An emptied symbol field, including one cleared after typing, shows the
                        // empty-field error at once.
                        txtInputLayout.showErrorWithIcon(getString(R.string.txt_valid_empty_field))
                    } else {
                        txtInputLayout.clearError()
                    }
                    updateButtonState()
                }

            })
        }
    }

    /**
     * Acts only when consume() returns a state; a null result does nothing.
     */
    private fun stepper(event: Event<UiState2>) {
        event.consume()?.let { state ->
            when (state) {
                is UiState2.Empty -> {
                    // Empty is the state that moves the flow on to migContactFragment.
                    findNavController().navigate(R.id.migContactFragment)
                }

                is UiState2.Error -> {
                    showToastMessage(state.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Both values are trimmed first. For example, name "Acme" with ticker "  " gives an empty
     * ticker, so the button is disabled.
     */
    private fun updateButtonState() {
        val enteredName = binding.etTradeDataNameBusiness.trimmedText()
        val enteredTicker = binding.etTradeDataSymbolBusiness.trimmedText()
        if (enteredTicker.isNotEmpty() && enteredName.isNotEmpty()) {
            enableView(binding.tradeDataBtnBusiness)
        } else {
            disableView(binding.tradeDataBtnBusiness, false)
        }
    }

    /** The view model that checks the company name. */
    val viewModel: StockCheckViewModel get() = tickerViewModel

    /** The view model that takes the ticker. */
    val symbolViewModel: StockSymbolViewModel get() = nameViewModel
}
