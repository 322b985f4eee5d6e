/*
 * Dispatches one click to one of thirteen actions, chosen by the integer type the listener was
 * built with, using target as the object that action works on. Each branch first casts target to
 * the class it expects. Depending on the branch, it forwards to a static handler, opens a bottom
 * sheet or menu, navigates, starts an activity, logs analytics and updates the amount state of a
 * buy screen, shows a toast, or starts view model work. The listener keeps no state of its own
 * beyond the type and target pair fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.binding.EditTextButtonBinding
import com.telrofen.welcome_sdk.ui.document_scan.BottomSheetDocumentValidationOptions
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationFragment
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.NewDiscoverFragment
import com.zennetra.android_app.presentation.ui.login.ForgotPasswordActivity
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import com.zennetra.android_app.presentation.ui.trading.registry.TermsConditionsFragment
import com.zennetra.android_app.presentation.ui.trading.registry.TradingSymbolCompanyFragment
import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferAmountFragment
import com.zennetra.android_app.presentation.views.BottomSheetAlert
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.hideKeyboard
import com.zennetra.android_app.utils.isNetworkAvailable
import com.zennetra.android_app.utils.trimmedText
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import app.ui.WifiOffDialogManager
import kotlinx.coroutines.launch
import format.NumberFormatter
import kotlin.text.replace
import app.finance.QuickAmount
import app.viewmodel.trading.CatalogsLoadJob
import verification.PhoneOptionsListener
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.R

/**
 * type picks the branch and target is what that branch casts and acts on, so the two must be
 * created as a matching pair; a target of the wrong class throws ClassCastException only when the
 * view is clicked, not at construction.
 */
class QrCodeScanClickActions(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Cases 0 and 1 only forward the target and the clicked view to static handlers on the
            // target's class.
            0 -> QRCodeScanActivity.f0(target as QRCodeScanActivity, view)
            1 -> BottomSheetDocumentValidationOptions.r(
                target as BottomSheetDocumentValidationOptions,
                view
            )
            2 -> {
                val fragment = target as BasePhoneVerificationFragment
                // The flag is set on the fragment before the options sheet is created and shown,
                // so it is already true by the time the sheet and its listener exist.
                fragment.optionsRequested = true
                val title = fragment.getString(R.string.phone_code_options_title)
                val alertType = BottomSheetAlert.Type.TITLE_OPTIONS
                val alert = BottomSheetAlert()
                // The sheet gets its title, a null msg and the TITLE_OPTIONS type through these
                // argument keys, and is added to the fragment's child fragment manager under the
                // tag requestOptions.
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("msg", null)
                bundle.putSerializable("type", alertType)
                alert.arguments = bundle
                alert.listener = PhoneOptionsListener(fragment)
                alert.show(fragment.childFragmentManager, "requestOptions")
            }
            3 -> {
                val fragment = target as ConfigurationFragment
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(2131361906, null, null)
            }
            4 -> {
                val fragment = target as HomeFragment
                val context = fragment.requireContext()
                val intent = Intent(context, SearchCompaniesActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                fragment.startActivity(intent)
            }
            5 -> {
                val fragment = target as NewDiscoverFragment
                UserMenuFragment().show(fragment.childFragmentManager, "UserMenuFragment")
            }
            6 -> {
                val activity = target as ForgotPasswordActivity
                activity.onBackPressed()
            }
            7 -> {
                val activity = target as BuyStockActivity
                // The tapped quick-amount button must carry a QuickAmount in its tag; a view
                // without one fails this cast.
                val amount = view.tag as QuickAmount
                val quantity = amount.quantity
                val map = HashMap<String, Any>()
                // The analytics event is chosen by exact double comparison: 5.0 logs primer_boton,
                // 15.0 logs segundo_boton, and every other quantity, such as 10.0, logs
                // tercer_boton; each event sends the quantity formatted by NumberFormatter under
                // the key cantidad.
                map["cantidad"] = NumberFormatter.formatAmount(quantity, false, 3)
                if (quantity == 5.0) {
                    activity.analytics.logEvent("primer_boton", map)
                } else if (quantity == 15.0) {
                    activity.analytics.logEvent("segundo_boton", map)
                } else {
                    activity.analytics.logEvent("tercer_boton", map)
                }
                // The binding, selectedQuantity and the amount buffer are all set from the same
                // QuickAmount before updateAmountView and updateContinueButton run.
                activity.binding.setAmount(amount)
                activity.binding.setQuantity(amount.quantity)
                activity.selectedQuantity = amount.quantity
                val buffer = activity.amountBuffer
                // The buffer is emptied and refilled with the plain string of selectedQuantity
                // with every dot removed, so if toPlainString gives 12.5 the buffer holds 125.
                buffer.delete(0, buffer.length)
                buffer.append(NumberFormatter.toPlainString(activity.selectedQuantity).replace(".", "", false))
                activity.updateAmountView()
                activity.updateContinueButton()
            }
            8 -> {
                val info = target as StockPriceInfo
                // The toast uses the application context from App rather than a view's context,
                // and stays on screen for the long duration.
                Toast.makeText(App.getAppContext(), "" + info.companySymbol, Toast.LENGTH_LONG).show()
            }
            9 -> {
                val fragment = target as TermsConditionsFragment
                val activity = fragment.requireActivity()
                // The catalogs load only when a network is available; offline, the wifi-off dialog
                // is shown in the fragment's child fragment manager and no job is launched.
                if (isNetworkAvailable(activity)) {
                    val viewModel = fragment.viewModel
                    // The load runs in the view model's scope, so it is cancelled when the view
                    // model is cleared rather than when the fragment's view is destroyed.
                    viewModel.viewModelScope.launch { CatalogsLoadJob(viewModel).load() }
                } else {
                    val childFragmentManager = fragment.childFragmentManager
                    WifiOffDialogManager.show(childFragmentManager, false)
                }
            }
            10 -> {
                val fragment = target as TradingSymbolCompanyFragment
                // The business name is read from the binding, trimmed and submitted to the view
                // model, and only then is the keyboard hidden.
                val text = (fragment.binding as EditTextButtonBinding).etTradeDataNameBusiness
                val name = text.trimmedText()
                fragment.viewModel.submit(name)
                fragment.hideKeyboard()
            }
            11 -> {
                val fragment = target as TransferAmountFragment
                val context = fragment.requireContext()
                val intent = Intent(context, TransfersRecordsActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                fragment.startActivity(intent)
            }
            else -> {
                // Every type not matched above, including any value above 11 or below 0, lands
                // here, so such a listener must be paired with a TimePickerDialog target.
                val dialog = target as TimePickerDialog
                dialog.tryVibrate()
            }
        }
    }
}
