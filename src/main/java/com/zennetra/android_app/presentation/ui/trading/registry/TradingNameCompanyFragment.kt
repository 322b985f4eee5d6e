/*
 * Collects a business name and checks it on each keystroke with two separate rules. The error
 * message uses the raw text length, while the continue button uses the trimmed length. For
 * example, "ab " has raw length 3, so no error shows, but it trims to "ab" (length 2), so the
 * button stays disabled. Clicking the button navigates straight to the next screen through the
 * generated directions. View model events take a different route: an Empty event navigates to
 * another destination and an Error event shows a toast.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.text.Editable
import android.text.TextWatcher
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
import app.ui.binding.InputBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.TradingNameCompanyViewModel

class TradingNameCompanyFragment: BaseFragment<InputBinding2>(R.layout.fragment_trading_name_company) {

    private val viewModel: TradingNameCompanyViewModel by viewModel()

    override fun setupViews() {
        observeLiveData(viewModel.events, ::stepper)

        // This click path does not go through the view model; stepper navigates to a different
        // destination.
        binding.tradeDataBtnBusiness.setOnClickListener {
            findNavController().navigate(TradingNameCompanyFragmentDirections.actionInputBinding2FragmentToInputBinding3Fragment())
        }
        binding.etTradeDataNameBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field clears the error instead of flagging it, so deleting all text
                // shows no message.
                if (!s.isNullOrEmpty()) {
                    // Spaces count here: "ab" shows the minimum-length error and "abc" clears it.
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

                // The button rule trims first, so padding with spaces cannot enable it; "  a "
                // gives length 1 and the button stays disabled.
                if (binding.etTradeDataNameBusiness.trimmedText().length >= 3) {
                    binding.tradeDataBtnBusiness.enableView()
                }
                else {
                    binding.tradeDataBtnBusiness.disableView(false)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun stepper(event: Event<UiState2>) {
        event.consume()?.let {
            when (it) {
                is UiState2.Empty -> {
                    findNavController().navigate(R.id.action_inputBinding2Fragment_to_inputBinding4Fragment)
                }
                is UiState2.Error -> {
                    showToastMessage(it.message)
                }
                else -> {}
            }
        }
    }

}
