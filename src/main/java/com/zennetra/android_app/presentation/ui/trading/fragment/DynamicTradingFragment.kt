/*
 * Shows a text card screen whose texts come from the view model, and routes the user by onboarding
 * status. Each new loadingState value records whether to navigate back, posts a loading message
 * and requests the onboarding status. The status result then loads cards and fills the card, moves
 * on to the following screen, or switches the host's bottom navigation to trading. Loading and
 * error messages drive a progress dialog or an accept dialog through stepperOnBoardingStatus.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import app.trading.navigation.SelectTradingTabAction
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.TextCardBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.TypedUiState as UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.WelcomeTradingViewModel

class DynamicTradingFragment : BaseFragment<TextCardBinding>(R.layout.fragment_dynamic_trading) {

    private val viewModel by viewModel<WelcomeTradingViewModel>()
    private var activity: InsideActivity? = null
    private var navigateBack: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be an InsideActivity; any other non-null context throws
        // ClassCastException.
        activity = context as InsideActivity?
    }

    override fun setupViews() {
        // Seeding the value before observing makes the observer below run once with the
        // repository's current trading status when the view starts, which triggers the first
        // status request.
        viewModel.loadingState.value = viewModel.tradingStatusUseCase.repository.tradingStatus.value
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Kept in a field because the onboarding status observer reads it later to decide
            // whether to navigate.
            navigateBack = it
            // A Loading message reaches stepperOnBoardingStatus and opens the child progress
            // dialog.
            viewModel.messageState.postValue(Event(UiState2.Loading(0)))
            viewModel.viewModelScope.launch {
                viewModel.getOnBoardingStatus()
            }
        }
        viewModel.screenData.observe(viewLifecycleOwner) {
            it?.let { screen ->
                binding.primaryText.text = screen.closeButton
                binding.tertiaryText.text = screen.title
                binding.setText(screen.imageUrl)
                binding.secondaryText.text = screen.info
                binding.button.text = screen.successButton
            }
        }
        // The result is handled only when consume returns a value.
        viewModel.onBoardingStatus.observe(viewLifecycleOwner) { onBoardingResult ->
            onBoardingResult.consume()?.let { getOnBoardingStatusData ->
                when {
                    // Branch order matters: a complete user gets cards and screen data before any
                    // navigation, and navigateBack alone navigates only for users who are not
                    // complete.
                    getOnBoardingStatusData.onBoardingStatus == OnboardingStatus.COMPLETE_USER -> {
                        viewModel.cardsUseCase.getAllCards()
                        // Assigning screenData fires the observer above, which copies its texts
                        // and image into the binding.
                        viewModel.screenData.value = viewModel.dynamicScreenUseCase.repository.dynamicScreen.value
                        if (navigateBack) {
                            findNavController().navigate(R.id.action_go_to_following)
                        }
                    }
                    navigateBack -> {
                        findNavController().navigate(R.id.action_go_to_following)
                    }
                    // No onboarding screen means nothing to show, so the result is ignored.
                    getOnBoardingStatusData.onBoardingScreen == null -> {}
                    else -> {
                        // Selecting the trading item makes the host switch its bottom navigation
                        // tab.
                        activity?.binding?.bottomNavigation?.selectedItemId = R.id.item_trading
                        activity?.let { Toast.makeText(it, "TODO CLEAN", Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
        observeLiveData(
            viewLifecycleOwner,
            viewModel.messageState,
            ::stepperOnBoardingStatus,
        )
    }

    private fun stepperOnBoardingStatus(messageValue: Event<UiState2<Unit>>) {
        messageValue.consume()?.let { uiState ->
            when (uiState) {
                is UiState2.Error -> {
                    // Closes the progress dialog first so the accept dialog is not stacked on it.
                    dismissDialog()
                    showAcceptDialog(
                        childFragment = this,
                        message = uiState.message,
                        positiveAction = SelectTradingTabAction(this)
                    )
                }
                is UiState2.Loading -> showChildDialog(null)
                is UiState2.Empty -> dismissDialog()
                else -> Unit
            }
        }
    }

    /** The hosting screen, read by the action that switches its tab. */
    val baseActivity: InsideActivity?
        get() = activity

    companion object {
        const val DEFAULT_ID = 0
    }
}
