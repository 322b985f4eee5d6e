/*
 * Shows countries in a two-column grid for selection, and each choice goes to
 * CivilStatusCountryCallback, which is given this fragment. setupViews first observes countryList,
 * then loads the list synchronously from the repository and publishes it, so each published list
 * rebuilds the adapter. A failed load is reported on the view model's stepper instead.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.FragmentCivilStatusBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.stocklist.CountrySelectAdapter
import app.ui.trading.CivilStatusCountryCallback
import app.ui.trading.CivilStatusFragmentArgs
import app.viewmodel.trading2.CountryListViewModel2

class CivilStatusFragment : BaseFragment<FragmentCivilStatusBinding>(R.layout.fragment_civil_status) {

    private val args by navArgs<CivilStatusFragmentArgs>()
    /** The navigation arguments, read by the selection callback. */
    val navArgs: Lazy<CivilStatusFragmentArgs> = lazy { args }
    val viewModel: CountryListViewModel2 by viewModel()

    var selectedValue: String = ""

    override fun setupViews() {
        // A new adapter is created for every emitted list and seeded with selectedValue as it
        // stands at that moment.
        observeLiveData(viewModel.countryList) {
            val adapter = CountrySelectAdapter(requireContext(), selectedValue).apply {
                onCountrySelected = CivilStatusCountryCallback(this@CivilStatusFragment)
            }

            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(requireContext(), 2)
                this.adapter = adapter
            }

            adapter.updateItems(it)
        }

        // Load the list synchronously and publish it, or report the error through the stepper
        val outcome = viewModel.useCase.repository.getCountryList()
        if (outcome is Outcome.Success) {
            (viewModel.countryList as MutableLiveData<Any?>).setValue(outcome.value)
        } else if (outcome is Outcome.Error) {
            // The error is wrapped in a ConsumableValue with show set to true.
            viewModel.stepper.setValue(ConsumableValue(ProcessStep.Error(outcome.message, true)))
        }
    }

}
