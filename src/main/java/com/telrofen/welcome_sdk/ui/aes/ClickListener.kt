/*
 * Handles a view click by running the work of one of several screens, chosen by an integer code
 * fixed when the listener is built. The stored target is cast to the screen class that the code
 * expects, and that screen's click work runs against it. Codes 1 and 2 forward to static handlers
 * on their screens. Codes 4 to 14 run their logic inline, in the target's own scope, using its
 * fields, view models and bindings. Codes 0 and 3 do nothing, and any other code clears the text
 * of a TextInputLayout. The cast happens only at click time, so a code paired with the wrong kind
 * of target throws ClassCastException on the first click, not when the listener is built.
 */
package com.telrofen.welcome_sdk.ui.aes

import app.viewmodel.validation.LoadAddressAction
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import card.viewmodel.CardPickerViewModel
import com.google.android.material.textfield.TextInputLayout
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
import com.zennetra.android_app.presentation.ui.card.fragment.CardPickerFragment
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryCountryFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailRecurrentInvestNoAmountAction
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity
import com.zennetra.android_app.presentation.ui.trading.registry.FavoriteStockTradingFragment
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity
import com.zennetra.android_app.presentation.ui.trading.registry.TradingNamePublicCompanyFragment
import com.zennetra.android_app.presentation.ui.transfer.dialogs.TransferRecordDetailFragment
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationStockExchangeCompanyFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.hideKeyboard
import com.zennetra.android_app.utils.isNetworkAvailable
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import com.zennetra.android_app.utils.trimmedText
import com.zennetra.android_app.utils.trimmedTextOrNull
import app.ui.binding.FormInputBinding
import app.ui.binding.TwoInputFormBinding
import app.ui.WifiOffDialogManager
import registry.StateValidationAction
import app.viewmodel.trading2.StockSymbolViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * One instance serves one view. Both values are read-only properties, so the same branch runs on
 * every click.
 */
