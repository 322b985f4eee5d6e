package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.showToastMessage
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showBottomSheetWithButtons

/*
 * The views of the registry screens under the names the screens use; each binding keeps them
 * under its own generic name.
 */

/** The salary screen's continue button. */
internal val app.ui.binding.CurrencyInputBinding.submitButton
    get() = actionButton

/** The salary screen's amount field. */
internal val app.ui.binding.CurrencyInputBinding.txtAmount
    get() = editTextField

/** The salary screen's out-of-range message. */
internal val app.ui.binding.CurrencyInputBinding.txtError
    get() = labelText

/** The toast in the form the registry screens call it, naming the fragment. */
internal fun showToastMessage(fragment: Fragment, message: String) = fragment.showToastMessage(message)

/** The public company screen's continue button. */
internal val app.ui.binding.FormInputBinding4.tradeDataBtnBusiness
    get() = submitButton

/** The public company screen's company name field (the first field) and its layout. */
internal val app.ui.binding.FormInputBinding4.etTradeDataNameBusiness
    get() = firstInput

internal val app.ui.binding.FormInputBinding4.txtInputLayoutName
    get() = firstLayout

/** The public company screen's ticker symbol field (the second field) and its layout. */
internal val app.ui.binding.FormInputBinding4.etTradeDataSymbolBusiness
    get() = secondInput

internal val app.ui.binding.FormInputBinding4.txtInputLayout
    get() = secondLayout

/** The beneficiaries screen's "add beneficiary" row, under the form. */
internal val app.ui.binding.LoadingStateBinding.lyAddBeneficiary
    get() = footerLayout

/** The beneficiaries form, hidden while a submission runs. */
internal val app.ui.binding.LoadingStateBinding.contentBeneficiary
    get() = contentLayout

/** The panel of the submission animations and the animations themselves. */
internal val app.ui.binding.LoadingStateBinding.contentAnimation
    get() = rootLayout

internal val app.ui.binding.LoadingStateBinding.animTradingLoad
    get() = loadingAnimation

internal val app.ui.binding.LoadingStateBinding.animTradingSuccess
    get() = successAnimation

internal val app.ui.binding.LoadingStateBinding.animTradingError
    get() = errorAnimation

/** The beneficiaries being edited, under the name the beneficiaries screen uses. */
internal val beneficiaries.BeneficiaryAdapter.items
    get() = beneficiaries

/** The screen's event log (the same tracker as displayMetrics). */
internal fun com.zennetra.android_app.presentation.ui.base.BaseFragment<*>.analytics() = displayMetrics

/** The screen's event trackers, under the names the questionnaire logs with. */
internal fun com.zennetra.android_app.presentation.ui.base.BaseFragment<*>.getDisplayMetrics() = displayMetrics

internal fun com.zennetra.android_app.presentation.ui.base.BaseFragment<*>.getWindowMetrics() = windowMetrics

/** The stock choice screen's continue button and list. */
internal val app.ui.binding.AbstractButtonListBinding.btNext
    get() = actionButton

internal val app.ui.binding.AbstractButtonListBinding.rvChooseStock
    get() = list

/** The favourite stocks screen's continue button and grid. */
internal val app.ui.binding.ListBaseBinding.btNext
    get() = actionButton

internal val app.ui.binding.ListBaseBinding.rvChooseStock
    get() = listView

/**
 * The sheet with buttons in the form the registry screens call it: isCancelable shows the cancel
 * button too; the main button runs acceptCallback (or onDismiss).
 */
internal fun com.zennetra.android_app.presentation.ui.base.BaseFragment<*>.showBottomSheetWithButtons(
    message: String?,
    isCancelable: Boolean,
    onDismiss: (() -> Unit)? = null,
    acceptCallback: (() -> Unit)? = null,
) = showBottomSheetWithButtons(
    message = message,
    showButtonCancel = isCancelable,
    action = { (acceptCallback ?: onDismiss)?.invoke() },
)

/** The host activity's binding, as the occupation screen reads it. */
internal fun NewDataUserTradingActivity.getBinding() = binding

/** The accept dialog in the form the occupation screen calls it: back runs on accept. */
internal fun Fragment.showAcceptDialog(
    message: String,
    type: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
    back: () -> Unit,
) = showAcceptDialog(message = message, type = type, action = back)
