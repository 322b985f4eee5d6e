/*
 * Lets a new trading user pick an occupation from a two-column catalog list and then moves to the
 * verification step. setupViews wires three LiveData observers: the item list rebuilds the adapter
 * and records the chosen id in occupation, catalogState drives the loading dialog and retries, and
 * stepperState navigates forward with that id or shows its error. When no items have arrived yet,
 * it starts the catalog load on the view model's scope if the network is up; otherwise it shows
 * the offline dialog and leaves.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import kotlinx.coroutines.launch

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ListBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showToastMessage
import app.stocklist.CountrySelectAdapter
import app.viewmodel.trading2.ActualOccupationViewModel
import app.viewmodel.trading2.GetCatalogsNewUsersContinuation
import app.ui.WifiOffDialogManager
import org.koin.android.ext.android.getKoinScope
import androidx.lifecycle.viewModelScope

class ActualOccupationFragment : BaseFragment<ListBinding>(R.layout.fragment_actual_occupation) {

    // Resolved lazily against this fragment's view model store and scope
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val viewModel: ActualOccupationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(
            ActualOccupationViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        ) as ActualOccupationViewModel
    }

    /**
     * Set once a non-empty list arrives and never reset. It lives on the fragment instance, so it
     * outlasts view recreation and then skips the catalog fetch at the end of setupViews.
     */
    var hasItems = false
    /**
     * Id of the selected occupation, passed to each new adapter as the preselection and sent as
     * ocupation when navigating.
     */
    var occupation = ""
    var pendingFlag = false
    private var hostActivity: NewDataUserTradingActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast is unchecked: attaching to any other activity throws ClassCastException.
        hostActivity = context as NewDataUserTradingActivity
    }

    override fun setupViews() {
        hostActivity?.let {
            it.getBinding().toolbar.visibility = View.VISIBLE
        }
        observeLiveData(viewModel.items) { occupations ->
            val occupationAdapter = CountrySelectAdapter(requireContext(), occupation)
            // Each emission builds a fresh adapter seeded with the current selection, so the pick
            // is kept across list updates.
            occupationAdapter.onCountrySelected = { item ->
                occupation = item.id
            }
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = occupationAdapter
            }
            occupationAdapter.updateItems(occupations)

            if (occupations.isNotEmpty()) {
                hasItems = true
            }
        }
        observeLiveData(viewModel.stepperState) { uiState2 ->
            uiState2.consume()?.let { uiState ->
                when (uiState) {
                    is UiState2.Empty -> {
                        // An Empty stepper state navigates onward with whatever id occupation
                        // holds at that moment.
                        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
                            R.id.action_actualOcupation_to_verificationsOCOI,
                            Bundle().apply {
                                putString("ocupation", occupation)
                            },
                            null
                        )
                    }
                    is UiState2.Error -> {
                        showToastMessage(uiState.message)
                    }
                    else -> {}
                }
            }
        }
        observeLiveData(viewModel.catalogState) { uiState2 ->
            uiState2.consume()?.let { uiState ->
                when (uiState) {
                    is UiState2.Empty -> {
                        // Empty closes the dialog opened by Loading, then calls retryLoading on
                        // the view model.
                        dismissDialog()
                        viewModel.retryLoading()
                    }
                    is UiState2.Loading -> {
                        showChildDialog(null)
                    }
                    is UiState2.Error -> {
                        dismissDialog()
                        // Closing the error dialog through its back action leaves this screen.
                        showAcceptDialog(uiState.message, SimpleAlertDialog.AlertType.ERROR,
                            back = { requireActivity().onBackPressed() })

                    }
                    else -> {}
                }
            }
        }

        if (!hasItems) {
            val ctx = requireActivity()
            if (AndroidUiUtils.isNetworkAvailable(ctx)) {
                // Loads the catalogs on the view model's coroutine scope
                val catalogViewModel = viewModel
                catalogViewModel.viewModelScope.launch(block = GetCatalogsNewUsersContinuation(catalogViewModel, null))
            } else {
                WifiOffDialogManager.show(childFragmentManager, false)
                // The offline dialog is shown on the child fragment manager, and then the screen
                // is popped right away.
                requireActivity().onBackPressed()
            }
        }
    }
}
