package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.view.Gravity
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.telrofen.welcome_sdk.ui.curp_validation.EnterCurpFragment
import com.telrofen.welcome_sdk.ui.document_scan.BottomSheetDocumentValidationOptions
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberFragment
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.base.BasePhoneFragment
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.DiscoverTopActivity
import com.zennetra.android_app.presentation.ui.login.ForgotPasswordActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.WitdrawalDetailSylenoFragment
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.OrderStockActivity
import com.zennetra.android_app.presentation.ui.trading.registry.QuestionNetWorthFragment
import com.zennetra.android_app.presentation.ui.trading.registry.TradingPoliticExposeFragment
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferAmountFragment
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.UiState2 as UiState
import app.finance.SessionToken
import viewmodel.login.RequestLauncher
import app.viewmodel.trading.ValidateAmountAction
import androidx.lifecycle.viewModelScope

// Handles a click by dispatching on actionId to the target's handler.
class CancelClickListener(val actionId: Int, val target: Any) : View.OnClickListener {

    /**
     * actionId picks both the branch and the cast of target; a mismatched target throws
     * ClassCastException. Every id above 14, or below 0, takes the transfer branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> QRCodeScanActivity.onHelpClick(target as QRCodeScanActivity, view)
            1 -> EnterCurpFragment.onSubmitClick(target as EnterCurpFragment, view)
            2 -> BottomSheetDocumentValidationOptions.photoLibraryClick(target as BottomSheetDocumentValidationOptions, view)
            3 -> MachineLearningConsentActivity.onConfirmClickStatic(target as MachineLearningConsentActivity, view)
            4 -> PhoneNumberFragment.onNextClick(target as PhoneNumberFragment, view)
            5 -> UserConsentActivity.onAcceptClick(target as UserConsentActivity, view)
            6 -> {
                // This version's phone screen runs its own Next (binding.next): the members this
                // body reads are private to it, and its digits helper and validate job exist
                // nowhere in the tree.
                /*
                val phoneFragment = target as BasePhoneFragment
                // Set before the connection check, so it stays true even when the click returns
                // early.
                phoneFragment.awaitingSelection = true
                if (!phoneFragment.ensureConnected()) return
                val viewModel = phoneFragment.viewModel
                val digits = phoneFragment.digits
                val country = phoneFragment.countryPicker.value
                val method = VerificationType.SMS

                viewModel.uiStateData.k(UiState.Idle)

                // A missing country fails at once, before the digits are looked at.
                val outcome = when {
                    country == null -> {
                        Outcome.Error(App.getStringById(R.string.error_empty_country))
                    }
                    else -> {
                        // Lengths count digits only, e.g. "55-1234-5678" counts as 10. Both bounds
                        // are inclusive, so minDigits..maxDigits passes.
                        val clean = DigitUtils.digitsOnly(digits)
                        when {
                            clean.length < country.minDigits -> {
                                Outcome.Error(App.getContext().resources.getString(R.string.txt_label_phone_invalid))
                            }
                            clean.length > country.maxDigits -> {
                                Outcome.Error(App.getContext().resources.getString(R.string.txt_label_phone_invalid))
                            }
                            else -> Outcome.Success(clean)
                        }
                    }
                }

                // The job runs only on success, and only then is country known to be non-null.
                if (outcome is Outcome.Success<*>) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        BasePhoneValidateJob(viewModel, outcome, country, method, null),
                        3
                    )
                } else if (outcome is Outcome.Error) {
                    // On a failure no job is launched; the error text goes to the UI state.
                    val errorMsg = outcome.message
                    viewModel.uiStateData.k(UiState.PreconditionsError(errorMsg))
                }
                */
            }
            7 -> {
                val fragment = target as HomeFragment
                // requireActivity() throws if the fragment is detached, and the cast needs the
                // host to be InsideActivity.
                val insideBinding = (fragment.requireActivity() as InsideActivity).binding
                val drawerReference = insideBinding.drawerLayout
                val gravity = Gravity.END
                drawerReference.openDrawer(gravity)
            }
            8 -> {
                val discoverActivity = target as DiscoverTopActivity
                discoverActivity.onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val forgotPasswordActivity = target as ForgotPasswordActivity
                val viewModel = forgotPasswordActivity.viewModel
                RequestLauncher(viewModel).invoke()
            }
            10 -> {
                val detailFragment = target as WitdrawalDetailSylenoFragment
                val onCloseAction = detailFragment.onClose
                // onClose may be null; it runs before the dismiss, not after.
                onCloseAction?.invoke()
                detailFragment.dismiss()
            }
            11 -> {
                val buyStockActivity = target as BuyStockActivity
                val orderType = buyStockActivity.getOrderType()
                // Amount-based orders validate buyAmount as is. Other orders validate it times the
                // ask price, e.g. 3 at 12.5 validates 37.5.
                if (orderType == OrderType.BUY_AMOUNT || orderType == OrderType.RECURRENT_INVEST) {
                    val viewModel = buyStockActivity.viewModel
                    ValidateAmountAction(viewModel, buyStockActivity.buyAmount).invoke()
                } else {
                    val viewModel = buyStockActivity.viewModel
                    val stockPriceInfo = buyStockActivity.stockPriceInfo
                    val askPrice = stockPriceInfo?.askPrice ?: return
                    val intValue = buyStockActivity.buyAmount * askPrice
                    ValidateAmountAction(viewModel, intValue).invoke()
                }
            }
            12 -> {
                val orderStockActivity = target as OrderStockActivity
                // Recurrent orders post "discover" and the rest post "portafolio", always before
                // the home screen is started.
                if (orderStockActivity.getOrderType() == OrderType.RECURRENT_INVEST || orderStockActivity.getOrderType() == OrderType.RECURRENT_STOCK_INVEST) {
                    EventBus.getDefault().post(SessionToken("discover"))
                } else {
                    EventBus.getDefault().post(SessionToken("portafolio"))
                }
                val intent = Intent(orderStockActivity, InsideActivity::class.java).apply {
                    // CLEAR_TOP reuses an InsideActivity already in the task and drops the
                    // activities above it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    NoOpIntentAction.invoke(this)
                }
                orderStockActivity.startActivity(intent)
                // Finished so that back does not return to this order screen.
                orderStockActivity.finish()
            }
            13 -> {
                val netWorthFragment = target as QuestionNetWorthFragment
                // Records a "no" answer: the viewModel gets the boolean, and the fragment field
                // gets the text "false".
                val flagValue = false
                netWorthFragment.flagValue = flagValue.toString()
                val viewModel = netWorthFragment.viewModelLazy.value
                viewModel.updateCancel(flagValue)
                netWorthFragment.refreshSelection()
            }
            14 -> {
                val politicExposeFragment = target as TradingPoliticExposeFragment
                // Like branch 13, this records a "no" answer, stored as the text "false" in
                // answer.
                val flagVal = false
                politicExposeFragment.trackPublicOffice(flagVal)
                val viewModel = politicExposeFragment.viewModelLazy.value
                viewModel.updateMark(flagVal)
                politicExposeFragment.selectFirstOption()
                politicExposeFragment.answer = flagVal.toString()
            }
            else -> {
                val transferFragment = target as TransferAmountFragment
                // Navigation to FAVORITES is marked as pending before the amount is submitted.
                transferFragment.isNavigate = true
                transferFragment.destination = TransferAmountFragment.Destination.FAVORITES
                transferFragment.viewModel.validateAmount(transferFragment.amount)
            }
        }
    }
}
