/*
 * Maps a click to one of twelve branches chosen by the integer id given at construction, so one
 * listener class serves many screens. The target is cast to the host type of its branch, and the
 * branch then uses that host's binding, view model, analytics or fragment manager directly.
 * Branches 0 and 1 hand off to static helpers on their host types. Nothing is kept between clicks
 * besides id and target.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.presentation.account.SubmitAddressLambda
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberFragment
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseEmailFragment
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationFragment
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.MarketPriceTrading
import com.zennetra.android_app.presentation.ui.trading.registry.QuestionLiquidAssetsFragment
import com.zennetra.android_app.presentation.ui.trading.registry.TradingOccupationStockExchangeFragment
import com.zennetra.android_app.presentation.ui.transfer.dialogs.TrustTransferDialog
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryAddressFragment
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialFragment
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.ViewUtils
import app.ui.binding.FormBinding5
import app.ui.WifiOffDialogManager
import app.viewmodel.trading2.StockRemoveViewModel
import app.viewmodel.trading2.StockSwitchViewModel
import app.viewmodel.validation.EmailValidateAction
import androidx.core.os.bundleOf

/**
 * One click listener for many screens: id picks the branch, and target must be that branch's host type
 * or the cast throws ClassCastException. Any value of id not listed, including a negative one,
 * falls to the last branch.
 */
