package com.telrofen.welcome_sdk.ui.aes

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import br.com.ilhasoft.support.validation.R as ValidationR
import br.com.ilhasoft.support.validation.rule.Rule
import card.viewmodel.PhysicalCardViewModel
import card.viewmodel.RequestPhysicalCardAction
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
import com.zennetra.android_app.presentation.ui.card.fragment.PhysicalCardDetailsFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryIdFragment
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity
import com.zennetra.android_app.presentation.ui.trading.registry.MonthSalaryTradingFragment
import com.zennetra.android_app.presentation.ui.transfer.dialogs.TransferRecordDetailFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountPickerFragment
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationConfirmAddressFragment
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hideKeyboard
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.AddressFormBinding
import app.ui.binding.CurrencyInputBinding
import app.ui.binding.DropdownFormBinding
import app.ui.binding.FormFieldBinding
import app.ui.binding.PhysicalCardOptionBinding
import kotlinx.coroutines.launch
import registry.RegistryIdViewModel
import registry.ValidateIdAction
import app.viewmodel.trading2.StockDeleteViewModel

/**
 * Dispatches a dialog or secondary click to the screen in target, chosen by type. Each branch
 * casts target to its own class, and a mismatch throws ClassCastException. Any type above 10
 * expects a MigrationConfirmAddressFragment.
 */
