/*
 * Routes a click to one of fourteen actions picked by the integer type the listener was built
 * with, casting target to the class that action needs. Some branches only forward to a static
 * handler or start an activity. Others hold real logic: checking a new PIN against its repeat
 * before a view model coroutine is started, following companies or adding them to a list in a
 * batch, throttling repeated taps, filling a sell form with the whole available quantity, and
 * validating a broker name before submitting a symbol. Each branch reads or writes state that
 * lives on its target, such as buffers, view models and bindings.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import app.trading.adapter.OrderTypeAdapter
import android.content.Intent
import android.os.SystemClock
import android.view.View
import app.ui.binding.InputFormBinding3
import app.ui.binding.OrderFormBinding
import com.telrofen.welcome_sdk.ui.results.ResultsActivity
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.OnboardingActivity
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.card.ChangePinActivity
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment
import com.zennetra.android_app.presentation.ui.listStock.SearchCompanyListStocksFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryBeneficiaryFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailRecurrentStockInvestAction
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import com.zennetra.android_app.presentation.ui.trading.SellStockActivity
import com.zennetra.android_app.presentation.ui.trading.fragment.WelcomeTradingFragment
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationNamePublicCompanyFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hideKeyboard
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import format.NumberFormatter
import com.telrofen.welcome_sdk.ui.camera.qr_code.LaunchWithDefaults
import kotlinx.coroutines.launch
import app.viewmodel.liststock.AddToCustomListCoroutine
import app.viewmodel.liststock.SetFollowingBatch
import card.viewmodel.ChangePinValidationCoroutine
import java.math.BigDecimal
import java.math.RoundingMode
import app.trading.adapter.OrderTypeSelectedAction
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.R

/**
 * type and target are fixed at construction and must match, because each branch casts target
 * unchecked; a wrong pairing throws ClassCastException on the first click.
 */
