/*
 * Shows one onboarding step as a header card and routes the user onward when either of its two
 * buttons is tapped. The host calls bindStep with a status code and optional texts; that call
 * fills the bound layout, sets whether it is enabled and stores the status, flow label and
 * isIneAllowed flag. navigateToCurrentStep later reads those stored values to pick a screen or
 * event, so a tap before bindStep uses the defaults. Navigation casts the context to Activity or
 * AppCompatActivity, so the view must live inside such an activity.
 */
package com.zennetra.android_app.presentation.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.finance.AppDestination
import app.finance.DestinationRequest
import app.ui.WifiOffDialogManager
import app.ui.binding.TransactionDetailBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.NoOpIntentAction
import org.greenrobot.eventbus.EventBus

class LayoutHeaderStepper(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Nullable only by declaration; init assigns it at once, with the layout attached to this
     * view.
     */
    private var binding: TransactionDetailBinding? = null

    /**
     * bindStep replaces it with the note when all three texts are given. At DepositStep, a value
     * starting with "Depositar" opens DepositMoneyActivity, and any other value posts a CURRENCY
     * destination request.
     */
    private var flowLabel = "Depositar"

    /**
     * Used for routing and texts until bindStep replaces it. It is compared against
     * OnBoardingStatusSyleno status values.
     */
    private var currentStatus = 2
    /**
     * Passed to IdentityV2Activity on the fallback route; a null from bindStep or setIsIneAllowed
     * keeps the previous value.
     */
    private var isIneAllowed = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_header_stepper, this, true)
        binding?.firstButton?.setOnClickListener { navigateToCurrentStep() }
        binding?.secondButton?.setOnClickListener { navigateToCurrentStep() }
    }

    /**
     * Checks connectivity first: offline, it shows the no-connection dialog through the host's
     * fragment manager and starts nothing. Online, the branches are tested top to bottom and the
     * first matching status wins.
     */
    fun navigateToCurrentStep() {
        if (AndroidUiUtils.isNetworkAvailable(context)) {
            when {
                currentStatus == OnBoardingStatusSyleno.AdiStep.status -> {
                    NewDataUserTradingActivity.Launcher.start(context, 6)
                }

                currentStatus == OnBoardingStatusSyleno.CbRejected.status
                        || currentStatus == OnBoardingStatusSyleno.SignatureCBStep.status
                        || currentStatus == OnBoardingStatusSyleno.ClabeNotGenerate.status -> {
                    val intent = Intent(context, PublicChatActivity::class.java)
                    NoOpIntentAction.invoke(intent)
                    context.startActivity(intent)
                }

                // For example, after a bindStep whose note is "Depositar ahora", the prefix
                // matches and the deposit screen opens; with the note "Ver saldo", an event goes
                // to the default EventBus instead.
                currentStatus == OnBoardingStatusSyleno.DepositStep.status -> {
                    val isDepositFlow = flowLabel.startsWith("Depositar")
                    if (isDepositFlow) {
                        val activity = context as Activity
                        val intent = Intent(activity, DepositMoneyActivity::class.java)
                        NoOpIntentAction.invoke(intent)
                        activity.startActivity(intent)
                    } else {
                        EventBus.getDefault().post(
                            DestinationRequest(AppDestination.CURRENCY)
                        )
                    }
                }

                else -> {
                    // Every status not listed above, including ExceptionStepCB and UserBlocked,
                    // lands here with the stored status passed through.
                    IdentityV2Activity.Launcher.start(
                        context,
                        currentStatus,
                        false,
                        isIneAllowed,
                    )
                }
            }
        } else {
            WifiOffDialogManager.show((context as AppCompatActivity).supportFragmentManager, false)
        }
    }

    fun bindStep(
        status: Int,
        name: String,
        secondaryText: String?,
        primaryText: String?,
        note: String?,
        flowType: FlowTypeAccount,
        isIneAllowed: Boolean?
    ) {

        // Stored first, so the next tap routes by this status even if no text below changes.
        currentStatus = status

        if (isIneAllowed != null) {
            this.isIneAllowed = isIneAllowed
            Log.d("check-ineaspoa", "Valor adentro de stepper...." + this.isIneAllowed)
        }

        // Each call resets the card: the name goes to the binding's secondaryText, the first
        // button is shown and the enabled flag is cleared, so only a DepositStep status turns it
        // back on.
        binding?.secondaryText = name
        binding?.firstButton?.visibility = View.VISIBLE
        binding?.isEnabled = false

        // When all three texts are given, they are shown as passed. If any is null, texts come
        // from resources chosen by status, and flowLabel keeps its old value.
        if (secondaryText != null && primaryText != null && note != null) {
            binding?.status = secondaryText
            binding?.primaryText = primaryText
            binding?.note = note

            flowLabel = note

            // At DepositStep the two texts trade places: secondaryText "A" and primaryText "B"
            // show status "B" and primaryText "A".
            if (currentStatus == OnBoardingStatusSyleno.DepositStep.status) {
                binding?.status = primaryText
                binding?.primaryText = secondaryText
                binding?.isEnabled = true
            }
        } else {
            // These branches are checked in order; a status that matches none of them leaves the
            // previous status, primaryText and note on screen.
            if (currentStatus == OnBoardingStatusSyleno.AdiStep.status) {
                binding?.status = context?.getString(R.string.step_pending)
                binding?.primaryText = context?.getString(R.string.create_anonyme_acount)
                binding?.note = context?.getString(R.string.complete_your_pofile)
            } else if (currentStatus <= OnBoardingStatusSyleno.ProofAddressManualStep.status
                && currentStatus >= OnBoardingStatusSyleno.IneStep.status
            ) {
                // Reached when the status falls within an inclusive range that relies on the
                // numeric order of the status values from IneStep to ProofAddressManualStep.
                binding?.status = context?.getString(R.string.step_in_process)
                binding?.primaryText = context?.getString(R.string.identity_documentation)
                binding?.note = context?.getString(R.string.complete_your_pofile)
            } else if (currentStatus == OnBoardingStatusSyleno.SignatureAdiStep.status
                || currentStatus == OnBoardingStatusSyleno.ContractSignedSylenoStep.status
            ) {
                binding?.status = context?.getString(R.string.contract_signed)
                binding?.primaryText = context?.getString(R.string.document_signature_finalization)
                binding?.note = context?.getString(R.string.contract_signed_syleno)

            } else if (currentStatus == OnBoardingStatusSyleno.ExceptionStepCB.status
                || currentStatus == OnBoardingStatusSyleno.SignatureCBStep.status
                || currentStatus == OnBoardingStatusSyleno.AssignContractCBStep.status
            ) {
                binding?.status = context?.getString(R.string.in_review)
                binding?.primaryText = context?.getString(R.string.compliance_certified_review)
                binding?.note = context?.getString(R.string.need_help_button)

            } else if (currentStatus == OnBoardingStatusSyleno.CbRejected.status
                || currentStatus == OnBoardingStatusSyleno.ClabeNotGenerate.status
                || currentStatus == OnBoardingStatusSyleno.UserBlocked.status
            ) {

                binding?.status = context?.getString(R.string.step_error1)
                binding?.primaryText = context?.getString(R.string.step_error2)
                binding?.note = context?.getString(R.string.need_help_button)

            } else if (currentStatus == OnBoardingStatusSyleno.DepositStep.status) {
                binding?.status = context?.getString(R.string.profile_validated)
                binding?.primaryText = context?.getString(R.string.fund_your_account)
                binding?.note = context?.getString(R.string.mxn_details)
                binding?.isEnabled = true
            }
        }
    }

    /**
     * Lets the host update the flag without rebinding the texts; null leaves it unchanged.
     */
    fun setIsIneAllowed(isIneSparoa: Boolean?) {
        if (isIneSparoa != null) {
            this.isIneAllowed = isIneSparoa
        }
    }
}
