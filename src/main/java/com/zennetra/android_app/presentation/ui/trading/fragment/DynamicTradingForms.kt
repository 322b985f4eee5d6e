package com.zennetra.android_app.presentation.ui.trading.fragment

import androidx.fragment.app.Fragment
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.TradingDynamicScreen
import com.zennetra.android_app.utils.showAcceptDialog

/** Whether the user's trading account is active, as the dynamic trading screen reads it. */
internal val UserService.tradingStatus: Outcome<Boolean>
    get() = isAccountActive()

/** The content of the dynamic trading screen. */
internal val UserService.dynamicScreen: Outcome<TradingDynamicScreen>
    get() = getTradingScreen()

/** The accept dialog in the form the dynamic trading screen calls it: positiveAction runs on accept. */
internal fun showAcceptDialog(childFragment: Fragment, message: String, positiveAction: () -> Unit) =
    childFragment.showAcceptDialog(message = message, action = positiveAction)
