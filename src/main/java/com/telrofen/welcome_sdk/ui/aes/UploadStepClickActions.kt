/*
 * Dispatches a click to one of fourteen branches chosen by the id given at construction, casting
 * target to that branch's host type. Branches 0 to 4 forward the target and the view to static
 * helpers on their hosts. The remaining branches act on the host directly: they read form fields
 * through ViewUtils, record analytics, then pass the values to a view model's execute or call
 * setters and methods on the host.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.view.View
import app.presentation.account.ValidateGeneralInfoLambda
import com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutiveActivity
import com.telrofen.welcome_sdk.ui.curp_validation.EnterCurpFragment
import com.telrofen.welcome_sdk.ui.delayed_onboarding.DelayedOnboardingIntroActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.presentation.ui.base.BaseFlinkerTagFragment
import com.zennetra.android_app.presentation.ui.movements.syleno.WitdrawalDetailSylenoFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryNameFragment
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.OrderStockActivity
import com.zennetra.android_app.presentation.ui.trading.registry.QuestionNetWorthFragment
import com.zennetra.android_app.presentation.ui.trading.registry.TradingPoliticExposeFragment
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferAmountFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryInfoGeneralFragment
import com.zennetra.android_app.utils.DateUtils
import com.zennetra.android_app.utils.ViewUtils
import app.ui.binding.AbstractUserInputBinding
import app.ui.binding.FormBindingBase
import app.ui.binding.RegisterFormBinding
import registry.PersonalDataSubmitAction
import app.viewmodel.trading2.StockCancelViewModel
import app.viewmodel.trading2.StockMarkViewModel
import app.viewmodel.validation.FlinkerTagValidateAction

/**
 * One click listener for many screens: id picks the branch, and target must be that branch's host type
 * or the cast throws. Any value of id not listed falls to the last branch.
 */