class DialogClickListener(
    val type: Int,
    val target: Any
): View.OnClickListener {

    override fun onClick(frag: View) {
        when (type) {
            0 -> {
                // This version's AES screen has no secondary-click handler: its own listeners
                // handle its views.
                // AESActivity.onSecondaryClick(target as AESActivity, frag)
            }
            1 -> {
                VoiceConsentDialog.onTryAgainClick(target as VoiceConsentDialog, frag)
            }
            2 -> {
                // The SDK's intro screen is in no part of this version's tree.
                // IntroActivity.onContinueClick(target as IntroActivity, frag)
            }
            3 -> {
                (target as BaseAddressFragment).onContinue()
            }
            4 -> {
                (target as PhysicalCardDetailsFragment).run {
                    // A physical card is requested only when the binding reports not enabled;
                    // otherwise the hosting activity is closed.
                    if (!(binding as PhysicalCardOptionBinding).enabled) {
                        val cardViewModel = viewModel
                        cardViewModel.runWithLoading(
                            RequestPhysicalCardAction(cardViewModel)
                        )
                    } else {
                        requireActivity().finish()
                    }
                }
            }
            5 -> {
                (target as RegistryIdFragment).run {
                    // The event is logged before validation, even when the entered id is empty.
                    displayMetrics.logEvent("curp_solicitado", null)
                    val idViewModel = idViewModel
                    val id = (binding as FormFieldBinding).textInput.trimmedText()
                    idViewModel.runWithLoading(
                        ValidateIdAction(
                            viewModel = idViewModel,
                            value = id
                        )
                    )
                }
            }
            6 -> {
                (target as BuyStockActivity).run {
                    onBackPressed()
                }
            }
            7 -> {
                (target as SetLimitPriceActivity).run {
                    // The whole buffer is emptied, from 0 to its length. The order is then placed
                    // from buyAction, not from the buffer.
                    buyAmountBuffer.delete(0, buyAmountBuffer.length)
                    // This version's limit screen places its orders through validateAndSubmit;
                    // the order call and its action exist nowhere in the tree.
                    // viewModel.newPlaceBuyOrder(action = buyAction)
                }
            }
            8 -> {
                (target as MonthSalaryTradingFragment).run {
                    hideKeyboard()
                    // The amount is saved and logged as plain decimal text, e.g. 15000 becomes
                    // "15000".
                    val monthlyIncome =
                        Integer.valueOf((binding as CurrencyInputBinding)
                            .editTextField.cleanDoubleValue.toInt()).toString()
                    val salaryViewModel = viewModel
                    // The save runs directly in the click handler. Its outcome is wrapped in
                    // ConsumableValue before going to uiEvent.
                    val result = salaryViewModel.monthSalaryUseCase.service
                        .setMonthlyIncome(monthlyIncome)
                    val events = salaryViewModel.uiEvent
                    // Any other outcome emits no event.
                    if (result is Outcome.Completed) {
                        // The screen's stepper takes Empty as the saved answer.
                        events.setValue(ConsumableValue(UiState2.Empty))
                    } else if (result is Outcome.Error) {
                        events.setValue(ConsumableValue(UiState2.Error(result.message, true)))
                    }
                    // The income is logged to both loggers whatever the save outcome.
                    val params = hashMapOf<String, Any>("trading_monthly_income_2" to monthlyIncome)
                    displayMetrics.logEvent("trading_monthly_income_2", params)
                    windowMetrics.logEvent("trading_monthly_income_2", params)
                }
            }
            9 -> {
                (target as TransferRecordDetailFragment).run {
                    listener?.onClose()
                }
            }
            10 -> {
                (target as AccountPickerFragment).run {
                    // This version's picker keeps a filter option, not a field validator, in
                    // selectedOption, and its dropdown button has a listener of its own.
                    /*
                    val validator = (binding as DropdownFormBinding).selectedOption
                    // With no selected option, the check stays false and navigation never happens.
                    var allFieldValid = validator != null
                    if (validator != null) {
                        // A null enabled counts as false, so only the second input is validated.
                        val fields = if ((binding as DropdownFormBinding).enabled ?: false) {
                            listOf(
                                (binding as DropdownFormBinding).firstInput,
                                (binding as DropdownFormBinding).secondInput
                            )
                        } else {
                            listOf((binding as DropdownFormBinding).secondInput)
                        }
                        // Runs each rule of the fields not disabled in the validator, stopping at the first invalid field
                        allFieldValid = fields
                            .filter { it.getTag(ValidationR.id.validator_rule) != null }
                            .all { field ->
                                (field.getTag(ValidationR.id.validator_rule) as List<Rule<View>>)
                                    .all { rule ->
                                        if (!validator.a.contains(rule.view)) {
                                            val ruleView = rule.view
                                            val isRuleValid = rule.isValid(ruleView)
                                            if (isRuleValid) {
                                                rule.onValidationSucceeded(ruleView)
                                            } else {
                                                rule.onValidationFailed(ruleView)
                                            }
                                            isRuleValid
                                        } else true
                                    }
                            }
                    }
                    // Navigation needs a selected option and every checked rule passing.
                    if (allFieldValid) {
                        val toolbarTxt = getString(R.string.menu_downloads_retention_title)
                        val txtTitle = getString(R.string.menu_contracts_pdf_title)
                        findNavController()
                            .navigate(
                                R.id.confirm_deposit, bundleOf(
                                    "labelToolbar" to toolbarTxt,
                                    "labelTitle" to txtTitle,
                                ), null
                            )
                    }
                    */
                }
            }
            else -> {
                // This version's address view model has no updateAddress (it saves through
                // saveAddress, after the field checks), and the screen keeps its address private.
                /*
                (target as MigrationConfirmAddressFragment).run {
                    val addressViewModel = viewModel
                    // apply changes the object held in address in place, and the same object is
                    // passed on. The !! throws if address holds no value yet.
                    val updatedAddress = address.value!!.apply {
                        // Without a selected colony, the typed text is used instead.
                        colony = (colonyAdapter.selected
                            ?: (binding as AddressFormBinding)
                                .numberInput.trimmedText()) as String
                        street = (binding as AddressFormBinding).zipInput.trimmedText()
                        outNumber = (binding as AddressFormBinding).complementInput.trimmedText()
                        inNumber =
                            (binding as AddressFormBinding).neighborhoodInput.trimmedText()
                    }
                    // The update runs in viewModelScope, so it is cancelled if the view model is
                    // cleared first.
                    addressViewModel.viewModelScope.launch {
                        addressViewModel.updateAddress(updatedAddress)
                    }
                }
                */
            }
        }
    }
}
