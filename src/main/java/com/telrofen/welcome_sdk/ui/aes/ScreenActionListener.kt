package com.telrofen.welcome_sdk.ui.aes

import android.content.Intent
import android.view.View
import app.ui.binding.InputBinding2
import app.ui.binding.SheetFormBinding
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.card.fragment.CardDetailsDialog
import com.zennetra.android_app.presentation.ui.identity.identitytutorial.IdentityTutorialFragment
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment
import com.zennetra.android_app.presentation.ui.listStock.SearchCompanyListStocksFragment
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryBirthDateFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailRecurrentStockInvestAltAction
import com.zennetra.android_app.presentation.ui.trading.SellStockActivity
import com.zennetra.android_app.presentation.ui.trading.registry.ChooseStockTradingFragment
import com.zennetra.android_app.presentation.ui.trading.registry.TradingNameCompanyFragment
import com.zennetra.android_app.presentation.ui.transfer.dialogs.AddFavoriteAccountDialog
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationStockExchangeCompanyFragment
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.ActivityUtils
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewExtensions
import com.zennetra.android_app.utils.hideKeyboard
import app.ui.WifiOffDialogManager
import app.identity2.SendConcentAction
import registry.BirthDateValidator

/**
 * Click listener shared by several screens: [actionId] selects the handler and [target] is the screen it acts on.
 */
class ScreenActionListener(
    @JvmField val actionId: Int,
    @JvmField val target: Any,
) : View.OnClickListener {
    /**
     * The cast for each case throws ClassCastException if target does not have the type that
     * matches actionId.
     */
    override fun onClick(v: View) {
        when (actionId) {
            // This version's AES screen has no such handler: its own listeners handle its views.
            0 -> {} // AESActivity.handleClick(target as AESActivity, v)

            1 -> ReviewPhotoActivity.handleClick(target as ReviewPhotoActivity, v)

            2 -> VideoRecordingFragment.handleClick(target as VideoRecordingFragment, v)

            3 -> CaptchaActivity.handleClick(target as CaptchaActivity, v)

            4 -> IDTypeChooserActivity.handleClick(target as IDTypeChooserActivity, v)

            // This version's consent screen has no such handler: its views have their own
            // listeners.
            5 -> {} // UserConsentActivity.handleClick(target as UserConsentActivity, v)

            6 -> {
                val dialog = target as CardDetailsDialog
                dialog.dismiss()
            }

            7 -> {
                val fragment = target as IdentityTutorialFragment
                val context = fragment.requireContext()
                // When offline, consent is not sent and the Wi-Fi-off dialog is shown instead.
                if (AndroidUiUtils.isConnected(context)) {
                    val viewModel = fragment.kycViewModel
                    viewModel.runWithLoading(SendConcentAction(viewModel))
                } else {
                    WifiOffDialogManager.show(fragment.childFragmentManager, false)
                }
            }

            8 -> {
                val fragment = target as EvdaLixFragment
                val context = fragment.requireContext()
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                fragment.startActivity(intent)
            }

            9 -> {
                // The safe call skips clearing when the search field has no text.
                val fragment = target as SearchCompanyListStocksFragment
                fragment.binding.search.text?.clear()
            }

            10 -> {
                val fragment = target as WelcomeCacaoFragment
                val context = fragment.requireContext()
                val intent = Intent(context, PublicChatActivity::class.java)
                NoOpIntentSetup.invoke(intent)
                fragment.startActivity(intent)
            }

            11 -> {
                val fragment = target as RegistryBirthDateFragment
                // The buffer holds the eight digits of the entered date
                val buffer = fragment.enteredDigits
                // The substrings need at least eight characters. A shorter buffer throws, and the
                // exception is caught here so the failed analytics event does not stop validation.
                // For example, "25121990" is logged as "25/12/1990".
                try {
                    val day = buffer.toString().substring(0, 2)
                    val month = buffer.toString().substring(2, 4)
                    val year = buffer.toString().substring(4, 8)
                    val birthday = "$day/$month/$year"
                    val params = HashMap<String, Any>()
                    params["cumplea\u00f1os"] = birthday
                    fragment.analytics.logEvent("cumplea\u00f1os", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val viewModel = fragment.viewModel
                // Validation always runs on the raw buffer, whether or not the analytics event was
                // logged.
                viewModel.validateBirthDate(buffer.toString())
            }

            12 -> {
                val activity = target as CompanyDetailActivity
                val action = CompanyDetailRecurrentStockInvestAltAction(activity)
                activity.checkBuyAllowed(action)
            }

            13 -> {
                val activity = target as SellStockActivity
                ActivityUtils.showDialog(
                    activity,
                    null,
                    activity.getString(2132019184),
                    false,
                    true,
                    0,
                    0,
                    { _: String -> },
                    null,
                    null,
                    false,
                    1973,
                )
            }

            14 -> {
                val fragment = target as ChooseStockTradingFragment
                // This version's screen sends its stocks through sendStocksData; the choice and
                // the call this body makes exist nowhere in the tree.
                /*
                val viewModel = fragment.viewModel
                val chooseStock = fragment.chooseStock
                // The result is read immediately after the call, with no callback.
                val outcome = viewModel.tradingUseCase.repository.sendChooseStock(chooseStock)
                val uiState = viewModel.uiState
                // Outcomes other than Completed or Error leave uiState unchanged.
                if (outcome is Outcome.Completed) {
                    uiState.setValue(UiState2.Success)
                } else if (outcome is Outcome.Error) {
                    uiState.setValue(UiState2.Error(outcome.message, true))
                }
                */
            }

            15 -> {
                val fragment = target as TradingNameCompanyFragment
                val text = fragment.binding.etTradeDataNameBusiness
                val tradeName = ViewExtensions.getTextString(text)
                // The trade name is stored before it is logged, so the view model has it even if
                // logging fails.
                // This version's view model keeps no trade name.
                // fragment.viewModel.setTradeName(tradeName)
                val params = HashMap<String, Any>()
                params["trading_public_company_2"] = tradeName
                fragment.analytics.logEvent("trading_public_company_2", params)
                // Both trackers receive the same event name and parameter map.
                fragment.eventLogger.logEvent("trading_public_company_2", params)
                // The keyboard is hidden only after the name is saved and logged.
                hideKeyboard(fragment)
            }

            16 -> {
                val dialog = target as AddFavoriteAccountDialog
                dialog.dismiss()
            }

            else -> {
                // Every actionId outside 0 to 16 reaches this branch, so any unknown id is treated
                // as this fragment.
                val fragment = target as MigrationStockExchangeCompanyFragment
                // The local flag and the view model are both set before refreshView. checkedValue
                // is set only after the refresh.
                // This version's screen keeps none of these members.
                /*
                fragment.isChecked = true
                fragment.viewModel.setChecked(true)
                fragment.refreshView()
                fragment.checkedValue = "true"
                */
            }
        }
    }
}
