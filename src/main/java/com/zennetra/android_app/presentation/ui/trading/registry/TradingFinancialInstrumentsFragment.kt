/*
 * Collects seven radio-button answers about instrument experience, saves them through AdiViewModel
 * and, on success, sends the user's onboarding data and opens InsideActivity. Each radio group
 * gets a listener that holds this fragment. refreshExperience reveals the action button and builds
 * an InvestInstrumentExperience only once no question field is still -1. The view model reports
 * back through LiveData streams: the save result triggers the metadata send, and stepEvent drives
 * the loading dialog, the analytics calls and the exit, while errors from either stream show
 * dialogs.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.TradeOrderBaseBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.InvestInstrumentExperience
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import toolbar.ToolbarHost
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.trading.TradingFinancialInstrumentsQuestion1Listener as TradingFinancialInstrumentsRadioListener1
import app.ui.trading.TradingFinancialInstrumentsQuestion2Listener as TradingFinancialInstrumentsRadioListener2
import app.ui.trading.TradingFinancialInstrumentsQuestion4Listener as TradingFinancialInstrumentsRadioListener4
import app.ui.trading.TradingFinancialInstrumentsQuestion5Listener as TradingFinancialInstrumentsRadioListener5
import app.ui.trading.TradingFinancialInstrumentsQuestion6Listener as TradingFinancialInstrumentsRadioListener6
import app.ui.trading.TradingFinancialInstrumentsQuestion7Listener as TradingFinancialInstrumentsRadioListener7
import app.viewmodel.trading2.AdiViewModel

class TradingFinancialInstrumentsFragment : BaseFragment<TradeOrderBaseBinding>(R.layout.fragment_trading_financial_instruments) {

    /**
     * Set only when the hosting activity is a NewDataUserTradingActivity; otherwise it stays null.
     */
    var listener: ToolbarHost? = null
    var isNewUser = false
    private val viewModel: AdiViewModel by viewModel()

    /**
     * -1 marks an unanswered question, and refreshExperience stops while any of the seven fields
     * still holds it.
     */
    var question1 = -1
    var question2 = -1
    var question3 = -1
    var question4 = -1
    var question5 = -1
    var question6 = -1
    var question7 = -1
    private var isFromHome = false
    var experience = InvestInstrumentExperience()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NewDataUserTradingActivity) {
            listener = context
        }
    }

    override fun setupViews() {
        binding.apply {
            firstRadioGroup.setOnCheckedChangeListener(TradingFinancialInstrumentsRadioListener1(this@TradingFinancialInstrumentsFragment))
            secondRadioGroup.setOnCheckedChangeListener(TradingFinancialInstrumentsRadioListener2(this@TradingFinancialInstrumentsFragment))
            thirdRadioGroup.setOnCheckedChangeListener(com.telrofen.welcome_sdk.ui.id_info.TaggedCheckedListener(1, this@TradingFinancialInstrumentsFragment))
            fourthRadioGroup.setOnCheckedChangeListener(TradingFinancialInstrumentsRadioListener4(this@TradingFinancialInstrumentsFragment))
            fifthRadioGroup.setOnCheckedChangeListener(TradingFinancialInstrumentsRadioListener5(this@TradingFinancialInstrumentsFragment))
            sixthRadioGroup.setOnCheckedChangeListener(TradingFinancialInstrumentsRadioListener6(this@TradingFinancialInstrumentsFragment))
            seventhRadioGroup.setOnCheckedChangeListener(TradingFinancialInstrumentsRadioListener7(this@TradingFinancialInstrumentsFragment))
        }
        // The flags are read from the host activity's intent, not from fragment arguments. With no
        // extras at all, isNewUser keeps its field default of false. Extras that lack the key give
        // true instead, so these two cases choose different send paths in saveFinancialInstrument.
        val arguments = requireActivity().intent.extras
        arguments?.let {
            isNewUser = it.getBoolean("isNewUser", true)
            isFromHome = it.getBoolean("isFromHome", false)
        }

        observeLiveData(viewModel.adiSaveResponse, ::saveFinancialInstrument)
        observeLiveData(viewModel.stepEvent, ::stepper)
        observeLiveData(viewModel.adiDataResponse, ::setOnBoardingStatus)

        binding.actionButton.setOnClickListener(com.zennetra.android_app.presentation.ui.trading.TradingClickListeners(12, this))
        binding.iconView.setOnClickListener(com.telrofen.welcome_sdk.ui.ScreenClickActions(11, this))

    }

    // Shows the action button and builds the experience once all seven answers are set.
    fun refreshExperience() {
        // The checks run in question order and return at the first gap. For example, with
        // question5 still -1, both the button's visibility and the current experience are left
        // untouched. Nothing here hides the button again.
        if (question1 == -1) return
        if (question2 == -1) return
        if (question3 == -1) return
        if (question4 == -1) return
        if (question5 == -1) return
        if (question6 == -1) return
        if (question7 == -1) return
        binding.apply {
            actionButton.visibility = View.VISIBLE
        }
        experience = InvestInstrumentExperience(question1, question2, question3, question4, question5, question6, question7)
    }

    /**
     * A successful save does not end the flow by itself. It only launches the next send, either
     * new-user or complement, on the view model's scope, so that call is not tied to this
     * fragment's view.
     */
    private fun saveFinancialInstrument(uiState: ProcessStep) {
        when (uiState) {
            is ProcessStep.Loading -> {
            }
            is ProcessStep.Empty -> {
                if (isNewUser) {
                    viewModel.viewModelScope.launch {
                        viewModel.sendNewUserDataMeta()
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.sendComplementDataMeta()
                    }
                }
            }
            is ProcessStep.Error -> {
                showAcceptDialog(
                    uiState.message,
                    SimpleAlertDialog.AlertType2.ERROR
                )
            }
            else -> {}
        }
    }

    private fun setOnBoardingStatus(adiData: AdiData) {
    }

    /**
     * Takes the state directly rather than wrapped in an Event, so there is no consume step and
     * every delivered value is acted on.
     */
    private fun stepper(uiState: ProcessStep) {
        when (uiState) {
            is ProcessStep.Loading -> {
                showChildDialog(null)
            }
            is ProcessStep.Empty -> {
                // On completion, the dialog shown for Loading is dismissed and the analytics
                // events are logged in this order. Then InsideActivity is started and this
                // activity is finished, which ends the registration flow.
                dismissDialog()
                getDisplayMetrics().logEvent(
                    "trading_beneficiary",
                    hashMapOf("trading_beneficiary" to "Completo")
                )
                getDisplayMetrics().logEvent("trading_experience_2", null)
                getWindowMetrics().logEvent("trading_experience_2", null)
                getDisplayMetrics().logEvent("Cuestionario ADI Completado", null)
                getDisplayMetrics().logEvent("registro_exitoso_adi", null)
                InsideActivity.Starter.start(requireContext())
                requireActivity().finish()

            }
            is ProcessStep.Error -> {
                dismissDialog()
                // When show is false, the error only closes the loading dialog. Otherwise,
                // accepting the dialog navigates to openTrading and then finishes the activity.
                if (uiState.show) {
                    showAcceptDialog(
                        message = uiState.message,
                        alertType = SimpleAlertDialog.AlertType2.ERROR,
                        onAccept = {
                            findNavController().navigate(R.id.openTrading)
                            requireActivity().finish()

                        }
                    )
                }
            }
            else -> {}
        }
    }

}
