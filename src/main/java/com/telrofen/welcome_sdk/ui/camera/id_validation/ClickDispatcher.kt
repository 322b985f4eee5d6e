/*
 * Routes each click to one of several screen-specific behaviours, chosen by the integer action
 * code given at construction. Before acting, the branch casts the stored target to the one screen
 * type that code expects. Some branches delegate to a static helper, some dismiss or finish a
 * screen, some launch an activity or navigate, and some mutate state the target owns (chart type,
 * page counter, view model uiState). Action and target never change after construction. The
 * code-to-type pairing is checked only by those casts, so a mismatched target fails with
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.finance.ChartType
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.boost.BoostDetailFragment
import com.zennetra.android_app.presentation.ui.general.CacaoWelcomeDialog
import com.zennetra.android_app.presentation.ui.inside.home.HomeFragment
import com.zennetra.android_app.presentation.ui.listStock.ListStocksActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity
import com.zennetra.android_app.presentation.ui.trading.registry.TradingBeneficiariesFragment
import com.zennetra.android_app.presentation.ui.transfer.fragments.TransferCacaoDetailFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiarySuccessFragment
import com.zennetra.android_app.presentation.ui.webull.statements.StatementsFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.FragmentExtensions
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewExtensions
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import app.coroutines.CoroutineLauncher
import app.viewmodel.trading.requestNewStocksPageCoroutine2
import app.trading.chart.CompanyChartController
import app.trading.chart.lineLabels
import app.trading.chart.withOutData
import com.zennetra.android_app.presentation.ui.login.AuthResultHandler

/**
 * Construct one instance per clickable view. Pair the action code with an object of the type its
 * branch casts to. Action 1 is the only code that never casts, so it accepts any target.
 */
public class ClickDispatcher(action: Int, target: Any) : View.OnClickListener {
    public val action: Int = action
    public val target: Any = target

