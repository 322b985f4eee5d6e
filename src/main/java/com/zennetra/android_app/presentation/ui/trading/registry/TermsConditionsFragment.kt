/*
 * Shows the terms screen, hides the host toolbar and, when the action button is tapped, asks the
 * view model for catalogs using the fragment's "isNewUser" argument. The result comes back through
 * catalogsState. Only an Empty step moves on, to the personal data stepper; Error, Loading and
 * other steps do nothing here. Tapping the icon image opens the new-data-user destination instead.
 * Back closes the whole host activity.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import callback.BackPressListener
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.observeLiveData
import app.ui.binding.ButtonRowBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.NewDataUserViewModel
import app.ui.trading.TermsConditionsArgs

class TermsConditionsFragment : BaseFragment<ButtonRowBinding2>(R.layout.fragment_terms_conditions), BackPressListener {

    val viewModel: NewDataUserViewModel by viewModel()

    /**
     * Set in onAttach and used only to reach the host's toolbar; the safe calls in setupViews
     * tolerate it being null.
     */
    private var activity: NewDataUserTradingActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Unchecked cast: attaching this fragment to any other activity type throws
        // ClassCastException.
        activity = context as NewDataUserTradingActivity
    }

    /**
     * Finishes the host activity instead of popping the navigation back stack, so back leaves the
     * whole registration flow.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "isNewUser" navigation argument is required
        arguments?.let { bundle ->
            bundle.classLoader = TermsConditionsArgs::class.java.classLoader
            // When arguments exist but lack the key, creation fails here. Otherwise the later
            // getBoolean in the click handler would silently fall back to false.
            if (!bundle.containsKey("isNewUser")) {
                throw IllegalArgumentException("Required argument \"isNewUser\" is missing and does not have an android:defaultValue")
            }
            bundle.getBoolean("isNewUser")
        }
    }

    override fun setupViews() {
        activity?.binding?.toolbar?.visibility = View.GONE

        ViewUtils.setTextWithLinks(binding.dataUserTxt2, R.string.app_trading_info_identifier)

        // The observer is registered during view setup, before any click can call getCatalogs, so
        // the result of the first request is not missed.
        observeLiveData(viewModel.catalogsState, ::flowNewUser)

        binding.actionButton.setOnClickListener {
            // Reads the argument again at click time; requireArguments throws if the fragment has
            // no arguments bundle.
            viewModel.getCatalogs(requireArguments().getBoolean("isNewUser"))
        }

        binding.iconImage.setOnClickListener {
            // Passes true and null as the two arguments of the generated action.
            val action = TermsConditionsFragmentDirections.actionTermsConditionsToNewDataUser(
                true,
                null
            )
            findNavController().navigate(action)
        }
    }

    private fun flowNewUser(event: Event<ProcessStep>) {
        // Only Empty is handled; it is the signal that the catalog request finished without an
        // error.
        when (event.consume()) {
            is ProcessStep.Error -> {
            }
            is ProcessStep.Loading -> {
            }
            is ProcessStep.Empty -> {
                findNavController().navigate(R.id.action_termsConditions_to_personalDataStepper, null, null)
            }
            else -> {
            }
        }
    }
}
