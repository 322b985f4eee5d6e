package com.zennetra.android_app.presentation.ui.trading.registry.base

import app.trading.adapter.CountryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ImageListBinding2 as ImageListBinding
import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet.InfoBottomSheet
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showToastMessage
import app.ui.catalogs.CountrySelectionHandler

/**
 * Shared country-catalog screen: subclasses supply the texts, the view model and the success
 * action.
 */
abstract class BaseCatalogsFragment : BaseFragment<ImageListBinding>(R.layout.fragment_trading_catalogs) {

    var query: String = ""

    /**
     * Final so every subclass gets the same wiring. The observers are registered before
     * publishCountries() so that its emission reaches fillRecycler.
     */
    final override fun setupViews() {
        binding.footerText.setText(getString(getTitleRes()))
        binding.headerText.setText(getString(getSubtitleRes()))

        observeLiveData(getViewModel().countries, ::showCountries)
        observeLiveData(getViewModel().stepperEvents, ::stepper)

        getViewModel().publishCountries()

        if (shouldShowInfoButton()) {
            binding.btnGetInfo.show()
        } else {
            binding.btnGetInfo.hide()
        }

        binding.btnGetInfo.setOnClickListener {
            InfoBottomSheet.Factory.newInstance(null, getDescription()).show(requireFragmentManager(), null)
        }

        setupExtraViews()
    }

    /**
     * A new adapter and layout manager are built on every emission. query is read only here, so a
     * changed query shows up with the next list.
     */
    private fun fillRecycler(list: List<Country>) {
        val adapter = CountryAdapter(requireContext(), query)
        adapter.onCountrySelected = CountrySelectionHandler(this)

        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        adapter.updateItems(list)
    }

    /**
     * Only a non-null consume() result is handled. Empty counts as success, Error shows its
     * message, and any other state is ignored.
     */
    private fun stepper(state: Event<UiState>) {
        state.consume()?.let { uiState ->
            when (uiState) {
                is UiState.Empty -> onSuccess()
                is UiState.Error -> showToastMessage(uiState.message)
                else -> { }
            }
        }
    }

    /** The view model publishes a nullable list; missing entries are left out of the rows. */
    private fun showCountries(list: List<Country?>?) = fillRecycler(list.orEmpty().filterNotNull())

    abstract fun getTitleRes(): Int
    abstract fun getSubtitleRes(): Int
    abstract fun getSearchHint(): String
    abstract fun getDescription(): String
    open fun shouldShowInfoButton(): Boolean = getShouldShowInfoButton()
    abstract fun getViewModel(): CountryViewModel
    /** A screen with no step of its own after the choice keeps this no-op. */
    open fun onSuccess() {}
    abstract fun showError(value: String)

    /** Screens that name the info-button switch this way override this one instead. */
    open fun getShouldShowInfoButton(): Boolean = false

    /** The two analytics trackers (CleverTap, Firebase) the catalog screens log selections to. */
    fun analyticsTracker() = displayMetrics

    fun secondaryTracker() = windowMetrics

    /** Screens that add views of their own set them up here, after the shared wiring. */
    open fun setupExtraViews() {}

    /** [analytics] (CleverTap), under the call form some catalog screens log with. */
    fun analytics(): callbacks.ScreenInfo = analytics

    /** [displayMetrics] (CleverTap), under the getter form some catalog screens log with. */
    @JvmName("displayMetricsTracker")
    fun getDisplayMetrics(): callbacks.ScreenInfo = displayMetrics
}
