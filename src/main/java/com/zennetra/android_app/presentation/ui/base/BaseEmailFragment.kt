/*
 * Email entry step: binds the subclass's EmailViewModel to the code-entry layout, shows field
 * errors and load failures, and calls onEmailSubmitted once loadState reaches Empty. onCreateView
 * is final, so subclasses customise the step only through getViewModel and onEmailSubmitted.
 */
package com.zennetra.android_app.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CodeEntryBinding
import com.telrofen.welcome_sdk.ui.aes.SignatureStepClickActions
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import app.viewmodel.validation.EmailViewModel

abstract class BaseEmailFragment : Fragment() {

    lateinit var binding: CodeEntryBinding

    abstract fun getViewModel(): EmailViewModel

    abstract fun onEmailSubmitted()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = CodeEntryBinding.inflate(inflater, container, false)
        // Lets LiveData referenced in the layout's binding expressions refresh with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // getViewModel is called three times here, so it must return the same instance each time,
        // or the layout and the two observers would track different models.
        binding.model = getViewModel()

        getViewModel().email.observe(viewLifecycleOwner) {
            binding.email.setErrorOnParent(it)
        }

        getViewModel().loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> binding.next.disableView(false)
                is UiState.Error -> {
                    binding.next.enableView()
                    if (state.show)
                        showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
                }
                is UiState.Empty -> {
                    binding.next.enableView()
                    onEmailSubmitted()
                }
                else -> {}
            }
        }

        binding.next.setOnClickListener(SignatureStepClickActions(2, this))

        return binding.root
    }

}
