/*
 * Lets the user pick a nationality and, for México, a state, then submits both to the view model
 * for validation. Two searchable dropdowns hold the country and state options. Each view model
 * LiveData stream goes to a handler object that is built with this fragment. Text watchers on the
 * two fields decide whether the next button is enabled. Countries and states are loaded in
 * onViewCreated only while no country is selected.
 */
package com.zennetra.android_app.presentation.ui.registry

import adapters2.SearchableDropdown
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.format.isNotBlank
import app.registry.handlers.RegistryCountryCurpObserver
import app.registry.handlers.RegistryCountryEnabledToggle
import app.registry.handlers.RegistryCountryEventHandler
import app.registry.handlers.RegistryCountryEventNoop
import app.registry.handlers.RegistryCountryNationalitiesUpdate
import app.registry.handlers.RegistryCountryStatesUpdate
import app.ui.binding.FormInputBinding2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.State
import com.zennetra.android_app.domain.entities.catalogs.States
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.observeLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryCountryViewModel

class RegistryCountryFragment :
    BaseFragment<FormInputBinding2>(R.layout.fragment_registry_nationality) {

    val viewModel: RegistryCountryViewModel by viewModel()

    /**
     * Lazy, so requireContext is called only on first use, once the fragment has a context.
     */
    val countryAdapter: SearchableDropdown<Country> by lazy {
        SearchableDropdown(requireContext(), CountryIdComparator)
    }
    val stateAdapter: SearchableDropdown<State> by lazy {
        SearchableDropdown(requireContext(), StateIdComparator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skips reloading when a country is already selected, so an existing choice is not reset.
        // The states list is seeded from the repository's cached value, or with an empty list when
        // that value is null.
        if (!countryAdapter.hasSelection()) {
            viewModel.loadCountries()
            viewModel.states.value =
                (viewModel.addressRepository.dataSource.getStates().value as States?)?.states
                    ?: ArrayList()
        }
    }

    override fun setupViews() {
        viewModel.countriesState.observe(
            viewLifecycleOwner,
            RegistryCountryEnabledToggle(this)
        )
        viewModel.curpState.observe(
            viewLifecycleOwner,
            RegistryCountryEventNoop
        )
        viewModel.countries.observe(
            viewLifecycleOwner,
            RegistryCountryNationalitiesUpdate(this)
        )
        viewModel.validationResult.observe(
            viewLifecycleOwner,
            RegistryCountryEventHandler(this)
        )
        viewModel.states.observe(
            viewLifecycleOwner,
            RegistryCountryStatesUpdate(this)
        )

        observeLiveData(
            viewModel.curpData,
            RegistryCountryCurpObserver(this)
        )

        disableButton(binding.next)

        binding.nationalities.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the exact text "México" counts. It switches the binding's active state and
                // also needs a non-empty state before the button is enabled, while any other
                // non-blank nationality enables it at once.
                val isMexico = s.toString() == "México"
                binding.setActive(isMexico)

                if (!isMexico && s.toString().isNotBlank()) {
                    enableButton(binding.next)
                } else if (isMexico && binding.states.text.toString().count() > 0) {
                    enableButton(binding.next)
                } else {
                    disableButton(binding.next)
                }
            }
        })

        binding.states.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the state text is checked here, so whichever field changed last decides the
                // button state.
                if (s.toString().isNotBlank()) {
                    enableButton(binding.next)
                } else {
                    disableButton(binding.next)
                }
            }
        })

        // Sends both texts as typed, including the state text for non-Mexican nationalities. The
        // outcome arrives through validationResult.
        binding.next.setOnClickListener {
            viewModel.validateCountry(
                binding.nationalities.text.toString(),
                binding.states.text.toString()
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
