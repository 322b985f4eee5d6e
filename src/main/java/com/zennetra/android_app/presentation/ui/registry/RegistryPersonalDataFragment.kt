/*
 * Collects a civil status and an occupation for registration through two searchable dropdowns, and
 * enables Next only while the fields hold selections. When the view is created, each catalog
 * without a selection is loaded: occupations by a coroutine on the view model's scope, and civil
 * statuses by a direct repository call whose outcome is written into the view model's LiveData.
 * setupViews registers observers that feed those lists into the dropdowns, disable each field
 * while its state is Loading, and show an error dialog. LiveData hands its latest value to a newly
 * active observer, so values written in onViewCreated still reach the observers registered in
 * setupViews.
 */
package com.zennetra.android_app.presentation.ui.registry

import kotlinx.coroutines.launch

import adapters2.CaseInsensitiveEquals
import adapters2.SearchableDropdown
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.binding.EditButtonBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.showAcceptDialog
import format.isNotBlank
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.LoadOccupationsCoroutine
import registry.RegistryPersonalDataViewModel
import androidx.lifecycle.viewModelScope

class RegistryPersonalDataFragment : BaseFragment<EditButtonBinding>(R.layout.fragment_registry_personaldata) {
    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    val viewModel: RegistryPersonalDataViewModel by viewModel()
    /**
     * Built lazily because requireContext throws until the fragment is attached. The first access,
     * in onViewCreated, creates it, and OccupationIdComparator is the equality rule it uses for
     * items.
     */
    val occupationSelector: SearchableDropdown<Occupation> by lazy {
        SearchableDropdown(requireContext(), OccupationIdComparator)
    }
    /**
     * Civil statuses are plain strings, compared with CaseInsensitiveEquals.
     */
    val civilsSelector: SearchableDropdown<String> by lazy {
        SearchableDropdown(requireContext(), CaseInsensitiveEquals)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The selectors are fragment fields and outlive a recreated view, so a catalog whose
        // selection is still held is not fetched again.
        if (!this.occupationSelector.hasSelection()) {
            // Loads the occupation catalog on the view model's scope
            viewModel.viewModelScope.launch { LoadOccupationsCoroutine(viewModel).run() }
        }
        if (!this.civilsSelector.hasSelection()) {
            val civilsState = viewModel.saveState
            app.viewmodel.ScreenLoading.setLoading(0, civilsState)
            // Called directly, outside any coroutine. Only Success and Error are handled, so any
            // other outcome leaves both states as they were.
            val outcome = viewModel.catalogsUseCase.repository.getCivilStatuses()
            if (outcome is Outcome.Success) {
                civilsState.setValue(UiState.Success)
                (viewModel.civils as MutableLiveData<Any?>).setValue(outcome.data)
            } else if (outcome is Outcome.Error) {
                // The error goes both to saveState, whose observer re-enables the civils field,
                // and to errorState, whose observer shows the dialog.
                civilsState.setValue(UiState.Error(outcome.message, true))
                (viewModel.errorState as MutableLiveData<Any?>).setValue(UiState.Error(outcome.message, true))
            }
        }
    }

    override fun setupViews() {
        binding.next.disableButton()
        // Each watcher recomputes Next from scratch on every edit, so the field edited last
        // decides the button state.
        binding.civils.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Both fields must hold an actual selection before Next is enabled.
                if (editable.toString().isNotBlank() && this@RegistryPersonalDataFragment.civilsSelector.hasSelection() && this@RegistryPersonalDataFragment.occupationSelector.hasSelection()) {
                    this@RegistryPersonalDataFragment.binding.next.enableButton()
                } else {
                    this@RegistryPersonalDataFragment.binding.next.disableButton()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
        binding.occupations.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Unlike the civil-status watcher, this one checks the text and the civil-status
                // selection but not the occupation selection. For example, with a civil status
                // chosen, typing one letter here enables Next.
                if (editable.toString().isNotBlank() && this@RegistryPersonalDataFragment.civilsSelector.hasSelection()) {
                    this@RegistryPersonalDataFragment.binding.next.enableButton()
                } else {
                    this@RegistryPersonalDataFragment.binding.next.disableButton()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }
        })
        // uiState gates the occupations field, and saveState below gates the civils field.
        viewModel.uiState.observe(viewLifecycleOwner) {
            if (it is UiState.Loading) {
                binding.occupations.isEnabled = false
            } else {
                binding.occupations.isEnabled = true
            }
        }
        // Each new list rebinds the dropdown to its field and replaces its items.
        viewModel.occupations.observe(viewLifecycleOwner) {
            occupationSelector.bindView(binding.occupations)
            occupationSelector.setItems(it)
        }
        viewModel.saveState.observe(viewLifecycleOwner) {
            if (it is UiState.Loading) {
                binding.civils.isEnabled = false
            } else {
                binding.civils.isEnabled = true
            }
        }
        viewModel.civils.observe(viewLifecycleOwner) {
            civilsSelector.bindView(binding.civils)
            civilsSelector.setItems(it)
        }
        // Only Error values open the dialog; any other value is ignored.
        viewModel.errorState.observe(viewLifecycleOwner) {
            if (it is UiState.Error) {
                showAcceptDialog(
                    fragment = this,
                    message = it.message,
                    type = SimpleAlertDialog.AlertType.ERROR,
                )
            }
        }
        binding.next.setOnClickListener(com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher2(11, this))
    }
}
