package com.zennetra.android_app.presentation.ui.inside.newHome.home

import android.view.View
import android.widget.TextView
import app.finance.PositionHolder
import app.ui.binding.ChartBinding
import app.ui.binding.DualLayoutBinding
import app.ui.binding.LottieLayoutBaseBinding
import app.ui.binding.StepperScreenBinding
import app.ui.chart.PeriodChartController
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.views.LayoutHeaderStepper
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.showBottomSheetWithButtons

/** The portfolio chart of the home screen. */
internal val StepperScreenBinding.periodGraphHome: ChartBinding get() = headerModel

/** The profile picture, which opens the user menu. */
internal val StepperScreenBinding.profile: View get() = iconView

/** The button that goes to the discover screen. */
internal val StepperScreenBinding.btnNavigateDiscover: View get() = submitButton

/** The banner asking to verify the e-mail. */
internal val StepperScreenBinding.verifyEmail: LottieLayoutBaseBinding get() = primaryAction

/** The banner about the account migration. */
internal val StepperScreenBinding.verifyMigration: LottieLayoutBaseBinding get() = secondaryAction

/** The banner asking to update the fiscal data. */
internal val StepperScreenBinding.updateFiscal: DualLayoutBinding get() = progressBinding

/** The header's text. */
internal var StepperScreenBinding.headerText: String?
    get() = subtitle
    set(value) = setHeaderText(value)

/** Whether the first stepper item is enabled. */
internal var StepperScreenBinding.isFirstEnabled: Boolean
    get() = isEnabledFlag
    set(value) = setFirstEnabled(value)

/** Whether the account switch shows as checked. */
internal var StepperScreenBinding.isSwitchChecked: Boolean
    get() = isChecked
    set(value) = setSwitchChecked(value)

/** The whole banner (the root, which LoadingAnimationBinding also hands on as rightLayout). */
internal val LottieLayoutBaseBinding.contentVerifyEmail: View get() = root

/** The progress shown while the e-mail is sent. */
internal val LottieLayoutBaseBinding.recyclerView: View get() = animationView

/**
 * The banner's button, hidden while the e-mail is sent (CompanyDetailActivity toggles the same
 * banner's btnVerificarEmail against its progress the same way).
 */
internal val LottieLayoutBaseBinding.scrollView: View get() = leftLayout

/** The banner's button: the layout inside the banner (rightLayout is the banner itself). */
internal val LottieLayoutBaseBinding.btnVerificarEmail: View get() = leftLayout

/** The banner's message. */
internal val LottieLayoutBaseBinding.headerStepper: TextView get() = labelView

/** The whole fiscal banner. */
internal val DualLayoutBinding.contentUpdateFiscal: View get() = root

/** The fiscal banner's button: the panel inside the banner (secondLayout is the banner itself). */
internal val DualLayoutBinding.btnUpdateFiscal: View get() = firstLayout

/** Whether the chart is the home one, which shows the day's change as a percentage. */
internal var PeriodChartController.isHome: Boolean
    get() = showPercentage
    set(value) { showPercentage = value }

/** Shows the onboarding step with the blocker's texts (when there is a blocker). */
internal fun LayoutHeaderStepper.updateStatus(
    step: Int,
    name: String,
    title: String?,
    description: String?,
    button: String?,
    accountType: FlowTypeAccount,
    ineAllowed: Boolean?
) = bindStep(step, name, title, description, button, accountType, ineAllowed)

/** The onboarding step as the bus carries it. */
internal fun PositionHolder(onBoardingStep: Int): PositionHolder = PositionHolder(position = onBoardingStep)

/** The two-button sheet with [description]; [onAccept] runs on accept. */
internal fun BaseFragment<*>.showBottomSheetWithButtons(
    description: String,
    isCancelable: Boolean,
    onAccept: () -> Unit
) = showBottomSheetWithButtons(message = description, showButtonCancel = isCancelable, action = { onAccept() })

/** Makes [view] visible. */
internal fun show(view: View) = com.zennetra.android_app.utils.ViewUtils.show(view)