    /**
     * Only actions 0, 2 and 3 use the clicked view. Every other branch works purely from the
     * stored target.
     */
    public override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                // Hands both the activity and the clicked view to the activity's static handler,
                // which decides what the click means.
                ValidationActivity.onViewClicked(this.target as ValidationActivity, view)
            }

            // Does nothing on click.
            1 -> {
                // GenerateCurpFragment's click: that screen is in no part of this version's tree.
            }

            2 -> {
                GeolocationActivity.onViewClicked(this.target as GeolocationActivity, view)
            }

            3 -> {
                VideoConferenceActivity.onViewClicked(this.target as VideoConferenceActivity, view)
            }

            // Passes the boost's id to the optional codeListener before dismissing. If no listener
            // is set, the click only dismisses the fragment.
            4 -> {
                (target as BoostDetailFragment).codeListener?.invoke((target as BoostDetailFragment).boost.id)
                (target as BoostDetailFragment).dismiss()
            }

            // Dismisses first, then runs the optional callback, so the callback runs after
            // dismissal has been requested.
            5 -> {
                (target as CacaoWelcomeDialog).dismiss()
                (target as CacaoWelcomeDialog).dismissCallback?.invoke()
            }

            6 -> {
                // requireContext throws if the fragment is not attached when the click arrives.
                val intent = Intent(
                    (this.target as HomeFragment).requireContext(), ListStocksActivity::class.java
                )
                // The intent goes through NoOpIntentSetup's instance before startActivity, so any
                // setup it applies is in place at launch.
                NoOpIntentSetup.instance.invoke(intent)
                (target as HomeFragment).startActivity(intent)
            }

            7 -> {
                // With a network, shows the biometric prompt, and AuthResultHandler, bound to the
                // same activity, receives the result. Without one, shows an informational dialog
                // and never prompts.
                if (AndroidUiUtils.isNetworkAvailable(this.target as LoginActivity)) {
                    BiometricPasswordHelper.showBiometricPrompt(
                        target as LoginActivity,
                        // R.string.txt_title_getinto
                        (target as LoginActivity).getString(2132019634),
                        // R.string.txt_subtitle_getinto
                        (target as LoginActivity).getString(2132019563),
                        // R.string.txt_label_use_pass
                        (target as LoginActivity).getString(2132019480),
                        AuthResultHandler(this.target as LoginActivity)
                    )
                } else {
                    AndroidUiUtils.showSimpleAcceptDialodDefaults(
                        target as LoginActivity,
                        2132019308,
                        SimpleAlertDialog.AlertType.INFO,
                        null,
                        12
                    )
                }
            }

            8 -> {
                // If the label is visible, fades it out over 100 ms and leaves the selection
                // change to SelectedListener, created with true. Otherwise sets selection at once
                // and fades the label in over 300 ms. The null listener stops a SelectedListener
                // attached by an earlier fade-out from firing again, since ViewPropertyAnimator
                // keeps its listener between animations.
                if ((this.target as BalanceSylenoBottomSheet).binding.firstLabel.visibility == View.VISIBLE) {
                    (target as BalanceSylenoBottomSheet).binding.firstLabel.animate().alpha(0f)
                        .setDuration(100)
                        .setListener(
                            BalanceSylenoBottomSheet.SelectedListener(
                                this.target as BalanceSylenoBottomSheet,
                                true
                            )
                        )
                } else {
                    (target as BalanceSylenoBottomSheet).binding.setSelected(true)
                    (target as BalanceSylenoBottomSheet).binding.firstLabel.animate().alpha(1f)
                        .setDuration(
                            300
                        ).setListener(null)
                }
            }

            9 -> {
                // Switches between the linear and the candlestick chart
                val controller = this.target as CompanyChartController
                val chartBinding = controller.chartBinding
                // The icon comes from the chart type before the toggle at the end of this branch.
                chartBinding.trendIcon.setImageResource(controller.chartType.iconId)
                val chartDataByRange = controller.chartCache
                // hasData looks at the chart about to be shown, not the current one. While LINEAR,
                // it counts candle labels, and it needs more than one label. A period missing from
                // chartCache counts as zero. For example, LINEAR with 5 candle labels shows the
                // candle chart, but only 1 label shows the placeholder.
                val hasData = if (controller.chartType == ChartType.LINEAR) {
                    (chartDataByRange[controller.period]?.candleLabels?.size ?: 0) > 1
                } else {
                    (chartDataByRange[controller.period]?.lineLabels?.size ?: 0) > 1
                }
                val withOutData = chartBinding.withOutData
                val candleChart = chartBinding.candleChart
                val lineChart = chartBinding.lineChart
                // Exactly one of the placeholder, the candle chart and the line chart ends up
                // visible. The hidden ones use INVISIBLE, so they keep their layout space.
                if (hasData) {
                    withOutData.visibility = View.INVISIBLE
                    if (controller.chartType == ChartType.LINEAR) {
                        ViewExtensions.show(candleChart)
                        lineChart.visibility = View.INVISIBLE
                    } else {
                        ViewExtensions.show(lineChart)
                        candleChart.visibility = View.INVISIBLE
                    }
                } else {
                    ViewExtensions.show(withOutData)
                    lineChart.visibility = View.INVISIBLE
                    candleChart.visibility = View.INVISIBLE
                }
                // The type flips even when the placeholder was shown, so every click alternates
                // between the two types.
                controller.chartType =
                    if (controller.chartType == ChartType.LINEAR) ChartType.CANDLESTICKS else ChartType.LINEAR
            }

            10 -> {
                val viewModel = (this.target as PortfolioActivity).viewModel
                // The page number is raised before the coroutine starts, so the request reads the
                // new value. For example, page 2 becomes 3 and page 3 is fetched.
                viewModel.page++
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.requestNewStocksPageCoroutine2() },
                    3
                )
            }

            11 -> {
                val tradingBeneficiariesFragment: TradingBeneficiariesFragment =
                    this.target as TradingBeneficiariesFragment
                // Hides the keyboard and clears the adapter's focused field before either pass
                // over the beneficiaries.
                FragmentExtensions.hideKeyboard(this.target as TradingBeneficiariesFragment)
                (this.target as TradingBeneficiariesFragment).adapter.focusedField?.clearFocus()
                // The first pass only chooses a dialog. It stops at the first entry with an empty
                // phone, an empty name or a zero percent (message 2132019087), or with a phone
                // shorter than 8 characters (message 2132019088). So at most one dialog appears.
                val iterator = (this.target as TradingBeneficiariesFragment).beneficiaries.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val beneficiary = iterator.next()
                    if (!((beneficiary.contactPhone.length == 0) || (beneficiary.fullName.length == 0) || (beneficiary.percent == 0))) {
                        if (beneficiary.contactPhone.length < 8) {
                            val tradingBeneficiariesFragment2 =
                                this.target as TradingBeneficiariesFragment
                            FragmentExtensions.showAcceptDialog(
                                tradingBeneficiariesFragment2,
                                (this.target as TradingBeneficiariesFragment).getString(2132019088),
                                SimpleAlertDialog.AlertType.ERROR,
                                null,
                                0,
                                null,
                                124
                            )
                            break
                        } else {
                            // A complete entry with a phone of 8 or more characters triggers
                            // nothing, and the scan moves to the next one.
                            continue
                        }
                    } else {
                        val tradingBeneficiariesFragment3 =
                            this.target as TradingBeneficiariesFragment
                        FragmentExtensions.showAcceptDialog(
                            tradingBeneficiariesFragment3,
                            (this.target as TradingBeneficiariesFragment).getString(2132019087),
                            SimpleAlertDialog.AlertType.ERROR,
                            null,
                            0,
                            null,
                            124
                        )
                        break
                    }
                }

                // Validates the whole list and publishes the result
                val viewModel = (this.target as TradingBeneficiariesFragment).viewModel
                // The second pass computes a result code on its own, repeating the per-entry
                // checks and also summing percents. The dialog from the first pass does not affect
                // it.
                val beneficiaries = (this.target as TradingBeneficiariesFragment).beneficiaries
                val calculator = viewModel.beneficiaryCalculator
                val listIterator = beneficiaries.iterator()
                var total = 0
                // result starts at 0. An incomplete entry leaves it at 0, which later maps to the
                // incomplete-entry message.
                var result = 0
                while (true) {
                    if (!listIterator.hasNext()) {
                        // Only after every entry passes is the sum compared with requiredTotal,
                        // and an exact match stores the total itself. For example, requiredTotal
                        // 100 with 60 + 40 gives result 100.
                        result = if (total > calculator.requiredTotal) {
                            calculator.overTotalCode
                        } else if (total < calculator.requiredTotal) {
                            calculator.underTotalCode
                        } else {
                            total
                        }
                        break
                    }
                    val beneficiary = listIterator.next()
                    // The check order matches the first pass: completeness first, then phone
                    // length. So an entry with an empty phone counts as incomplete, not as a short
                    // phone.
                    if ((beneficiary.contactPhone.length == 0) || (beneficiary.fullName.length == 0) || (beneficiary.percent == 0)) {
                        break
                    }
                    if (beneficiary.contactPhone.length < 8) {
                        result = calculator.invalidPhoneCode
                        break
                    }
                    // Percents are added only for entries that passed both checks.
                    total += beneficiary.percent
                }
                // Each code maps to a FORMAT error with its own message. Any other value, such as
                // a matching total, yields Completed. A total counts as success only if it differs
                // from 0 and from each calculator code.
                val outcome = if (result == calculator.invalidPhoneCode) {
                    Outcome.Error(App.getString(2132019088), Outcome.Error.Type.FORMAT)
                } else if (result == calculator.underTotalCode) {
                    Outcome.Error(App.getString(2132019090), Outcome.Error.Type.FORMAT)
                } else if (result == calculator.overTotalCode) {
                    Outcome.Error(App.getString(2132019089), Outcome.Error.Type.FORMAT)
                } else if (result == 0) {
                    Outcome.Error(App.getString(2132019087), Outcome.Error.Type.FORMAT)
                } else {
                    // This version saves the list through the screen's own send, which an Empty
                    // uiState starts.
                    Outcome.Completed
                }
                val uiState = viewModel.uiState
                // Completed sets uiState to Empty. Any error sets UiState2.Error with its message
                // and true.
                if (outcome is Outcome.Completed) {
                    uiState.value = UiState2.Empty
                } else if (outcome is Outcome.Error) {
                    uiState.value = UiState2.Error(outcome.message, true)
                }
            }

            12 -> {
                (target as TransferCacaoDetailFragment).stateProvider?.invoke()
                (target as TransferCacaoDetailFragment).dismiss()
            }

            13 -> {
                (target as BeneficiarySuccessFragment).requireActivity().finish()
            }

            14 -> {
                val statementsFragment: StatementsFragment = this.target as StatementsFragment
                // Does nothing unless the adapter has a selection, and the selection is read as a
                // nullable String.
                if (statementsFragment.adapter.hasSelection()) {
                    val selectedDate = statementsFragment.adapter.selection as String?
                    val statements = statementsFragment.viewModel.statements.value
                    // If statements have not been loaded, the value is null and nothing happens.
                    if (statements != null) {
                        // Matches by formatting each statement's date the same way as the
                        // selection. The first match wins if two dates format alike.
                        val entry = statements.firstOrNull { statementData ->
                            statementsFragment.formatDate(statementData.date) == selectedDate
                        }
                        if (entry != null) {
                            // The destination gets the screen title and period plus the entry's
                            // id, its formatted date and its raw date, under the bundle keys
                            // below.
                            val navController = NavHostFragment.findNavController(statementsFragment)
                            val subtitle = statementsFragment.title
                            val date = statementsFragment.formatDate(entry.date)
                            val id = entry.id
                            val kind = statementsFragment.period
                            val dateRaw = entry.date
                            val bundle = Bundle()
                            bundle.putString("subtitle", subtitle)
                            bundle.putString("date", date)
                            bundle.putString("id", id)
                            bundle.putString("kind", kind)
                            bundle.putString("dateRaw", dateRaw)
                            // Navigates to the destination id with this bundle and no navigation
                            // options.
                            navController.navigate(2131362011, bundle, null)
                        }
                    }
                }
            }

            else -> {
                // The library keeps its switch to the seconds dial private; its public part runs.
                (this.target as TimePickerDialog).tryVibrate()
            }
        }
    }
}
