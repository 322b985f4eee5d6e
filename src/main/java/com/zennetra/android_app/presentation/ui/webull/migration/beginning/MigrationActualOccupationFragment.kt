/*
 * Shows a two-column grid of Country items for picking the user's actual occupation during
 * migration, and drives what happens after a pick. setupViews registers observers on the view
 * model's LiveData streams and requests catalogs unless countries are already loaded. If the
 * catalog state reaches Empty, the user is treated as new and new-user catalogs are fetched. A
 * pick then either advances the stepper (new user) or updates the account. Stepper results,
 * account-update states and the final flow type decide the navigation, dialogs and which
 * activities start next.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.stocklist.CountrySelectAdapter
import app.ui.WifiOffDialogManager
import app.ui.binding.RecyclerBinding
import app.viewmodel.trading2.ActualOccupationViewModel
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialActivity
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationConstants as Constants
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.isNetworkAvailable
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showToastMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class MigrationActualOccupationFragment : BaseFragment<RecyclerBinding>(R.layout.recycler) {
    /**
     * Set in onAttach. It is null before attach, so uses go through a safe call.
     */
    private var migrationActivity: BeginMigrationActivity? = null
    internal val viewModel: ActualOccupationViewModel by viewModel()
    private var isNewUserFlow: Boolean = false
    /**
     * Becomes true only after a non-empty list fills the grid. It stops setupViews from requesting
     * catalogs again when the view is recreated.
     */
    private var countriesLoaded: Boolean = false
    private var countryFilter = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast throws ClassCastException if this fragment is hosted by any activity
        // other than BeginMigrationActivity.
        migrationActivity = context as BeginMigrationActivity
    }

    override fun setupViews() {
        migrationActivity?.let { it.binding.toolbar?.visibility = View.VISIBLE }

        // A null list becomes empty, and null entries are dropped, so the adapter only receives
        // non-null countries.
        observeLiveData(viewModel.countries) { fillRecycler(it.orEmpty().filterNotNull()) }
        observeLiveData(viewModel.stepperState, ::stepper)
        observeLiveData(viewModel.catalogState, ::flowNewUser)
        observeLiveData(viewModel.updateAccountState, ::flowTypeProcess)
        observeLiveData(viewModel.flowType, ::flowTypeInt)

        // Catalogs are fetched only until a non-empty list has arrived. Without a network
        // connection, the no-connection dialog is shown and the screen is left.
        if (!countriesLoaded) {
            if (requireActivity().isNetworkAvailable) {
                viewModel.getCatalogs()
            } else {
                WifiOffDialogManager.show(childFragmentManager, false)
                requireActivity().onBackPressed()
            }
        }
    }

    private fun fillRecycler(countries: List<Country>) {
        // A new adapter is built on every countries emission, and the grid's adapter and layout
        // manager are replaced each time.
        val adapterCountries = CountrySelectAdapter(requireContext(), countryFilter)
        // The selection is stored on the view model before the step or update call, so that call
        // works with it. isNewUserFlow is read at click time, not when the adapter is built.
        adapterCountries.onCountrySelected = {
            viewModel.actualOccupation = it
            if (requireActivity().isNetworkAvailable) {
                if (isNewUserFlow) {
                    viewModel.moveNextStep(Constants.Steps.CATALOG.id)
                } else {
                    viewModel.updateAccount()
                }
            } else {
                WifiOffDialogManager.show(childFragmentManager, false)
                requireActivity().onBackPressed()
            }
        }
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = adapterCountries
        }

        adapterCountries.updateItems(countries)
        if (countries.isNotEmpty()) {
            countriesLoaded = true
        }
    }

    private fun stepper(state: Event<UiState?>) {
        // A null from consume ends handling, so an already handled or empty event does nothing.
        var newState: UiState = state.consume() ?: return
        when (newState) {
            is UiState.Empty -> {
                // For a new user, a completed step moves on to the income screen. Otherwise the
                // account is updated instead.
                if (isNewUserFlow) {
                    findNavController().navigate(
                        R.id.actionMigrationActualOccupationFragmentToMigrationIncomeFragment,
                        null,
                        null
                    )
                } else {
                    viewModel.updateAccount()
                }
            }
            is UiState.Error -> {
                showToastMessage(newState.message)
            }
            else -> Unit
        }
    }

    private fun flowNewUser(state: Event<UiState?>) {
        var newState: UiState = state.consume() ?: return
        when (newState) {
            is UiState.Empty -> {
                dismissDialog()
                // This is the only place the flag is set. Picks made before this Empty state
                // arrives go to updateAccount.
                isNewUserFlow = true
                viewModel.fetchNewUserCatalogs()
            }
            is UiState.Loading -> {
                // The child dialog shown while loading is dismissed by the Empty and Error
                // branches.
                showChildDialog(null)
            }
            is UiState.Error -> {
                dismissDialog()
                // Accepting the error dialog leaves the screen.
                showAcceptDialog(
                    newState.message,
                    SimpleAlertDialog.AlertType.ERROR
                ) {
                    requireActivity().onBackPressed()
                }
            }
            else -> Unit
        }
    }

    private fun flowTypeProcess(state: Event<UiState?>) {
        var newState: UiState = state.consume() ?: return
        when (newState) {
            is UiState.Empty -> {
                // processDialog lives in the shared MarketAndDialogState. It is nulled after
                // dismissal so a later Loading state can show a fresh one.
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
            }
            is UiState.Loading -> {
                MarketAndDialogState.showProcessDialog(
                    requireActivity().supportFragmentManager,
                    message = getString(R.string.please_wait)
                )
            }
            is UiState.Error -> {
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
                // The support error dialog's continue action only dismisses it. The user stays on
                // this screen.
                val errorSupportFragment = ErrorSupportDialog.newInstance(
                    getString(R.string.support_error_message),
                    doneText = true
                )
                errorSupportFragment.onContinueAction = {
                    errorSupportFragment.dismiss()
                }
                errorSupportFragment.show(childFragmentManager, "errorSupportDialog")
            }
            else -> Unit
        }
    }

    private fun flowTypeInt(type: Int) {
        // The host activity finishes and InsideActivity starts for every type. The listed identity
        // types also open the identity tutorial with that type, WEBULL_TERMS opens the terms
        // screen, and any other type only reaches InsideActivity.
        requireActivity().finish()
        InsideActivity.Starter.start(requireContext())
        when (type) {
            FlowTypeAccount.WEBULL_INE.id,
            FlowTypeAccount.WEBULL_INE_POA.id,
            FlowTypeAccount.WEBULL_VIDEO_SELFIE.id,
            FlowTypeAccount.WEBULL_CONFIRM_POA.id,
            FlowTypeAccount.WEBULL_POA.id,
            FlowTypeAccount.WEBULL_EXHIBIT_CB.id -> {
                MigrationIdentityTutorialActivity.Launcher.start(type, requireContext())
            }
            FlowTypeAccount.WEBULL_TERMS.id -> {
                val intent = Intent(requireContext(), MigrationTermsWeBullActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
