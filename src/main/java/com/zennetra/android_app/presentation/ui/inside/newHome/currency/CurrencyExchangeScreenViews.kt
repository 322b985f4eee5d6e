package com.zennetra.android_app.presentation.ui.inside.newHome.currency

import adapters2.ClickDispatcher
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.exchange.CurrencyExchangeViewModel
import app.ui.binding.DetailTextsBinding
import app.ui.binding.ExchangeRateBinding
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showSimpleBottomSheet

/** The back arrow, shown when the screen is opened to exchange back. */
internal val ExchangeRateBinding.btBack: View get() = flagView

/** The button that swaps the direction of the exchange. */
internal val ExchangeRateBinding.btnExchange: View get() = iconView

/** The row that opens the dollar price terms. */
internal val ExchangeRateBinding.btnDollarInfo: View get() = container

/** The button that continues to the exchange confirmation. */
internal val ExchangeRateBinding.next: Button get() = submitButton

/** The number pad the amount is typed on. */
internal val ExchangeRateBinding.keyboard: DetailTextsBinding get() = inputLayout

/** The progress of loading the balance and the rate. */
internal val CurrencyExchangeViewModel.uiState: MutableLiveData<UiState2?> get() = loadState

/**
 * The number pad's click dispatcher: [withDecimalFlag] shows the decimal key and lets it type,
 * [shuffleFlagEnabled] is the pad's selected state.
 */
internal fun ClickDispatcher(
    keyboard: DetailTextsBinding,
    shuffleFlagEnabled: Boolean,
    withDecimalFlag: Boolean,
    onEvent: (ClickDispatcher.ClickEvent) -> Unit
): ClickDispatcher = ClickDispatcher(keyboard, withDecimalFlag, shuffleFlagEnabled, onEvent)

/** The sheet with the given message and an optional title, with the default buttons. */
internal fun Fragment.showSimpleBottomSheet(message: Int, title: Int?) =
    showSimpleBottomSheet(title = title, message = message)