class SignatureStepClickActions(
    val id: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * The view may be null and is passed on only by branches 0 and 1. The other branches read
     * everything they need from target.
     */
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                AESActivity.M(target as AESActivity, view)
            }
            1 -> {
                PhoneNumberFragment.s(target as PhoneNumberFragment, view)
            }
            2 -> {
                // Handler para Email

                val fragment = target as BaseEmailFragment
                // The analytics push is wrapped so that any exception there is printed and
                // swallowed, and email validation below still runs whether or not the push failed.
                try {
                    val cleverTap = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(fragment.requireContext(), null)
                    val props = HashMap<String, Any>()
                    props["Email"] = ViewUtils.trimmedText(fragment.binding.email)
                    // When no default instance is returned, the null checks skip both the profile
                    // push and the event push.
                    if (cleverTap != null) {
                        cleverTap.pushProfile(props)
                    }
                    if (cleverTap != null) {
                        cleverTap.pushEvent("Email")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val viewModel = fragment.getViewModel()
                // The field is read again for validation, so the validated email is the trimmed
                // text at click time, the same value that was sent as the profile property.
                val email = ViewUtils.trimmedText(fragment.binding.email)
                viewModel.execute(EmailValidateAction(viewModel, email))
            }
            3 -> {
                // Handler para Navegación

                val fragment = target as ConfigurationFragment
                // Navigates by a raw resource id with no arguments or options. findNavController
                // throws IllegalStateException if the fragment is not inside a NavHostFragment.
                NavHostFragment.findNavController(fragment).navigate(2131361905, null, null)
            }
            4 -> {
                // Handler para abrir Chat

                val fragment = target as MovementsSylenoFragment
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // intent passes through NoOpIntentSetup before the fragment starts the activity.
                val context = fragment.requireContext()
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentSetup.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            5 -> {
                // Handler para Seleccionar Monto (Buy Amount)

                val activity = target as BuyStockActivity
                // The order type must be set before continueToOrder, here BUY_AMOUNT. Branch 8 of
                // UploadStepClickActions follows the same order with BUY_STOCK.
                activity.setOrderType(OrderType.BUY_AMOUNT)
                activity.continueToOrder()
            }
            6 -> {
                // Handler para Precio Mercado (Market Price)

                val activity = target as SetLimitPriceActivity
                // A new bottom sheet is built on every click, given arguments under the keys
                // marketPrice, bid and ask, and shown on the activity's fragment manager with the
                // tag MarketPriceTrading.
                val bottomSheetDialogFragment = MarketPriceTrading()
                val bundle = Bundle()
                bundle.putString("marketPrice", "")
                bundle.putString("bid", "")
                bundle.putString("ask", "")
                bottomSheetDialogFragment.arguments = bundle
                bottomSheetDialogFragment.show(activity.supportFragmentManager, "MarketPriceTrading")
            }
            7 -> {
                // Handler para "NO" (Liquid Assets)

                val fragment = target as QuestionLiquidAssetsFragment
                // The answer is stored twice: as the string "false" in flagValue and as the
                // Boolean false in the removal view model. refreshSelection is then called.
                fragment.flagValue = "false"
                val model = fragment.viewModelLazy.value as StockRemoveViewModel
                model.updateRemoval(false)
                fragment.refreshSelection()
            }
            8 -> {
                // Handler para "NO"

                val fragment = target as TradingOccupationStockExchangeFragment
                // Records the negative answer in hasStockExchangeAnswer, the view model and
                // answer. It then reports it to both analytics and eventLogger with the same
                // bundle, which maps trading_experience_2 to "false".
                fragment.hasStockExchangeAnswer = false
                val model = fragment.viewModelLazy.value as StockSwitchViewModel
                model.updateEnabled(false)
                fragment.refreshSelection()
                fragment.answer = "false"
                val props = bundleOf("trading_experience_2" to "false")
                fragment.analytics.track("trading_experience_2", props)
                fragment.eventLogger.track("trading_experience_2", props)
            }
            9 -> {
                // Handler para Cerrar Diálogo de Transferencia

                val fragment = target as TrustTransferDialog
                fragment.dismiss()
            }
            10 -> {
                // Handler para Validar Dirección

                val fragment = target as BeneficiaryAddressFragment
                val viewModel = fragment.viewModel

                // The binding is cast to FormBinding5 again for each field. The eight trimmed
                // values are tagged 0 to 7 in the order txtCP, txtState, txtCity, txtColony,
                // txtStreet, txtNumExt, txtNumInt, txtReference, which is also the order they are
                // passed to SubmitAddressLambda.
                val zip = fragment.binding as FormBinding5
                val param1 = Pair(0, ViewUtils.trimmedText(zip.txtCP))

                val zip2 = fragment.binding as FormBinding5
                val param2 = Pair(1, ViewUtils.trimmedText(zip2.txtState))

                val zip3 = fragment.binding as FormBinding5
                val param3 = Pair(2, ViewUtils.trimmedText(zip3.txtCity))

                val zip4 = fragment.binding as FormBinding5
                val param4 = Pair(3, ViewUtils.trimmedText(zip4.txtColony))

                val zip5 = fragment.binding as FormBinding5
                val param5 = Pair(4, ViewUtils.trimmedText(zip5.txtStreet))

                val zip6 = fragment.binding as FormBinding5
                val param6 = Pair(5, ViewUtils.trimmedText(zip6.txtNumExt))

                val zip7 = fragment.binding as FormBinding5
                val param7 = Pair(6, ViewUtils.trimmedText(zip7.txtNumInt))

                val zip8 = fragment.binding as FormBinding5
                val param8 = Pair(7, ViewUtils.trimmedText(zip8.txtReference))

                viewModel.execute(SubmitAddressLambda(viewModel, param1, param2, param3, param4, param5, param6, param7, param8))
            }
            else -> {
                // Handler para continuar; sin conexión muestra el diálogo

                val fragment = target as MigrationIdentityTutorialFragment
                val context = fragment.requireContext()
                // Connectivity is checked on each click. With a connection the migration
                // continues; without one, WifiOffDialogManager shows its dialog through the child
                // fragment manager with false, and nothing else happens.
                if (AndroidUiUtils.isNetworkAvailable(context)) {
                    fragment.continueMigration()
                } else {
                    val fragmentManager = fragment.childFragmentManager
                    WifiOffDialogManager.show(fragmentManager, false)
                }
            }
        }
    }
}