class QrCodeTipsClickActions(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Cases 0 to 3 pass the target and the clicked view to static handlers on the target's
            // class.
            0 -> QRCodeScanTipsActivity.onButtonClick(target as QRCodeScanTipsActivity, view)
            1 -> ResultsActivity.V(target as ResultsActivity, view)
            2 -> SignatureFormActivity.K(target as SignatureFormActivity, view)
            3 -> TutorialSelfieActivity.I(target as TutorialSelfieActivity, view)
            4 -> {
                // The onboarding activity serves as the context that starts the public chat
                // screen.
                val context = target as OnboardingActivity
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentAction.invoke(intent)
                context.startActivity(intent)
            }
            5 -> {
                val activity = target as ChangePinActivity
                val viewModel = activity.viewModel
                val pin = activity.pinBuffer.toString()
                val repeatPin = activity.repeatPinBuffer.toString()
                val state = viewModel.state
                // Loading is posted before validation, so any failed check below replaces it with
                // an Error state in the same click.
                state.setValue(UiState2.Loading())
                // Rejects empty or mismatched pins and runs of three equal or consecutive digits
                val outcome: Outcome<*> = when {
                    pin.isEmpty() -> Outcome.Error(App.getStringResource(R.string.pin_empty))
                    repeatPin.isEmpty() -> Outcome.Error(App.getStringResource(R.string.pin_repeat_empty))
                    pin != repeatPin -> Outcome.Error(App.getStringResource(R.string.pin_dont_match))
                    else -> run {
                        // Every window of three adjacent characters is scanned, from index 0 to
                        // size minus 3, and the first failing window ends the check; PINs shorter
                        // than three characters skip the scan and pass once they are non-empty and
                        // equal.
                        val chars = pin.toCharArray()
                        if (chars.size >= 3) {
                            for (index in 0..chars.size - 3) {
                                val current = chars[index]
                                val next = chars[index + 1]
                                // Three equal characters, as in 1112, give the repeated-digits
                                // error.
                                if (current == next && current == chars[index + 2]) {
                                    return@run Outcome.Error(App.getStringResource(R.string.pin_repeated_digits))
                                }
                                // Char arithmetic finds ascending runs: in 1234 the first window
                                // has 1 equal to 2 minus 1 and to 3 minus 2, so the
                                // consecutive-digits error is returned.
                                if (current == next - 1 && current == chars[index + 2] - 2) {
                                    return@run Outcome.Error(App.getStringResource(R.string.pin_consecutive_digits))
                                }
                                // The mirror test finds descending runs, so 9876 fails on its
                                // first window; 1122 passes, because no window is all equal or in
                                // step.
                                if (current == next + 1 && current == chars[index + 2] + 2) {
                                    return@run Outcome.Error(App.getStringResource(R.string.pin_consecutive_digits))
                                }
                            }
                        }
                        Outcome.Completed
                    }
                }
                if (outcome is Outcome.Completed) {
                    // Only a PIN that passes every check reaches the validation coroutine, which
                    // runs in the view model's scope with both entered values.
                    viewModel.viewModelScope.launch {
                        ChangePinValidationCoroutine(viewModel, pin, repeatPin).run()
                    }
                } else if (outcome is Outcome.Error) {
                    state.setValue(UiState2.Error(outcome.message))
                }
            }
            6 -> {
                val fragment = target as AccountCompanyInvestFragment
                val context = fragment.requireContext()
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                fragment.startActivity(intent)
            }
            7 -> {
                val fragment = target as SearchCompanyListStocksFragment
                // Following mode marks all selected companies as followed in one batch; otherwise
                // the same ids are added to the fragment's custom list identified by listId.
                val isFollowing: Boolean = fragment.isFollowingMode
                val companyIds = fragment.selectedCompanyIds
                if (isFollowing) {
                    val viewModel = fragment.viewModel
                    LaunchWithDefaults.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SetFollowingBatch(viewModel, companyIds, true, null),
                        3
                    )
                } else {
                    val viewModel = fragment.viewModel
                    val listId = fragment.listId
                    LaunchWithDefaults.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        AddToCustomListCoroutine(viewModel, listId, companyIds, null),
                        3
                    )
                }
            }
            8 -> {
                val fragment = target as RegistryBeneficiaryFragment
                // Taps less than 1000 ms after the last accepted one are ignored, and
                // lastClickTime changes only on accepted taps: with an accepted tap at 5000, a tap
                // at 5600 is dropped and one at 6000 is accepted.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000L) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    // Only a total of exactly 100 shows the success dialog; any other total, above
                    // or below, shows the error dialog.
                    if (fragment.totalPercent == 100) {
                        fragment.showAcceptDialog("Continua exito", SimpleAlertDialog.Type.SUCCESS)
                    } else {
                        fragment.showAcceptDialog("El percent total debe ser 100%", SimpleAlertDialog.Type.ERROR)
                    }
                }
            }
            9 -> {
                val activity = target as CompanyDetailActivity
                val action = CompanyDetailRecurrentStockInvestAction(activity)
                // The recurrent-invest action is handed to requireTradingAccount rather than run
                // here.
                activity.requireTradingAccount(action)
            }
            10 -> {
                val activity = target as SellStockActivity
                // The whole available quantity becomes the sell quantity, and when the order is by
                // quantity it is rounded half up to five decimals, so 0.123456789 becomes 0.12346.
                activity.sellQuantity = activity.getAvailableQuantity()
                if (activity.getOrderType().isByQuantity()) {
                    activity.sellQuantity = BigDecimal.valueOf(activity.sellQuantity)
                        .setScale(5, RoundingMode.HALF_UP)
                        .toDouble()
                }
                val buffer = activity.amountBuffer
                buffer.delete(0, buffer.length)
                // The buffer is refilled from getAvailableQuantity through toQuantityString, not
                // from the rounded sellQuantity, and the amount field is then set to the buffer's
                // contents.
                val amountText = buffer.append(NumberFormatter.toQuantityString(activity.getAvailableQuantity()))
                (activity.binding as OrderFormBinding).etAmount.setText(amountText)
                activity.updateAmountView()
                // The amount view is refreshed first, then the quantity mode is set from the
                // current order type.
                activity.updateQuantityMode(activity.getOrderType().isByQuantity())
            }
            11 -> {
                val holder = target as OrderTypeAdapter.OrderTypeViewHolder
                val binding = holder.binding
                // The row is checked at once, while the selection action for the adapter is posted
                // on the row's container to run 50 ms later.
                binding.setChecked(true)
                val adapter = holder.adapter
                val action = OrderTypeSelectedAction(1, adapter, holder)
                binding.container.postDelayed(action, 50L)
            }
            12 -> {
                val fragment = target as WelcomeTradingFragment
                val context = fragment.requireContext()
                val intent = Intent(context, SearchCompaniesActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                fragment.startActivity(intent)
            }
            else -> {
                val fragment = target as MigrationNamePublicCompanyFragment
                val nameText = (fragment.binding as InputFormBinding3).etTradeDataNameBusiness
                val name = nameText.trimmedText()
                val viewModel = fragment.viewModel
                val validator = viewModel.brokerNameValidator
                // An empty trimmed name fails without a repository call; a non-empty one is
                // validated by the repository.
                val outcome: Outcome<*> = if (name.isEmpty()) {
                    Outcome.Error("Campo vac\u00edo")
                } else {
                    validator.repository.validateBrokerName(name)
                }
                val event = viewModel.event
                // The result is posted as a single-use ConsumableValue event: Success when
                // validation completes, otherwise an Error with the outcome's message and true.
                if (outcome is Outcome.Completed) {
                    event.setValue(ConsumableValue(UiState2.Success))
                } else if (outcome is Outcome.Error) {
                    event.setValue(ConsumableValue(UiState2.Error(outcome.message, true)))
                }
                // The symbol is trimmed and submitted, and the keyboard hidden, whatever the name
                // validation returned.
                val symbolText = (fragment.binding as InputFormBinding3).etTradeDataSymbolBusiness
                val symbol = symbolText.trimmedText()
                fragment.symbolViewModel.submit(symbol)
                fragment.hideKeyboard()
            }
        }
    }
}
