package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.binding.FormBinding3
import app.ui.binding.OptionToggleBinding
import app.ui.binding.PinEntryBinding
import app.ui.binding.SearchFormBinding
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.document_scan.BottomSheetDocumentValidationOptions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment
import com.zennetra.android_app.presentation.ui.configuration.FragmentCancelAccount
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.presentation.ui.trading.FilterSelectionListener
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.PortfolioFilterChooser
import com.zennetra.android_app.presentation.ui.trading.registry.TermsConditionsFragment
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCacaoDetailFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryPercentFragment
import com.zennetra.android_app.presentation.ui.webull.statements.StatementViewerFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ActivityUtils
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.FragmentExtensionsKt
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewExtensions
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

// Shared click listener; actionIndex selects which screen's handler runs on target.
class ViewClickRouter(val actionIndex: Int, val target: Any?) : View.OnClickListener {

    /**
     * actionIndex must match the runtime type of target, or the cast throws ClassCastException on
     * the first click. Any index not listed falls to the TimePickerDialog branch.
     */
    override fun onClick(v: View) {
        when (actionIndex) {
            // Indices 0 to 2 hand the click to static handlers on the target's own class.
            0 -> ValidationActivity.invokeEs(target as ValidationActivity, v)
            1 -> QRCodeScanActivity.handleClick(target as QRCodeScanActivity, v)
            2 -> BottomSheetDocumentValidationOptions.takePhotoClick(target as BottomSheetDocumentValidationOptions, v)
            3 -> {
                // This version's code screen verifies the code through its own Next
                // (runValidate); the sanitizer and the verify task this body launches exist
                // nowhere in the tree.
                /*
                val fragment = target as BasePhoneVerificationFragment
                fragment.hideKeyboard()
                fragment.isVerifying = true
                fragment.getAnalytics().logEvent("verificacion_celular", null)
                val viewModel = fragment.getViewModel()
                val verificationType = fragment.verificationType
                val code = (fragment.getBinding() as PinEntryBinding).pinInput.text.toString()
                val countryCode = fragment.getCountryCode()
                val countryIso = fragment.getCountryIso()
                val phone = fragment.getPhone()
                val uiState = viewModel.uiState
                // Loading is set before validation, so a rejected code goes straight from Loading
                // to Error without a request.
                uiState.k(UiState2.Loading)
                // Length is checked on the sanitized text. That sanitized text, not the raw pin
                // input, is what gets sent.
                val sanitizedCode = TextSanitizer.sanitize(code)
                // Codes shorter than four characters are rejected before any request is made
                val outcome = if (sanitizedCode.length < 4) {
                    Outcome.Error(App.getStringResource(2132019132))
                } else {
                    Outcome.Success(sanitizedCode)
                }
                // Only Success starts the verification task. Error only updates uiState.
                if (outcome is Outcome.Success<*>) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        VerifyPhoneCodeTask(viewModel, verificationType, outcome, countryCode, countryIso, phone, null),
                        3
                    )
                } else if (outcome is Outcome.Error) {
                    uiState.k(UiState2.Error(outcome.message))
                }
                */
            }
            4 -> {
                val fragment = target as FragmentCancelAccount
                val ctx = fragment.requireContext()
                val intent = Intent(ctx, PublicChatActivity::class.java)
                NoOpIntentSetup.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            5 -> {
                val fragment = target as HomeFragment
                val ctx = fragment.requireContext()
                val intent = Intent(ctx, SearchCompaniesActivity::class.java)
                NoOpIntentSetup.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            6 -> {
                val activity = target as LoginActivity
                // Field errors are cleared before the connectivity check, so even an offline
                // attempt wipes the previous errors.
                ViewExtensions.clearError(activity.binding.inputLayoutEmail)
                ViewExtensions.clearError(activity.binding.inputPassword)
                if (ActivityUtils.isConnected(activity)) {
                    // The version name is read from the application context's own package info.
                    // Flags 0 requests nothing extra.
                    val context = App.getInstance()
                    activity.viewModel.login(
                        ViewExtensions.readInput(activity.binding.emailField),
                        ViewExtensions.readText(activity.binding.password),
                        false,
                        activity.getString(R.string.clevertap_account_id),
                        // This version's login takes no push token or version name.
                        // activity.firebaseToken,
                        // context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    )
                } else {
                    // When offline, login is never called and only the dialog is shown.
                    // The no-connection dialog exists nowhere in the tree.
                    // NoConnectionDialog.show(activity.supportFragmentManager, false)
                }
            }
            7 -> {
                // This version's balance sheet has no investment description to fade, and the
                // fade-out listener exists nowhere in the tree.
                /*
                val sheet = target as BalanceSylenoBottomSheet
                // Visibility is read once and decides the direction. Visible fades out over 100
                // ms, and hidden fades in over 300 ms.
                val isVisible = (sheet.getBinding() as OptionToggleBinding).descriptionInvestment.visibility == View.VISIBLE
                if (isVisible) {
                    (sheet.getBinding() as OptionToggleBinding).descriptionInvestment.animate().alpha(0f).setDuration(100L)
                        .setListener(BalanceSylenoBottomSheet.FadeOutListener(sheet, isVisible))
                } else {
                    // Selected state is set here only on the fade-in path. On the fade-out path,
                    // FadeOutListener receives isVisible instead.
                    sheet.getBinding().setSelected(!isVisible)
                    (sheet.getBinding() as OptionToggleBinding).descriptionInvestment.animate().alpha(1f).setDuration(300L).setListener(null)
                }
                */
            }
            8 -> {
                val activity = target as BuyStockActivity
                ActivityUtils.showDialog(activity, null, activity.getString(2132019184), false, true, 0, 0, { _: String -> }, null, null, false, 1973)
            }
            9 -> {
                val activity = target as PortfolioActivity
                // The chooser gets these four filters in this order, along with
                // activity.filter.
                val stockFilters = listOf(PortfolioFilter.TOTAL_RETURN, PortfolioFilter.EXCHANGE_PERCENTAGE, PortfolioFilter.INVESTMENT_VALUE, PortfolioFilter.STOCK_AMOUNT)
                val balanceChooser = PortfolioFilterChooser.newInstance(stockFilters, activity.filter)
                balanceChooser.onFilterSelected = FilterSelectionListener(activity)
                // The tag "stock_chooser" identifies the sheet in the fragment manager.
                balanceChooser.show(activity.supportFragmentManager, "stock_chooser")
            }
            10 -> {
                val fragment = target as TermsConditionsFragment
                val ctx = fragment.requireContext()
                val intent = Intent(ctx, PublicChatActivity::class.java)
                NoOpIntentSetup.INSTANCE.invoke(intent)
                fragment.startActivity(intent)
            }
            11 -> {
                val fragment = target as TransferCacaoDetailFragment
                // The listener runs before dismiss. A null listener is skipped and the sheet still
                // dismisses. This version's detail keeps no listener.
                // fragment.listener?.invoke()
                fragment.dismiss()
            }
            12 -> {
                val fragment = target as BeneficiaryPercentFragment
                val bnd = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                // Empty or non-numeric input leaves the click without navigating.
                val percentage = ViewExtensions.readText(fragment.binding.amountPercent)?.toIntOrNull() ?: return
                val max = fragment.maxPercent
                // Input above max leaves the click without navigating. For example, max 100 and
                // input 30 give remainingPercent 70.
                if (percentage > max) return
                val left = max - percentage

                val b = Bundle()
                b.putInt("percent", percentage)
                b.putInt("remainingPercent", left)

                bnd.navigate(R.id.action_beneficiaryPercentFragment_to_beneficiaryInfoGeneralFragment, b, null)
            }
            13 -> {
                val fragment = target as StatementViewerFragment
                // Nothing happens until the statement has loaded.
                val loaded = fragment.loaded
                if (loaded) {
                    if (loaded) {
                        // Millis since epoch keep each download's file name distinct, in the form
                        // Edo-cuenta-<millis>.pdf.
                        val docName = "Edo-cuenta" + "-" + System.currentTimeMillis() + ".pdf"
                        // Any exception from saving or from showing the success alert is caught
                        // and reported through the error alert instead.
                        try {
                            // This version's viewer keeps no PDF text, and the save helper and the
                            // file callback exist nowhere in the tree.
                            /*
                            val pdfStr = fragment.pdfStr
                            val file = ContractFiles.savePdf(fragment.requireActivity(), docName, pdfStr, true)
                            // StatementFileCallback is given the fragment and the saved file.
                            FragmentExtensionsKt.showAlert(fragment, "Se ha descargado correctamente el estado de cuenta", SimpleAlertDialog.AlertType2.SUCCESS, null, 0, StatementFileCallback(fragment, file), 60)
                            */
                        } catch (e: Exception) {
                            e.printStackTrace()
                            FragmentExtensionsKt.showAlert(fragment, fragment.getString(R.string.txt_label_pdf_download_error), SimpleAlertDialog.AlertType2.ERROR, null, 0, null, 124)
                        }
                    } else {
                        FragmentExtensionsKt.showAlert(fragment, "No es posible descargarlo", SimpleAlertDialog.AlertType2.ERROR, null, 0, null, 124)
                    }
                }
            }
            else -> {
                // The library keeps its switch to the minutes dial private; its public part runs.
                // (target as TimePickerDialog).z(1, true, false, true)
                (target as TimePickerDialog).tryVibrate()
            }
        }
    }
}