class ClickListener(
    val type: Int, val target: Any
) : View.OnClickListener {

    /**
     * The clicked view is used only by codes 1, 2, 5 and 13; the other branches ignore it.
     */
    override fun onClick(view: View) {
        when (type) {
            // Codes 0 and 3 run no statements, so clicks carrying these codes have no effect.
            0 -> {
                // This version's AES screen has no primary-click handler: its own listeners
                // handle its views.
                // AESActivity.onPrimaryClick(target as AESActivity, view)
            }
            1 -> {
                ReviewPhotoActivity.onReviewClick(target as ReviewPhotoActivity, view)
            }
            2 -> {
                VideoRecordingFragment.onRecordClick(target as VideoRecordingFragment, view)
            }
            3 -> {
                // This version's consent screen has no such handler: its views have their own
                // listeners.
                // UserConsentActivity.onConsentClick(target as UserConsentActivity, view)
            }
            4 -> {
                (target as BaseAddressFragment).run {
                    awaitingSelection = true
                    val addressViewModel = this.addressViewModel
                    // address!! throws NullPointerException when no address is set, and that
                    // happens after awaitingSelection is already true. The query is the trimmed
                    // text of the second input, so the binding must be a TwoInputFormBinding or
                    // the cast fails.
                    addressViewModel.runWithLoading(
                        LoadAddressAction(
                            addressViewModel = addressViewModel,
                            address = address!!,
                            query = (binding as TwoInputFormBinding).secondInput
                                .trimmedText()
                        )
                    )
                }
            }
            5 -> {
                (target as CardPickerFragment).run {
                    // With no selected card, the elvis branch shows the missing-data dialog. With
                    // a selected card, its available flag chooses between navigating to the
                    // virtual-card configuration and showing an alert.
                    selectedCard?.run {
                        if (available) {
                            // The card store call exists nowhere in this version's tree.
                            // (viewModel.value as CardPickerViewModel).settingsRepository.repository
                            //     .setPhysicalCard(this)
                            view.findNavController().navigate(
                                R.id.go_to_configure_virtual_card, null, null
                            )
                        } else {
                            // An unavailable card never navigates; only this alert is shown.
                            showAcceptDialog(
                                message = message,
                                type = SimpleAlertDialog.AlertType2.ALERT
                            )
                        }
                    } ?: run {
                        showResourceAcceptDialog(
                            message = R.string.trading_configure_virtual_card_missing_data_msg,
                            type = SimpleAlertDialog.AlertType2.ALERT
                        )
                    }
                }
            }
            6 -> {
                (target as EvdaLixFragment).run {
                    // The chat screen is started with no extras, from the fragment, so the
                    // fragment must be attached or requireContext throws IllegalStateException.
                    val intent = Intent(requireContext(), PublicChatActivity::class.java)
                    intent.apply { }
                    startActivity(intent)
                }
            }
            7 -> {
                (target as WelcomeCacaoFragment).run {
                    // The checks run in this order. An unsigned user always goes to the identity
                    // flow at the terms step with true, whatever currentStep holds. A signed user
                    // at AdiStep goes to the trading data screen with 0. Any other signed user
                    // resumes the identity flow at currentStep. For example, signed=true with
                    // currentStep equal to AdiStep.status opens NewDataUserTradingActivity.
                    if (!signed) {
                        IdentityV2Activity.start(
                            requireContext(), OnBoardingStatusSyleno.TermsCacaoStep.status, true)
                    } else if (currentStep == OnBoardingStatusSyleno.AdiStep.status) {
                        NewDataUserTradingActivity.start(requireContext(), 0)
                    } else {
                        IdentityV2Activity.start(requireContext(),
                            currentStep)
                    }
                }
            }
            8 -> {
                (target as RegistryCountryFragment).run {
                    val params = HashMap<String, Any>()
                    // With no selected country, ?.name gives null and toString() turns it into the
                    // text "null", so the event is still logged with that string.
                    params["nacionalidad"] = countryAdapter.selected?.name.toString()
                    displayMetrics.logEvent("nacionalidad", params)
                    // Both events are logged before validation is queued, so they are recorded
                    // even if validation later fails.
                    displayMetrics.logEvent("estado", null)

                    val countryViewModel = viewModel
                    // The selected country and state are passed as they are, null included, and
                    // the action gets the same view model that runs it.
                    countryViewModel.runWithLoading(
                        StateValidationAction(
                            viewModel = countryViewModel,
                            country = countryAdapter.selected,
                            state = stateAdapter.selected
                        )
                    )
                }
            }
            9 -> {
                (target as CompanyDetailActivity).run {
                    // The buy check receives an action bound to this activity. This branch does
                    // nothing more itself.
                    checkBuyAllowed(CompanyDetailRecurrentInvestNoAmountAction(
                        this
                    ))
                }
            }
            10 -> {
                (target as SetLimitPriceActivity).run {
                    validateAndSubmit()
                }
            }
            11 -> {
                (target as FavoriteStockTradingFragment).run {
                    // Network state is checked at click time. When offline, the Wi-Fi-off dialog
                    // opens in the child fragment manager with false; when online, this branch
                    // runs no statements.
                    if (requireActivity().isNetworkAvailable()) {
                        // This version's view model saves the stocks through saveAllStocks; the
                        // favourites call this body makes exists nowhere in the tree.
                        /*
                        val favoritesViewModel = viewModel
                        val result = favoritesViewModel.favoriteStocksUseCase.repository
                            .updateFavoriteStocks(stocks)
                        val state = favoritesViewModel.uiState
                        // An outcome that is neither Completed nor Error leaves uiState untouched.
                        if (result is Outcome.Completed) {
                            state.setValue(UiState2.Success)
                        } else if (result is Outcome.Error) {
                            state.setValue(UiState2.Error(result.message, true))
                        }
                        */
                    } else {
                        WifiOffDialogManager.show(childFragmentManager, false)
                    }
                }
            }
            12 -> {
                (target as TradingNamePublicCompanyFragment).run {
                    // The symbol is trimmed once, and that same value goes to validation and to
                    // both metric loggers, so the logged text always matches the validated text.
                    // Validation is started before the keyboard hides and before anything is
                    // logged.
                    val symbol = (binding as FormInputBinding).secondInput.trimmedText()
                    viewModel.validateSymbol(symbol)
                    hideKeyboard()
                    val params = HashMap<String, Any>()
                    params["trading_ticker_name_2"] = symbol
                    displayMetrics.logEvent("trading_ticker_name_2", params)
                    windowMetrics.logEvent("trading_ticker_name_2", params)
                }
            }
            13 -> {
                (target as TransferRecordDetailFragment).run {
                    binding!!.submitButton
                    binding!!.errorText
                    // The root view is the top of the window's view hierarchy, so the captured
                    // image shows the whole screen and not only this fragment. The drawing cache
                    // is switched on just long enough to copy it.
                    val rootView = view.rootView
                    rootView.isDrawingCacheEnabled = true
                    val bitmap: Bitmap
                    bitmap = Bitmap.createBitmap(rootView.drawingCache)
                    rootView.isDrawingCacheEnabled = false
                    // Each click makes a new directory under the app's external pictures folder,
                    // named with the current time in milliseconds; mkdirs creates it. The image
                    // inside that directory is always named shareDetail.jpeg.
                    val mediaStorageDir = File(
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".jpg"
                    )
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs()
                    }
                    // Create a media file name
                    val imgPath = File(
                        mediaStorageDir, "shareDetail.jpeg"
                    )
                    var fos: FileOutputStream
                    // The image is written as JPEG at quality 85. Any exception while writing
                    // prints a stack trace and returns, so no share sheet appears and no URI is
                    // made.
                    try {
                        fos = FileOutputStream(imgPath)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)
                        fos.flush()
                        fos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    // Create a URI for the image file
                    val imageUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        imgPath
                    )
                    // Create a share intent
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpg"
                    // Read permission lets the app chosen in the share sheet open the content URI
                    // without any storage permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "")
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        imageUri
                    )
                    // If no activity can handle the chooser, the exception is printed and the
                    // click ends without further effect.
                    try {
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                getString(R.string.share_action)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            14 -> {
                (target as MigrationStockExchangeCompanyFragment).run {
                    // The flag is cleared before the button is restyled, and only then is
                    // searchText changed.
                    isPendingMigration = false
                    // This version's view model keeps no pending flag.
                    // lazyViewModel.isPendingMigration = false
                    styleSecondaryButton()
                    // searchText receives the literal text "false", not a boolean value.
                    searchText = "false"
                }
            }
            else -> (target as TextInputLayout).editText?.setText("")
        }
    }
}
