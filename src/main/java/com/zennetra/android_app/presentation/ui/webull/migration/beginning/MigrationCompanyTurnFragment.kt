/*
 * Lists company "turn" options from TradingRegistryViewModel, showing at most six, and passes the
 * user's pick back through selectCompanyTurn. The fragment then reacts to four LiveData streams.
 * The company list rebuilds the RecyclerView. The stepper starts UpdateAccountCoroutine on Empty.
 * The messages stream opens and closes the progress dialog held in MarketAndDialogState. The
 * flowType stream closes this screen and opens InsideActivity plus a follow-up screen chosen by
 * the flow id.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import syvirel.ErrorSupportChatStarter
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialActivity
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.trading.adapter.CountryAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.ListHeaderBinding
import app.viewmodel.trading2.TradingRegistryViewModel
import app.viewmodel.trading2.TurnCompanyTradingInfoCoroutine
import app.viewmodel.trading2.UpdateAccountCoroutine

class MigrationCompanyTurnFragment : BaseFragment<ListHeaderBinding>(R.layout.list_header) {
    private val viewModel: TradingRegistryViewModel by viewModel()
    /**
     * Id of the last row the user picked. It is given to each new CountryAdapter and sent again
     * when titleText is tapped. Until a row is picked it stays at its blank initial value.
     */
    private var selectedId = ""
    /**
     * Holds the full list from the latest emission, while only its first six entries are
     * displayed.
     */
    private var companies = arrayListOf<Country>()

    companion object {}

    override fun setupViews() {
        viewModel.loadData()
        viewModel.viewModelScope.launch(block = TurnCompanyTradingInfoCoroutine(viewModel, null))

        observeLiveData(viewModel.turnCompanies){
            // The cast requires the emitted list to be an ArrayList at runtime; any other List
            // type throws ClassCastException.
            companies = it as ArrayList<Country>
            val numberCompanies = mutableListOf<Country>()
            val limitElements = 6
            // minOf caps the copy. For example, 10 companies give indices 0 to 5, 4 companies give
            // all four, and an empty list shows an empty RecyclerView.
            for(i in 0 until minOf(limitElements, companies.size)){
                numberCompanies.add(companies[i])
            }
            showCompanies(numberCompanies)
        }

        observeLiveData(viewModel.stepper) { uiState ->
            uiState.consume()?.let {
                when (it) {
                    is UiState2.Loading -> {

                    }

                    is UiState2.Empty -> {
                        // Runs in viewModelScope, so the update follows the ViewModel's lifetime
                        // rather than this fragment's view.
                        viewModel.viewModelScope.launch(block = UpdateAccountCoroutine(viewModel, null))
                    }

                    is UiState2.Error -> {
                        showToastMessage(this@MigrationCompanyTurnFragment, it.message)
                    }
                    else -> {}
                }
            }
        }

        observeLiveData(viewModel.messages) {
            it.consume()?.let { dialogState ->
                when (dialogState) {
                    is UiState2.Empty -> {
                        // dismissAllowingStateLoss does not throw if the activity state is already
                        // saved. Clearing the shared field lets the next Loading state create a
                        // fresh dialog.
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }

                    is UiState2.Loading -> {
                        MarketAndDialogState.showProcessDialog(
                            requireActivity().supportFragmentManager,
                            null,
                            getString(R.string.processing_request)
                        )
                    }

                    is UiState2.Error -> {
                        // The progress dialog is closed before the support dialog opens, so the
                        // two never stack.
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                        // This dialog goes on childFragmentManager, while the
                        // MarketAndDialogState.showProcessDialog call above uses the activity's
                        // supportFragmentManager.
                        ErrorSupportDialog.Factory.newInstance(
                            getString(R.string.error_data_support),
                            false,
                            true
                        ).also { support ->
                            support.onContinueAction = ErrorSupportChatStarter(support)::invoke
                        }.show(childFragmentManager, "errorSupportDialog")
                    }

                    else -> {}
                }
            }
        }

        observeLiveData(viewModel.flowType) {
            // The activity is finished before the new screens start. requireContext still works
            // here because the fragment stays attached until the activity is actually destroyed.
            requireActivity().finish()
            InsideActivity.Starter.start(requireContext())
            // Ids that match neither branch leave the user only on InsideActivity.
            when (it) {
                FlowTypeAccount.WEBULL_INE.id, FlowTypeAccount.WEBULL_INE_POA.id, FlowTypeAccount.WEBULL_VIDEO_SELFIE.id,
                FlowTypeAccount.WEBULL_CONFIRM_POA.id , FlowTypeAccount.WEBULL_POA.id, FlowTypeAccount.WEBULL_EXHIBIT_CB.id -> {
                    // All six identity and proof-of-address flow ids share one tutorial screen,
                    // which receives the id to pick its path.
                    MigrationIdentityTutorialActivity.Launcher.start(it, requireContext())
                }

                FlowTypeAccount.WEBULL_TERMS.id -> {
                   val intent =  Intent(requireContext(), MigrationTermsWeBullActivity::class.java).apply(NoOpIntentSetup)
                    startActivity(intent)
                }
            }
        }

        binding.titleText.setOnClickListener {
            // Re-sends the stored selection, so the view model can be told again without picking a
            // new row.
            viewModel.selectCompanyTurn(selectedId)
        }
    }

    /**
     * A new adapter is built on every list emission, so it receives the current selectedId. The
     * callback notifies the view model first and then stores the id for later rebuilds and title
     * taps.
     */
    private fun showCompanies(list: List<Country>) {
        val context = requireContext()
        val country = CountryAdapter(context, selectedId).apply {
            onCountrySelected = { countrySelected ->
                viewModel.selectCompanyTurn(countrySelected.id)
                selectedId = countrySelected.id
            }
        }

        binding.itemList.apply {
            // Tells RecyclerView that item changes never resize the list itself, which avoids
            // extra layout passes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = country
        }

        country.updateItems(list)
    }
}
