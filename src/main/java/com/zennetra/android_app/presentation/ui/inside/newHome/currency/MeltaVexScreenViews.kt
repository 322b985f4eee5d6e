package com.zennetra.android_app.presentation.ui.inside.newHome.currency

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.exchange.DollarPriceViewModel
import app.ui.binding.CurrencyBinding
import com.airbnb.lottie.LottieAnimationView
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * The amount to exchange, shown at the top (the titleScreen view): detailText is the binding's own
 * exchange-type label, which each binding pass rewrites.
 */
internal val CurrencyBinding.amountText: TextView get() = labelOne

/** The back arrow. */
internal val CurrencyBinding.btBack: View get() = currencyIcon

/** The slider the user swipes up to confirm the exchange. */
internal val CurrencyBinding.slideToConfirm: View get() = footerLayout

/** The button that closes the screen once the exchange is done (the "next" button). */
internal val CurrencyBinding.confirmButton: View get() = titleText

/** Shown when the exchange is done. */
internal val CurrencyBinding.containerCheckComplete: View get() = leftContainer

/** Played while the order is being sent. */
internal val CurrencyBinding.loadingAnimation: LottieAnimationView get() = sideAnimation

/** Played when the order went through. */
internal val CurrencyBinding.successAnimation: LottieAnimationView get() = footerAnimation

/** Played when the order failed. */
internal val CurrencyBinding.errorAnimation: LottieAnimationView get() = leftAnimation

/** The details of the exchange, shrunk away while the order is sent. */
internal val CurrencyBinding.infoContainer: View get() = rightContainer

/** The slider's area, grown while the order is sent. */
internal val CurrencyBinding.slideContainer: View get() = badgeLayout

/** Shown while the order is sent. */
internal val CurrencyBinding.loaderContainer: View get() = sideContainer

/** The progress of the exchange order. */
internal val DollarPriceViewModel.exchangeState: MutableLiveData<UiState2?> get() = loadState

/**
 * Connects the dollar price stream: each snapshot goes to snapshotLive. The stream is kept so the
 * lifecycle hooks can start, stop and disconnect it; with no stream nothing is connected.
 */
internal fun DollarPriceViewModel.loadInfo() {
    val source = priceSource.invoke().value
    stream = source
    source ?: return
    source.sectionTag = "Dollar exchange"
    source.enableStrictMode(true)
    source.listener = { snapshot -> snapshotLive.postValue(snapshot) }
    viewModelScope.launch { source.connect() }
}

/** Sends the exchange order that [order] launches; its progress comes in exchangeState. */
internal fun DollarPriceViewModel.sendOrder(order: () -> Unit) = order()

/** The sheet with the default buttons: [onConfirm] runs on accept and [onCancel] on cancel. */
internal fun AndroidUiUtils.showSimpleBottomSheetDefaults(
    activity: AppCompatActivity,
    titleRes: Int?,
    messageRes: Int?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) = showSimpleBottomSheetDefaults(activity, titleRes, messageRes, { onConfirm() }, onCancel)
