/*
 * Fills an address form from the navigation argument, looks up zip-code details through
 * AddressPlacesFormViewModel, and feeds the state, colony and country dropdowns from the catalog
 * and zip-code results. setupViews starts the trading-info coroutine and registers every LiveData
 * observer and text watcher. Each field edit re-runs updateConfirmButton, which decides whether
 * confirm is enabled. When a save ends in Empty, sameCompany (set from tradingInfo) picks the next
 * step: an account update, or navigation home. A flowType emission then finishes the activity,
 * opens InsideActivity, and for some flow ids also opens a migration screen.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.format.isNotBlank
import app.ui.binding.AddressFormBinding
import app.viewmodel.trading2.AddressPlacesFormViewModel
import app.viewmodel.trading2.TradingInfoCoroutine
import app.viewmodel.trading2.UpdateAccountJob
import adapters2.CaseInsensitiveEquals
import adapters2.SearchableDropdownAdapter
import com.zennetra.android_app.utils.MarketAndDialogState
import com.telrofen.welcome_sdk.ui.tutorial.BackAndCloseClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialActivity
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.isValid
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showToastMessage
import kotlinx.coroutines.launch
import syvirel.ErrorSupportChatLauncher
import syvirel.MigrationAddressPlacesFormArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MigrationAddressPlacesFormFragment : BaseFragment<AddressFormBinding>(R.layout.address_form) {

    /**
     * Resolved through Koin; every observer and job in setupViews shares this one instance.
     */
    internal val viewModel: AddressPlacesFormViewModel by viewModel()
    /**
     * Prefilled from the navigation argument; its colony, state and country preselect the
     * dropdowns whenever their items arrive, with "" when it is null.
     */
    internal var address: Address? = null
    /**
     * Stays false until tradingInfo emits, so a save that finishes earlier goes home instead of
     * updating the account.
     */
    private var sameCompany = false

    /**
     * Lazy because requireContext only works once the fragment is attached; all three adapters
     * compare entries case-insensitively.
     */
    internal val stateAdapter: SearchableDropdownAdapter<String> by lazy {
        SearchableDropdownAdapter(requireContext(), CaseInsensitiveEquals)
    }

    internal val colonyAdapter: SearchableDropdownAdapter<String> by lazy {
        SearchableDropdownAdapter(requireContext(), CaseInsensitiveEquals)
    }

    internal val countryAdapter: SearchableDropdownAdapter<String> by lazy {
        SearchableDropdownAdapter(requireContext(), CaseInsensitiveEquals)
    }

    /**
     * Refilled from the catalog on each emission; both lists are cleared first so repeated
     * emissions do not pile up duplicates.
     */
    internal val stateCodes = arrayListOf<Country>()
    internal val countryCodes = arrayListOf<Country>()

    private val args: MigrationAddressPlacesFormArgs by navArgs()
    override fun setupViews() {
        val tradingViewModel = viewModel
        tradingViewModel.viewModelScope.launch(block = TradingInfoCoroutine(tradingViewModel, null))

        observeLiveData(viewModel.tradingInfo) { user ->
            sameCompany = user.sameCompany
        }

        // The process dialog is kept in MarketAndDialogState, so Empty and Error dismiss it there
        // and drop the reference, so later code does not act on a dismissed dialog.
        observeLiveData(viewModel.accountUpdateState) { event ->
            when (event.consume()) {
                is UiState.Loading -> {
                    MarketAndDialogState.showProcessDialog(
                        requireActivity().supportFragmentManager,
                        null,
                        getString(R.string.identity_flow_loading),
                        false,
                        null,
                        26
                    )
                }
                is UiState.Empty -> {
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                }
                is UiState.Error -> {
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null

                    ErrorSupportDialog.newInstance(
                        getString(R.string.webull_migration_error),
                        showSupportButton = true
                    ).apply {
                        // Continue on the error dialog is bound to an ErrorSupportChatLauncher
                        // built on that dialog.
                        onContinueAction = ErrorSupportChatLauncher(this)::invoke
                    }.show(childFragmentManager, "errorSupportDialog")
                }
                else -> {}
            }
        }

        observeLiveData(viewModel.flowType) {
            val type = it

            // The current activity finishes before InsideActivity starts; the branches below may
            // then start another screen on top of it, and ids matching no branch only land in
            // InsideActivity.
            requireActivity().finish()
            InsideActivity.start(requireContext())

            when (type) {
                // All six identity and proof-of-address ids share one tutorial screen and receive
                // the id itself.
                FlowTypeAccount.WEBULL_INE.id,
                FlowTypeAccount.WEBULL_INE_POA.id,
                FlowTypeAccount.WEBULL_VIDEO_SELFIE.id,
                FlowTypeAccount.WEBULL_CONFIRM_POA.id,
                FlowTypeAccount.WEBULL_POA.id,
                FlowTypeAccount.WEBULL_EXHIBIT_CB.id -> {
                    MigrationIdentityTutorialActivity.start(
                        type, requireContext()
                    )
                }

                FlowTypeAccount.WEBULL_TERMS.id -> {
                    val intent = Intent(requireContext(), MigrationTermsWeBullActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                }
            }
        }

        address = args.address

        val savedAddress = args.address
        binding.address = address
        savedAddress?.let {
            // A lookup runs only for a five-character code; a stored "0610" is skipped and the zip
            // field stays empty. These setText calls run before the watchers are attached below,
            // so they start no second lookup and no validation pass.
            if (it.zipCode.length == 5) {
                viewModel.getZipCodeInfo(it.zipCode)
                binding.txtCP.setText(it.zipCode)
            }
            binding.txtCity.setText(it.city)
            binding.txtStreet.setText(it.street)
            // Checks validity once for the prefilled values, because no watcher has seen them.
            updateConfirmButton()
        }

        observeLiveData(viewModel.addressSaveState) {
            when (val state = it.consume()) {
                is UiState.Empty -> {
                    // Read at the moment the save finishes, so its value depends on whether
                    // tradingInfo has already arrived.
                    if (sameCompany) {
                        val accountViewModel = viewModel
                        accountViewModel.viewModelScope.launch(block = UpdateAccountJob(accountViewModel, null))
                    } else {
                        findNavController().navigate(R.id.home_navigation, null, null)
                    }
                }

                is UiState.Error -> showToastMessage(state.message)

                else -> {}
            }
        }

        // Starts disabled; from here on, each watched field calls updateConfirmButton after every
        // change.
        binding.confirm.disableButton()
        binding.txtState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtColony.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        binding.txtNumExt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })

        // Loading shows a child dialog, and both Error and Empty dismiss it, so a failed lookup
        // leaves no dialog blocking the form.
        viewModel.zipCodeLoadState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showChildDialog(null)
                }
                is UiState.Error -> {
                    dismissDialog()
                    showToastMessage(it.message)
                }
                is UiState.Empty -> {
                    dismissDialog()
                }
                else -> {}
            }
        }

        // Fills the colony list from the zip result and preselects the stored colony. Setting the
        // state and city text also fires their watchers, which re-check the form.
        viewModel.zipCodeInfo.observe(viewLifecycleOwner) { info ->
            colonyAdapter.bindView(binding.txtColony)
            colonyAdapter.items = info.colonies
            colonyAdapter.findAndSelect(address?.colony ?: "")
            stateAdapter.findAndSelect(info.state)
            binding.txtState.setText(info.state)
            binding.txtCity.setText(info.city)
        }

        binding.txtCP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only exactly five characters start a lookup; four or six characters, or null,
                // take the clearing branch.
                val isValid = s != null && s.length == 5
                if (isValid) {
                    viewModel.getZipCodeInfo(s.toString())
                } else {
                    // Cancel any pending zip code lookup
                    viewModel.zipCodeCleared = true
                    // The job is cancelled and its reference dropped, so a late result from the
                    // old code cannot fill the form after the user changed it.
                    viewModel.zipCodeJob?.cancel(null)
                    viewModel.zipCodeJob = null

                    // Both selections are cleared so that a state and colony picked for the old
                    // code do not stay on the form.
                    stateAdapter.clearSelection()
                    colonyAdapter.clearSelection()
                }
            }
        })

        // Starts the catalog load; its results reach the catalogCode and catalogCodeState
        // observers below.
        viewModel.getCatalogCodeWb()

        // The state field is locked while a zip lookup runs and unlocked for every other state, so
        // the user cannot type into it while the lookup fills it.
        viewModel.zipCodeState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> binding.txtState.isEnabled = false
                else -> binding.txtState.isEnabled = true
            }
        }

        // This observer and the catalog observer both bind stateAdapter and set its items, so
        // whichever emits last sets the state list.
        viewModel.stateNames.observe(viewLifecycleOwner) { states ->
            stateAdapter.bindView(binding.txtState)
            stateAdapter.items = states
            stateAdapter.findAndSelect(address?.state ?: "")
        }

        viewModel.catalogCode.observe(viewLifecycleOwner) { countries ->
            countryCodes.clear()
            // The Country objects are kept in these fields, while the adapters below get only
            // their names.
            countryCodes.addAll(countries.countryCodes)

            stateCodes.clear()
            stateCodes.addAll(countries.stateCodes)

            // Names keep catalog order, so a name's position in the adapter matches its entry in
            // the list.
            val countryList = arrayListOf<String>()
            countryCodes.forEach { item -> countryList.add(item.name) }

            val stateList = arrayListOf<String>()
            stateCodes.forEach { item -> stateList.add(item.name) }

            stateAdapter.bindView(binding.txtState)
            stateAdapter.items = stateList
            stateAdapter.findAndSelect(address?.state ?: "")

            countryAdapter.bindView(binding.txtCountry)
            countryAdapter.items = countryList
            countryAdapter.findAndSelect(address?.country ?: "")
        }

        viewModel.addressState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    // While the save is in progress, confirm is disabled and the errors on all
                    // eight fields are cleared, so errors from an earlier attempt do not stay on
                    // screen.
                    binding.confirm.disableView(false)

                    binding.txtCP.setErrorOnParent(null)
                    binding.txtCountry.setErrorOnParent(null)
                    binding.txtState.setErrorOnParent(null)
                    binding.txtCity.setErrorOnParent(null)
                    binding.txtColony.setErrorOnParent(null)
                    binding.txtStreet.setErrorOnParent(null)
                    binding.txtNumExt.setErrorOnParent(null)
                    binding.txtNumInt.setErrorOnParent(null)
                }
                is UiState.Error -> {
                    // A failed save re-enables confirm so the user can retry; Empty leaves the
                    // button as it is.
                    binding.confirm.enableView()
                }
                is UiState.Empty -> {
                }
                else -> {}
            }
        }

        binding.confirm.setOnClickListener(BackAndCloseClickActions(11, this))

        // Only a catalog error reacts: accepting the dialog leaves the screen, because the
        // dropdowns cannot be filled without the catalog.
        viewModel.catalogCodeState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Empty -> {
                    // Do nothing
                }
                is UiState.Loading -> {
                    // Do nothing
                }
                is UiState.Error -> showAcceptDialog(it.message, SimpleAlertDialog.AlertType.ERROR) {
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }
    }

    /**
     * Confirm is enabled only when all six checked fields pass isValid and the extra blank check
     * passes; txtNumInt and the zip field are not checked. For example, an empty city keeps the
     * button disabled however complete the other fields are.
     */
    private fun updateConfirmButton() {
        val isValidCity = binding.txtCity.isValid()
        val isValidColony = binding.txtColony.isValid()
        val isValidStreet = binding.txtStreet.isValid()
        val isValidNumExt = binding.txtNumExt.isValid()
        val isValidState = binding.txtState.isValid()
        val isValidCountry = binding.txtCountry.isValid()

        val isValidForm =
            (isValidCity && isValidColony && isValidStreet &&
                    binding.txtNumExt.toString().isNotBlank() && isValidNumExt &&
                    isValidState && isValidCountry)

        if (isValidForm) {
            binding.confirm.enableButton()
        } else {
            binding.confirm.disableButton()
        }
    }

    companion object
}
