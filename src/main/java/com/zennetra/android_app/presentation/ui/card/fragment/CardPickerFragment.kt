/*
 * Lets the user pick a physical card design from a carousel and then moves on to the delivery
 * address step. The view model's state shows or hides a progress dialog and raises an error alert.
 * Its cardOptions list fills both the pager adapter and the indicator list adapter. Page changes
 * update the indicator's highlighted position and selectedCard, while taps on the indicator go
 * through CardPickerPageSelectedAction. The button stores an available choice in the settings
 * repository and navigates, or shows that option's message.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import card.viewmodel.CardPickerViewModel
import com.zennetra.android_app.utils.CarouselPageTransformer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.PagerListBinding
import app.card.options.CardOptionDisplayAdapter
import app.card.options.PhysicalCardOptionAdapter

class CardPickerFragment : BaseFragment<PagerListBinding>(R.layout.fragment_card_picker) {

    val cardViewModel by viewModel<CardPickerViewModel>()

    val cardAdapter: CardOptionDisplayAdapter by lazy { CardOptionDisplayAdapter() }

    /**
     * Built once per fragment instance, on first use. Taps on an indicator item go to
     * CardPickerPageSelectedAction with this fragment.
     */
    val indicatorAdapter: PhysicalCardOptionAdapter by lazy {
        PhysicalCardOptionAdapter().also { adapter ->
            adapter.onOptionSelected = CardPickerPageSelectedAction(this)
        }
    }

    /**
     * Stays null until options arrive and goes back to null when there are none. The fragment
     * instance outlives its view, so a view recreated after options loaded skips the reload in
     * onViewCreated.
     */
    var selectedCard: PhysicalCardOption? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (selectedCard == null) {
            // Shows the progress dialog right away, before the view model reports Loading.
            showChildDialog()
            cardViewModel.loadInfo()
        }
    }

    override fun setupViews() {
        cardViewModel.state.observe(viewLifecycleOwner) { state: UiState ->
            when (state) {
                is UiState.Loading -> {
                    showChildDialog()
                }
                is UiState.Empty -> {
                    dismissDialog()
                }
                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(
                        message = state.message,
                        alertType = SimpleAlertDialog.AlertType.ERROR,
                        positiveButtonAction = CardPickerCloseAction(this)
                    )
                }
                else -> {}
            }
        }

        // Each emission replaces both adapters' contents and resets the pager and selection to
        // DEFAULT_POSITION.
        cardViewModel.cardOptions.observe(viewLifecycleOwner) { cards: List<PhysicalCardOption> ->
            binding.pager.setCurrentItem(CardPickerFragment.DEFAULT_POSITION)
            selectedCard = cards[CardPickerFragment.DEFAULT_POSITION]

            cardAdapter.options.run {
                clear()
                addAll(cards)
                cardAdapter.notifyDataSetChanged()
            }

            indicatorAdapter.options.run {
                clear()
                addAll(cards)
                indicatorAdapter.notifyDataSetChanged()
            }
        }

        binding.pager.apply {
            adapter = cardAdapter
            // Keeps three pages built on each side of the current one, so neighbouring cards are
            // ready for the carousel transformer.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Clamps the highlight into the list's range. With 4 options, position 5
                        // becomes 3 and -1 becomes 0.
                        indicatorAdapter.selectedPosition = when {
                            position >= indicatorAdapter.options.size -> indicatorAdapter.options.size - 1
                            position < 0 -> 0
                            else -> position
                        }
                        indicatorAdapter.notifyDataSetChanged()

                        // With no options the selection becomes null, and the button then does
                        // nothing.
                        selectedCard = if (indicatorAdapter.options.isNotEmpty()) {
                            indicatorAdapter.options[position]
                        } else {
                            null
                        }
                    }
                }
            )

            setPageTransformer(CarouselPageTransformer(binding.pager))
        }

        binding.list.adapter = indicatorAdapter

        binding.button.setOnClickListener {
            // Closes any dialog opened by showChildDialog before acting on the choice.
            dismissDialog()
            // The chosen design is kept for the request and the delivery address comes next; an
            // unavailable design shows its own message.
            selectedCard?.let { card ->
                if (card.available) {
                    cardViewModel.settingsRepository.repository.setCardOption(card)
                    findNavController().navigate(R.id.action_cardPickerFragment_to_deliveryAddressFragment)
                } else {
                    showAcceptDialog(message = card.message, alertType = SimpleAlertDialog.AlertType.ALERT)
                }
            }
        }
    }

    companion object {
        /**
         * First option, used both as the pager position and as the initial selectedCard whenever a
         * new list arrives.
         */
        const val DEFAULT_POSITION = 0
    }
}
