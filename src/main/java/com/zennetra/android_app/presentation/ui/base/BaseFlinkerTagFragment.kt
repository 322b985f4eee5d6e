/*
 * Tag entry step built on BaseFragment: setupViews binds the FlinkerTagViewModel to the layout,
 * shows its tag errors on the field, and calls onTagConfirmed when loadState becomes Empty.
 * setupViews is final, so subclasses only supply the view model and the confirmation handler.
 */
package com.zennetra.android_app.presentation.ui.base

import app.ui.binding.AbstractUserInputBinding
import com.telrofen.welcome_sdk.ui.aes.UploadStepClickActions
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import app.viewmodel.validation.FlinkerTagViewModel

abstract class BaseFlinkerTagFragment : BaseFragment<AbstractUserInputBinding>(2131558625) {

    abstract val tagViewModel: FlinkerTagViewModel

    abstract fun onTagConfirmed()

    final override fun setupViews() {
        binding.setUser(tagViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        tagViewModel.tag.observe(viewLifecycleOwner) {
            binding.flinkerTag.setErrorOnParent(it)
        }

        tagViewModel.loadState.observe(viewLifecycleOwner) {
            // Loading disables Next until the request ends; Error and Empty both re-enable it, and
            // only an Error with show set raises a dialog.
            when (it) {
                is UiState.Loading -> binding.next.disableView(false)
                is UiState.Error -> {
                    binding.next.enableView()
                    if (it.show)
                        showAcceptDialog(it.message, SimpleAlertDialog.AlertType.ERROR)
                }
                is UiState.Empty -> {
                    binding.next.enableView()
                    onTagConfirmed()
                }
                else -> {}
            }
        }

        binding.next.setOnClickListener(UploadStepClickActions(5, this))
    }
}
