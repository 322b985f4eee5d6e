/*
 * Collects up to three beneficiaries in a RecyclerView and then submits the trading registration.
 * The adapter calls back through the listener methods, which show or hide the add row. When
 * uiState reaches Empty, the fragment sends either the new-user or the complement request, chosen
 * by the intent's "isNewUser" extra. viewState then drives the loading, success and error
 * animations; success and error each start a timer given this fragment. The retry button sends the
 * same request again.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import beneficiaries.BeneficiaryAdapter
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.registry.Beneficiary
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.LoadingStateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.trading.TradingBeneficiariesExitTimer
import app.ui.trading.TradingBeneficiariesIdentityTimer
import app.viewmodel.trading2.TradingBeneficiarySendComplementLambda
import app.viewmodel.trading2.TradingBeneficiarySendNewUserLambda
import app.viewmodel.trading2.TradingBeneficiaryViewModel

class TradingBeneficiariesFragment :
    BaseFragment<LoadingStateBinding>(R.layout.fragment_trading_beneficiaries), BeneficiaryAdapter.BeneficiaryListener {

    internal val viewModel: TradingBeneficiaryViewModel by viewModel()
    /**
     * Stays false when the activity intent has no extras. When extras exist but lack the key,
     * setupViews sets it to true.
     */
    private var isNewUser = false
    var isFromHome = false
    private var activity: NewDataUserTradingActivity? = null
    /**
     * Only written by setOnBoardingStatus from the view model's adiData stream.
     */
    var adiData: AdiData? = null

    /**
     * Source list that is copied into adapter.items on every change. onBeneficiariesChanged may
     * replace it with the adapter's own list.
     */
    internal var beneficiaries = arrayListOf<Beneficiary>()
    internal val adapter = BeneficiaryAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity = context as NewDataUserTradingActivity
    }

    override fun onRefresh() {
        ViewUtils.show(binding.lyAddBeneficiary)
    }

    /**
     * The add row is hidden only when the list reaches exactly three entries.
     */
    override fun onBeneficiariesChanged(beneficiaries: ArrayList<Beneficiary>) {
        this.beneficiaries = beneficiaries
        // At most three beneficiaries can be added
        if (beneficiaries.size == 3) ViewUtils.hide(binding.lyAddBeneficiary)
    }

    /**
     * Validity overrides the size rule in both directions. For example, becoming invalid with
     * three entries shows the add row again.
     */
    override fun onValidityChanged(isValid: Boolean) {
        if (isValid) {
            ViewUtils.hide(binding.lyAddBeneficiary)
        } else {
            ViewUtils.show(binding.lyAddBeneficiary)
        }
    }

    override fun setupViews() {
        requireActivity().intent.extras?.let { bundle ->
            isNewUser = bundle.getBoolean("isNewUser", true)
            isFromHome = bundle.getBoolean("isFromHome", false)
        }

        binding.listView.visibility = View.VISIBLE
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        // Starts the list with one blank beneficiary so the form shows a first entry.
        beneficiaries.add(Beneficiary())
        adapter.listener = this@TradingBeneficiariesFragment
        val items = adapter.items
        items.clear()
        items.addAll(beneficiaries)
        // Clearing and refilling items requires a full refresh, because no item-level change
        // notifications are sent.
        adapter.notifyDataSetChanged()
        binding.lyAddBeneficiary.setOnClickListener {
            // This cap keeps the list at three even when onValidityChanged or onRefresh has made
            // the add row visible.
            if (beneficiaries.size < 3) {
                beneficiaries.add(Beneficiary())
                adapter.items.clear()
                adapter.items.addAll(beneficiaries)
                adapter.notifyDataSetChanged()
            }
        }

        // A successful uiState step is what triggers the submission (see stepperBeneficiaries).
        observeLiveData(viewModel.uiState, ::stepperBeneficiaries)

        observeLiveData(viewModel.adiData, ::setOnBoardingStatus)

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProcessStep.Loading -> {
                    // Loading swaps the form for the animation area with only the loader visible,
                    // and hides the host toolbar.
                    activity?.binding?.toolbar?.visibility = View.GONE
                    ViewUtils.hide(binding.contentBeneficiary)
                    ViewUtils.show(binding.contentAnimation)
                    ViewUtils.show(binding.animTradingLoad)
                    ViewUtils.hide(binding.animTradingSuccess)
                    ViewUtils.hide(binding.animTradingError)
                    binding.subtitleText.text = getString(R.string.trading_identity_alert_message)
                }
                is ProcessStep.Empty -> {
                    // Success logs two analytics events before showing the success animation and
                    // starting the identity timer.
                    analytics().logEvent(
                        "trading_beneficiary",
                        hashMapOf<String, Any>("trading_beneficiary" to "Completo")
                    )
                    analytics().logEvent("Cuestionario ADI Completado", null)
                    ViewUtils.hide(binding.animTradingLoad)
                    ViewUtils.show(binding.animTradingSuccess)
                    ViewUtils.hide(binding.animTradingError)
                    binding.animTradingSuccess.playAnimation()
                    binding.subtitleText.text =
                        getString(R.string.trading_identity_personal_alert_completed)
                    binding.titleText.visibility = View.VISIBLE
                    TradingBeneficiariesIdentityTimer(this).start()
                }
                is ProcessStep.Error -> {
                    // Errors with show set to false are ignored, leaving the loading animation in
                    // place.
                    if (state.show) {
                        ViewUtils.hide(binding.animTradingLoad)
                        ViewUtils.hide(binding.animTradingSuccess)
                        ViewUtils.show(binding.animTradingError)
                        binding.animTradingError.playAnimation()
                        binding.subtitleText.text = state.message
                        TradingBeneficiariesExitTimer(this).start()
                    }
                }
                else -> {}
            }
        }

        // Retry repeats the same branch that stepperBeneficiaries uses, so the same request type
        // is sent again.
        binding.retryButton.setOnClickListener {
            if (isNewUser) {
                viewModel.execute(TradingBeneficiarySendNewUserLambda(viewModel))
            } else {
                viewModel.execute(TradingBeneficiarySendComplementLambda(viewModel))
            }
        }
    }

    private fun stepperBeneficiaries(state: ProcessStep) {
        when (state) {
            is ProcessStep.Empty -> {
                // Both lambdas receive the view model; isNewUser decides which send operation
                // runs.
                if (isNewUser) {
                    viewModel.execute(TradingBeneficiarySendNewUserLambda(viewModel))
                } else {
                    viewModel.execute(TradingBeneficiarySendComplementLambda(viewModel))
                }
            }
            is ProcessStep.Error -> {
                // Errors on uiState appear as a dialog, while errors on viewState use the error
                // animation and the exit timer.
                showAcceptDialog(
                    state.message,
                    SimpleAlertDialog.AlertType.ERROR
                )
            }
            else -> {
            }
        }
    }

    private fun setOnBoardingStatus(data: AdiData) {
        adiData = data
    }
}
