/*
 * A tax-information form screen that binds an identity view model to its layout, starts country
 * and regime lookups when their buttons are tapped, and submits the entered data. Results come
 * back through three LiveData streams, all routed to one state handler. That handler re-enables
 * the tapped button, opens a selection bottom sheet, shows an error dialog, or navigates on
 * success. The loading dialog opened on submit is dismissed only in the tax-information success
 * and failure branches.
 */
package com.zennetra.android_app.presentation.ui.identity.rfc

import kotlinx.coroutines.launch

import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import app.ui.binding.InputFormBinding2
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.AdiListBottomSheet
import app.identity2.IdentityFormViewModel
import app.identity2.FormResult as IdentityViewState
import app.identity2.QueryCountriesJob
import app.identity2.QueryRegimesCoroutine
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.observeLd
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.taxinfo.FragmentRfcCountryHandler
import app.ui.taxinfo.FragmentTaxIdCountryHandler
import androidx.lifecycle.viewModelScope

class TaxInformationFragment :
    BaseFragment<InputFormBinding2>(R.layout.fragment_tax_information) {

    val viewModel: IdentityFormViewModel by viewModel()

    override fun setupViews() {
        binding.apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views while
            // the fragment is active.
            lifecycleOwner = this@TaxInformationFragment
            vm = viewModel
        }
        // All three streams feed the same handler, so any state can arrive on any of them; states
        // the handler does not match fall through to the else branch and are ignored.
        observeLd(viewModel.navigationLiveData, ::setIdentityState)
        observeLd(viewModel.errorLiveData, ::setIdentityState)
        observeLd(viewModel.messageLiveData, ::setIdentityState)
        binding.country.setDebouncedClickListener {
            // Disabling the button before launching keeps further taps from starting another query
            // until OnSuccessCountries or OnFailCountries re-enables it.
            binding.country.isEnabled = false
            // Load the tax countries in the view model's scope
            viewModel.viewModelScope.launch(block = QueryCountriesJob(viewModel, null))
        }
        binding.regime.setDebouncedClickListener {
            // The regime button follows the same rule, re-enabled only by OnSuccessRegimes or
            // OnFailRegimes.
            binding.regime.isEnabled = false
            // Load the tax regimes in the view model's scope
            viewModel.viewModelScope.launch(block = QueryRegimesCoroutine(viewModel, null))
        }
        binding.next.setDebouncedClickListener {
            showChildDialog(getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_process_id_loading_title))
            val acceptsLegalTerms = binding.checkBox.isChecked
            // The first and second inputs are read from the views, while the two name values come
            // from the view model; if either value is null, toString passes the text "null".
            viewModel.submitCompanyData(
                firstName = binding.firstInput.text.toString(),
                fatherName = viewModel.nameText.value.toString(),
                motherName = viewModel.secondNameText.value.toString(),
                userId = binding.secondInput.text.toString(),
                acceptsLegalTerms = acceptsLegalTerms
            )
        }
    }

    private fun setIdentityState(state: IdentityViewState) {
        when (state) {
            is IdentityViewState.OnSuccessReset -> {
                // Success and failure log the same event name and differ only in the payload
                // value.
                val trackPayload = bundleOf("rfc_agregado" to "Agregado")

                analyticsPlatform.trackEvent("rfc_agregado", trackPayload)
                dismissDialog()
                NavHostFragment.findNavController(this).navigate(R.id.action_form_to_residence, null, null)
            }

            is IdentityViewState.OnFailTaxInformation -> {
                val trackPayload = bundleOf("rfc_agregado" to "Omitido")

                analyticsPlatform.trackEvent("rfc_agregado", trackPayload)
                dismissDialog()
                showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR)
            }

            is IdentityViewState.OnSuccessRegimes -> {
                binding.regime.isEnabled = true
                // When data is null, no sheet is shown, but the button has already been re-enabled
                // above.
                state.result.data?.let {
                    val d = AdiListBottomSheet()
                    d.arguments = bundleOf(
                        "title" to getString(R.string.txt_label_tax_regime),
                        "list" to it,
                        "textColor" to R.color.black2
                    )
                    // The regime sheet gets FragmentRfcCountryHandler and the country sheet gets
                    // FragmentTaxIdCountryHandler, while both sheets use the same fragment tag.
                    d.onCountrySelected = FragmentRfcCountryHandler(this@TaxInformationFragment)
                    d.show(childFragmentManager, "AdiListBottomSheet")
                }
            }

            is IdentityViewState.OnFailRegimes -> {
                binding.regime.isEnabled = true
                showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR)
            }

            is IdentityViewState.OnSuccessCountries -> {
                binding.country.isEnabled = true
                state.result.data?.let {
                    val d = AdiListBottomSheet()
                    d.arguments = bundleOf(
                        "title" to getString(R.string.label_tax_country),
                        "list" to it,
                        "textColor" to R.color.black2
                    )
                    d.onCountrySelected = FragmentTaxIdCountryHandler(this@TaxInformationFragment)
                    d.show(childFragmentManager, "AdiListBottomSheet")
                }
            }

            is IdentityViewState.OnFailCountries -> {
                // A failed country query re-enables the button so the user can retry, then shows
                // the message as an error dialog.
                binding.country.isEnabled = true
                showAcceptDialog(state.message, SimpleAlertDialog.AlertType2.ERROR)
            }

            else -> Unit
        }
    }
}
