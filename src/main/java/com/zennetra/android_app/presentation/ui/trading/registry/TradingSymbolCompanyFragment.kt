/*
 * Screen on EditTextButtonBinding with two jobs. Its action button is wired to
 * QrCodeScanClickActions with 10 and this fragment. The view model's stepper LiveData is observed
 * so that an Error state is shown to the user as a toast with its message.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.ui.binding.EditTextButtonBinding
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeScanClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockSymbolViewModel

class TradingSymbolCompanyFragment : BaseFragment<EditTextButtonBinding>(R.layout.fragment_trading_symbol_company) {
    val viewModel: StockSymbolViewModel by viewModel()

    public override fun setupViews() = with(binding) {
    	// observeLiveData routes each stepper emission to stepper below.
    	observeLiveData(viewModel.stepper, ::stepper)

        actionButton.setOnClickListener(QrCodeScanClickActions(10, this@TradingSymbolCompanyFragment))
    }

    private fun stepper(event: Event<UiState2>) {
    	// Only an Error state reaches the toast. Any other state, or null content from
    	// getContentIfNotHandled, shows nothing.
    	val state = event.getContentIfNotHandled()
    	if (state is UiState2.Error) showToastMessage(state.message)
    }
}
