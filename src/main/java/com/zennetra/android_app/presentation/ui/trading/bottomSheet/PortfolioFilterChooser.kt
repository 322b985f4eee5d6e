/*
 * Lets the user choose a portfolio filter from a list, showing the current one in the binding and
 * marking it in the adapter. Options travel in the arguments as string ids and come back through
 * PortfolioFilter.fromId. The selected filter travels as a Serializable. All three lazy fields
 * read the arguments, so the arguments must be set, normally by the factory, before initViews
 * runs.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import app.trading.adapter.PortfolioFilterAdapter
import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.FilterBinding

class PortfolioFilterChooser :
    BaseBottomSheetDialogFragment<FilterBinding>(R.layout.dialog_portfoliofilter_chooser) {

    private val selectedFilter: PortfolioFilter by lazy {
        // With no selected entry the cast throws, which makes initViews fail at its first use of
        // selectedFilter.
        requireArguments().getSerializable("selected") as PortfolioFilter
    }

    private val filters: List<PortfolioFilter> by lazy {
        requireArguments().getStringArrayList("options")?.map { PortfolioFilter.fromId(it) }
            ?: emptyList()
    }

    private val adapter: PortfolioFilterAdapter by lazy {
        PortfolioFilterAdapter(filters, selectedFilter)
    }

    var onFilterSelected: ((PortfolioFilter) -> Unit)? = null

    override fun initViews() {
        binding.filterContainer.setOnClickListener(
            com.telrofen.welcome_sdk.ui.camera.id_validation.ClickDispatcher2(
                15,
                this@PortfolioFilterChooser
            )
        )
        binding.filter = selectedFilter
        binding.list.adapter = adapter

        // A pick is passed to onFilterSelected before dismissal, so the caller sees the choice
        // even though the sheet then closes.
        adapter.onFilterSelected = {
            onFilterSelected?.invoke(it)
            dismiss()
        }
    }

    object PortfolioFilterChooserFactory {
        fun create(
            options: List<PortfolioFilter>,
            selected: PortfolioFilter,
        ): PortfolioFilterChooser {
            return PortfolioFilterChooser().apply {
                arguments = Bundle().apply {
                    putStringArrayList("options", options.map { it.id }.toCollection(ArrayList()))
                    putSerializable("selected", selected)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        /** A sheet offering the given filters, with the selected one marked. */
        fun newInstance(options: List<PortfolioFilter>, selected: PortfolioFilter): PortfolioFilterChooser =
            PortfolioFilterChooserFactory.create(options, selected)
    }
}
