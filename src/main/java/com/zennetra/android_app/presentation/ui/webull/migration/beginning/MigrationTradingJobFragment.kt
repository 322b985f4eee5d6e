/*
 * Shows the country catalog as a two-column grid and passes a tapped country to
 * MigrationTradingJobCountryAction. Each items emission builds a new CountrySelectAdapter that
 * highlights flowType, attaches it and fills it with the list. Errors from stepperEvents show a
 * toast, and all other states are ignored. loadItems is called last, after both observers are
 * registered.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import androidx.recyclerview.widget.GridLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.RecyclerViewBinding3
import syvirel.MigrationTradingJobCountryAction
import app.stocklist.CountrySelectAdapter
import app.viewmodel.trading2.CountryCatalogSource2
import org.koin.android.ext.android.getKoinScope

class MigrationTradingJobFragment :
    BaseFragment<RecyclerViewBinding3>(R.layout.fragment_recycler_view3) {

    // Resolved lazily from the fragment's view model store and creation extras
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    internal val viewModel: CountryCatalogSource2 by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(
            CountryCatalogSource2::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    /**
     * Passed as selectedId when each adapter is built. A change only shows on the next items
     * emission, because an existing adapter keeps the id it was given.
     */
    var flowType = ""

    /** The picked job's id; the list highlights it, so it is the same value as [flowType]. */
    var jobId: String
        get() = flowType
        set(value) { flowType = value }

    override fun setupViews() {
        observeLiveData(this, viewModel.items) { items ->
            val adapter = CountrySelectAdapter(
                context = requireContext(),
                selectedId = flowType
            )

            // A null country is dropped. Otherwise a new action bound to this fragment is invoked
            // with it.
            adapter.onCountrySelected = { country -> country?.let(MigrationTradingJobCountryAction(this)::invoke) }

            binding.recyclerView.apply {
                // Declares that changes to the items do not change the RecyclerView's own size.
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(requireContext(), 2)
                this.adapter = adapter
            }

            adapter.updateItems(items)
        }
        observeLiveData(this, viewModel.stepperEvents) {
            val error = it.consume()
            when (error) {
                is UiState2.Empty -> Unit

                is UiState2.Error -> showToastMessage(this, error.message)
                // A consumed value of null is treated the same as Empty: nothing happens.
                null -> Unit
                else -> {}
            }
        }

        // Requests the catalog each time setupViews runs. Results reach the items observer above.
        viewModel.loadItems()
    }

    companion object {
        const val initialCount = 0
    }
}
