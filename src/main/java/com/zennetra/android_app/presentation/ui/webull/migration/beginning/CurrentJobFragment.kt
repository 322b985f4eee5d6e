/*
 * Asks whether the user still works for their current employer and moves to the next migration
 * step depending on the answer. setupViews requests the employer name and status, shows the name
 * in the question, and lets the two buttons store the answer in employedFlag and swap their
 * highlight. When termsState emits Empty, the stored flag picks the destination: "true" goes to
 * the employment date screen, and any other value goes to the occupation screen. uiState drives a
 * progress dialog and an error dialog that closes the activity, and back also closes the whole
 * activity.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ui.binding.TwoButtonBinding3 as FragmentAskForCurrentJobBinding
import callback.BackPressListener
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showToastMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.migration.viewmodel.CurrentJobViewModel

class CurrentJobFragment :
    BaseFragment<FragmentAskForCurrentJobBinding>(R.layout.fragment_current_job),
    BackPressListener {

    // "true" or "false" once the user has picked an answer, empty before that
    internal var employedFlag: String = ""
    /**
     * Set in onAttach with a hard cast, so attaching this fragment to any other activity throws
     * ClassCastException.
     */
    private var activity: BeginMigrationActivity? = null
    private val viewModel: CurrentJobViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as BeginMigrationActivity
    }

    /**
     * The host activity's back callback calls this when this fragment is the nav host's first
     * child, so back closes the whole flow instead of going up in the graph.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun setupViews() {
        activity?.binding?.toolbar?.visibility = View.VISIBLE

        // The fields are passed as one comma-separated string.
        viewModel.getCurrentJob(fields = "employer_name,employment_status")

        // Each event is unwrapped with consume(), and nothing happens when that gives null.
        // Loading and other states are ignored here.
        observeLiveData(viewModel.termsState) { event ->
            event.consume()?.let { state ->
                when (state) {
                    is UiState.Empty -> {

                        // The comparison is case-sensitive, so only an exact "true" leads to the
                        // employment date screen. For example, if Empty arrives before any tap,
                        // the flag is still "" and navigation goes to occupation.
                        if (employedFlag.equals("true", ignoreCase = false)) {
                            findNavController().navigate(
                                R.id.action_currentJobFragment_to_employmentDateFragment,
                                null,
                                null
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_currentJobFragment_to_occupationFragment,
                                null,
                                null
                            )
                        }
                    }
                    is UiState.Error -> showToastMessage(state.message)
                    else -> { }
                }
            }
        }

        // Loading shows a dialog with no message. Error swaps it for an error dialog whose accept
        // closes the activity, and Empty only dismisses it.
        observeLiveData(viewModel.uiState) { event ->
            event.consume()?.let { state ->
                when (state) {
                    is UiState.Loading -> showDialog(null)
                    is UiState.Error -> {
                        dismissDialog()
                        showAcceptDialog(
                            message = state.message,
                            type = SimpleAlertDialog.AlertType.ERROR,
                            onAcceptClick = { requireActivity().finish() }
                        )
                    }
                    is UiState.Empty -> dismissDialog()
                    else -> {}
                }
            }
        }

        // Only the first component of the emitted value is used, as the employer name in the
        // quoted question.
        observeLiveData(viewModel.employerInfo) { employmentValues ->
            binding.messageView.text = "¿Aún trabajas en “${employmentValues.first}”?"
        }

        // The secondary button is the "yes, still employed" answer. It stores "true" and
        // highlights itself through styleSecondOptionSelected.
        binding.secondaryButton.setOnClickListener {
            employedFlag = "true"
            styleSecondOptionSelected()
        }

        // The primary button is the "no" answer. It stores "false" and highlights itself.
        binding.primaryButton.setOnClickListener {
            employedFlag = "false"
            styleFirstOptionSelected()
        }

        // Restore the highlighted answer when the view is recreated
        if (employedFlag == "true") {
            styleSecondOptionSelected()
        } else if (employedFlag == "false") {
            styleFirstOptionSelected()
        }
    }

    /**
     * Fills the primary button pink with white text and outlines the secondary one. It sets all
     * four properties, like its mirror below, so switching answers fully swaps the two looks.
     */
    private fun styleFirstOptionSelected() {
        binding.primaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_pink_filled)
        binding.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_transparent_pink_outlined)
        binding.secondaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.pink_main_color))
    }

    internal fun styleSecondOptionSelected() {
        binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_pink_filled)
        binding.secondaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.primaryButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_transparent_pink_outlined)
        binding.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.pink_main_color))
    }

    /** The screen's view model; the call form the merged click listeners use. */
    @JvmName("currentJobViewModel")
    fun getViewModel(): CurrentJobViewModel = viewModel

    companion object {
        /** Index the current job screen starts at. */
        const val DEFAULT_INDEX = 0
    }
}
