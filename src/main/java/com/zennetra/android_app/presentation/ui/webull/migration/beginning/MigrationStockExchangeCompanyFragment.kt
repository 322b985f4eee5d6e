/*
 * Lets the user pick one of two migration paths from a two-button bar, then routes on the view
 * model's stepper events. Tapping a button sets isPendingMigration and restyles both buttons. When
 * stepperEvents later yields UiState2.Empty, that flag picks the pending-step or stock-search
 * destination, and UiState2.Error shows a toast. searchText only chooses which styling is applied
 * first, when setupViews runs.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.TwoButtonBarBinding
import app.viewmodel.trading2.StockFlagViewModel
import org.koin.android.ext.android.getKoinScope

class MigrationStockExchangeCompanyFragment :
    BaseFragment<TwoButtonBarBinding>(R.layout.fragment_two_button_bar) {

    // Resolved lazily from the fragment's view model store and creation extras
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    internal val viewModel: StockFlagViewModel by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(
            StockFlagViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    /**
     * Read only once, in setupViews. "true" applies stylePrimaryButton, "false" applies
     * styleSecondaryButton, and any other value, including the default, leaves the layout's own
     * styling. It never changes isPendingMigration.
     */
    var searchText = ""

    override fun setupViews() {
        observeLiveData(this, viewModel.stepperEvents) {
            val userError = it.consume()
            // The consumed value picks the outcome. A null or any state other than Empty or Error
            // falls to the empty else branch and does nothing.
            when (userError) {
                is UiState2.Empty -> {
                    // The flag is read when the event arrives, not when a button is tapped, so the
                    // last tap before the event decides the route. With no tap it stays false and
                    // leads to stock search.
                    if (isPendingMigration) {
                        NavHostFragment.findNavController(this)
                            .navigate(R.id.action_migration_stock_list_to_migration_pending_step, null, null)
                    } else {
                        NavHostFragment.findNavController(this)
                            .navigate(R.id.action_migration_stock_list_to_migration_stock_search, null, null)
                    }
                }

                is UiState2.Error -> {
                    showToastMessage(this, userError.message)
                }

                else -> {

                }
            }
        }
        binding.secondaryButton.setOnClickListener {
            // The flag is set before restyling, so the next Empty event follows this choice.
            isPendingMigration = true
            styleSecondaryButton()
        }

        binding.primaryButton.setOnClickListener {
            isPendingMigration = false
            stylePrimaryButton()
        }
        if (searchText == "true") {
            stylePrimaryButton()
        } else if (searchText == "false") {
            styleSecondaryButton()
        }
    }

    /**
     * Gives primaryButton the primary drawable with on-primary text and secondaryButton the
     * secondary drawable with on-secondary text. stylePrimaryButton applies the same resources
     * with the two buttons swapped.
     */
    internal fun styleSecondaryButton() {
        binding.primaryButton.background =
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_stock_items_primary_button)
        binding.primaryButton.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.color_primary_on_primary
            )
        )
        binding.secondaryButton.background =
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_stock_items_secondary_button)
        binding.secondaryButton.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.color_on_secondary
            )
        )
    }

    private fun stylePrimaryButton() {
        binding.secondaryButton.background =
            androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_stock_items_primary_button
            )
        binding.secondaryButton.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.color_primary_on_primary
            )
        )
        binding.primaryButton.background =
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_stock_items_secondary_button)
        binding.primaryButton.setTextColor(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.color_on_secondary
            )
        )
    }

    /**
     * Shared by the click listeners, which write it, and the Empty branch, which reads it.
     */
    internal var isPendingMigration = false

    companion object {
        const val initialCount = 0
    }
}
