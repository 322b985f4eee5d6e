package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showToastMessage

/** The toast in the form the migration screens call it, with the fragment first. */
internal fun showToastMessage(fragment: Fragment, message: String) = fragment.showToastMessage(message)

/** The trading-info load as the block the company-turn screen launches (the second argument is unused). */
internal fun TurnCompanyTradingInfoCoroutine(
    viewModel: app.viewmodel.trading2.TradingRegistryViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.viewmodel.trading2.TurnCompanyTradingInfoCoroutine(viewModel)() }

/** The account update as the block the company-turn screen launches (the second argument is unused). */
internal fun UpdateAccountCoroutine(
    viewModel: app.viewmodel.trading2.TurnCompanyViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.viewmodel.trading2.UpdateAccountCoroutine(viewModel)() }

/** The trading-info load as the block the address form launches (the second argument is unused). */
internal fun TradingInfoCoroutine(
    viewModel: app.viewmodel.trading2.AddressPlacesFormViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.viewmodel.trading2.TradingInfoCoroutine(viewModel).run() }

/** The account update as the block the address form launches (the second argument is unused). */
internal fun UpdateAccountJob(
    viewModel: app.viewmodel.trading2.AddressPlacesFormViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { app.viewmodel.trading2.UpdateAccountJob(viewModel).run() }