class UploadStepClickActions(
    val id: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Unlike SignatureStepClickActions, view is non-null here. Only branches 0 to 4 pass it on.
     */
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                AESActivity.J(target as AESActivity, view)
            }
            1 -> {
                ReferredToExecutiveActivity.K(target as ReferredToExecutiveActivity, view)
            }
            2 -> {
                EnterCurpFragment.r(target as EnterCurpFragment, view)
            }
            3 -> {
                DelayedOnboardingIntroActivity.I(target as DelayedOnboardingIntroActivity, view)
            }
            4 -> {
                TutorialBackActivity.K(target as TutorialBackActivity, view)
            }
            5 -> {
                // Handler para Validar flinkertag

                val fragment = target as BaseFlinkerTagFragment
                // The tag is read twice from the same field: once trimmed for the flinkertag
                // analytics event and again for FlinkerTagValidateAction. Both therefore carry the
                // text at click time.
                val props = HashMap<String, Any>()
                val zip = fragment.binding as AbstractUserInputBinding
                props["flinkertag"] = ViewUtils.trimmedText(zip.flinkerTag)
                fragment.analytics.track("flinkertag", props)
                val viewModel = fragment.tagViewModel
                val name = fragment.binding as AbstractUserInputBinding
                val tag = ViewUtils.trimmedText(name.flinkerTag)
                viewModel.execute(FlinkerTagValidateAction(viewModel, tag))
            }
            6 -> {
                // Handler para Cerrar Diálogo

                val fragment = target as WitdrawalDetailSylenoFragment
                // The close callback is optional. When set, it runs before dismiss, and dismiss is
                // called either way.
                val onClose = fragment.onClose
                if (onClose != null) {
                    onClose.invoke()
                }
                fragment.dismiss()
            }
            7 -> {
                // Handler para Continuar (Registration)

                val fragment = target as RegistryNameFragment
                val binding = fragment.binding as RegisterFormBinding
                // All five fields have their parent error set to null first, before any value is
                // read for analytics or submission.
                ViewUtils.setErrorOnParent(binding.firstName, null)
                ViewUtils.setErrorOnParent(binding.middleName, null)
                ViewUtils.setErrorOnParent(binding.lastName, null)
                ViewUtils.setErrorOnParent(binding.email, null)
                ViewUtils.setErrorOnParent(binding.etAmerican, null)
                val props = HashMap<String, Any>()
                val firstNameText = ViewUtils.trimmedText(binding.firstName)
                val middleNameText = ViewUtils.trimmedText(binding.middleName)
                // Example: Ana, María and Ruiz give "Ana María Ruiz". The two spaces are added
                // whatever the middle name holds.
                props["nombre_completo"] = firstNameText + " " + middleNameText + " " + ViewUtils.trimmedText(binding.lastName)
                props["cumpleaños"] = DateUtils.formatExpanded(fragment.birthDate)
                fragment.analytics.track("datos_personales", props)
                val viewModel = fragment.viewModel
                val param1 = Pair(0, ViewUtils.trimmedText(binding.firstName))
                val param2 = Pair(1, ViewUtils.trimmedText(binding.middleName))
                val param3 = Pair(2, ViewUtils.trimmedText(binding.lastName))
                val email = Pair(4, ViewUtils.trimmedText(binding.email))
                // The tags follow the field, not the argument order: email carries 4 and is passed
                // before birthday, which carries 3. americanNss goes in as a plain string with no
                // tag.
                val birthday = Pair(3, DateUtils.formatExpanded(fragment.birthDate))
                val americanNss = ViewUtils.trimmedText(binding.etAmerican)
                viewModel.execute(PersonalDataSubmitAction(viewModel, param1, param2, param3, email, birthday, americanNss))
            }
            8 -> {
                // Handler para Comprar (Buy Stock)

                val activity = target as BuyStockActivity
                // Same pattern as the BUY_AMOUNT branch of SignatureStepClickActions: set the
                // order type first, then continueToOrder.
                activity.setOrderType(OrderType.BUY_STOCK)
                activity.continueToOrder()
            }
            9 -> {
                // Handler para Cerrar (Order Stock)

                val activity = target as OrderStockActivity
                activity.finish()
            }
            10 -> {
                // Handler para "SÍ" (Net Worth)

                val fragment = target as QuestionNetWorthFragment
                // Stores the yes answer as the string "true" in flagValue and as the Boolean true
                // in the cancel view model, then calls refreshSelection.
                fragment.flagValue = "true"
                val model = fragment.viewModelLazy.value as StockCancelViewModel
                model.updateCancel(true)
                fragment.refreshSelection()
            }
            11 -> {
                // Handler para "SÍ" (Politicamente Expuesto)

                val fragment = target as TradingPoliticExposeFragment
                // trackPublicOffice runs first with true. The view model and selection are then
                // updated, and answer is set to "true" last.
                fragment.trackPublicOffice(true)
                val model = fragment.viewModelLazy.value as StockMarkViewModel
                model.updateMark(true)
                fragment.refreshSelection()
                fragment.answer = "true"
            }
            12 -> {
                // Handler para Continuar (Transfer Amount)

                val fragment = target as TransferAmountFragment
                // pendingNavigation and the SEND destination are set before submitAmount is
                // called, so both are already in place while the amount is submitted.
                fragment.pendingNavigation = true
                fragment.destination = TransferAmountFragment.Destination.SEND
                fragment.viewModel.submitAmount(fragment.amount)
            }
            else -> {
                // Handler para Validar Información General (Syleno)

                val fragment = target as BeneficiaryInfoGeneralFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding as FormBindingBase
                // The three name fields go through normalizeWhitespace, while the phone is only
                // trimmed. The birth date is parsed by the fragment and re-formatted by
                // formatCandleDate before being tagged 3.
                val param1 = Pair(0, ViewUtils.normalizeWhitespace(binding.txtName))

                val zip2 = fragment.binding as FormBindingBase
                val param2 = Pair(1, ViewUtils.normalizeWhitespace(zip2.txtLastNameFather))

                val zip3 = fragment.binding as FormBindingBase
                val param3 = Pair(2, ViewUtils.normalizeWhitespace(zip3.txtLastNameMother))

                val date = fragment.parseBirthDate()
                val param4 = Pair(3, DateUtils.formatCandleDate(date))

                val zip4 = fragment.binding as FormBindingBase
                val param5 = Pair(4, ViewUtils.trimmedText(zip4.txtPhone))

                // The selected country's maxDigits is passed untagged alongside the five tagged
                // values.
                val maxDigits = fragment.selectedCountry.maxDigits
                viewModel.execute(ValidateGeneralInfoLambda(viewModel, param1, param2, param3, param4, param5, maxDigits))
            }
        }
    }
}
