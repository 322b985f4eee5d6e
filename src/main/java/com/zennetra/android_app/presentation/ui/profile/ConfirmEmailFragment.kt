/*
 * Lets the user confirm an e-mail address with a code. The address comes from the navigation
 * arguments. The send button asks the view model to mail a code, and the confirm button submits
 * the typed code. Two LiveData streams drive the dialogs: the send status ends in an info dialog,
 * disabled resending and a countdown, and the confirm status ends in a success dialog that pops
 * back to the push-token registration destination. Between onCreate and onDestroy the fragment
 * also listens on the default EventBus for confirmation-code events.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import com.zennetra.android_app.utils.showSuccessDialog
import app.identity.navigation.ConfirmEmailCountdownTimer
import app.identity.navigation.ConfirmEmailFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.finance.EmailConfirmationCodeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.binding.ChoiceBindingBase
import presentation.viewmodel.profile.ConfirmEmailViewModel

class ConfirmEmailFragment : BaseFragment<ChoiceBindingBase>(R.layout.fragment_confirm_email) {

    internal val viewModel: ConfirmEmailViewModel by viewModel()
    var email: String? = null

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local copy of arguments lets the null check smart-cast the bundle for the rest of the
        // block.
        val arguments = arguments
        // Reads the required "email" navigation argument
        email = if (arguments != null) {
            // The bundle gets the class loader of the args class before any value is read from it.
            arguments.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            if (!arguments.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val string = arguments.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            ConfirmEmailFragmentArgs(string).email
        } else {
            null
        }
        // Registration here and unregistration in onDestroy cover the whole life of the fragment
        // instance. The default EventBus rejects registering the same subscriber twice, so these
        // two calls must stay paired one-to-one.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * EventBus calls this for each posted EmailConfirmationCodeEvent while the fragment is
     * registered.
     */
    @Subscribe
    fun onEmailConfirmationCodeEvent(event: EmailConfirmationCodeEvent) {
        binding.firstEditText.error = event.code
    }
    //endregion

    override fun setupViews() {
        // Send-code status: Loading opens a progress dialog through showChildDialog. Error and
        // Empty dismiss that dialog before showing their own, and Empty is handled as a successful
        // send. Any other state is ignored.
        viewModel
            .statusLiveData
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Loading -> showChildDialog(null)
                    is UiState.Error -> {
                        dismissDialog()
                        showAcceptDialog(
                            message = state.message,
                            alertType = SimpleAlertDialog.AlertType.ERROR,
                        )
                    }

                    is UiState.Empty -> {
                        dismissDialog()
                        showResourceAcceptDialog(
                            messageRes = R.string.sent_code_to_email,
                            alertType = SimpleAlertDialog.AlertType.INFO,
                        )
                        // Resending is disabled, and a new countdown timer is created for each
                        // successful send.
                        binding.setResendEnabled(false)
                        ConfirmEmailCountdownTimer(this).start()
                    }
                    else -> Unit
                }
            }
        binding.secondButton.setOnClickListener {
            // Each tap requests another code, and the outcome comes back through statusLiveData
            // above.
            viewModel.sendEmail()
        }
        // Confirm status: Empty is handled as a successful confirmation, and Error and Loading
        // mirror the send-status handling.
        viewModel
            .confirmStatusLiveData
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Empty -> {
                        dismissDialog()
                        val successDialogFragment = SuccessDialogFragment()
                        val args = Bundle()
                        // The success text goes to the dialog as a string resource under the
                        // "message" key.
                        args.putString(
                            "message",
                            App.getStringResource(R.string.email_confirmation_success)
                        )
                        successDialogFragment.arguments = args
                        showSuccessDialog(
                            successDialogFragment,
                            {
                                // inclusive = false pops everything above
                                // nav_push_token_registration and keeps that destination itself on
                                // the stack.
                                findNavController().popBackStack(
                                    R.id.nav_push_token_registration,
                                    false
                                )
                            },
                        )
                    }

                    is UiState.Error -> {
                        dismissDialog()
                        showAcceptDialog(
                            message = state.message,
                            alertType = SimpleAlertDialog.AlertType.ERROR,
                        )
                    }

                    is UiState.Loading -> showChildDialog(null)
                }
            }
        binding.firstButton.setOnClickListener {
            // The field's current text is sent exactly as typed, and that includes an empty
            // string.
            viewModel.confirm(binding.firstEditText.text.toString())
        }
        // A countdown starts as soon as the views are set up, before any send status arrives. A
        // successful send later starts another one.
        ConfirmEmailCountdownTimer(this).start()
    }

    companion object {
        /** State the e-mail confirmation starts in. */
        const val INITIAL_STATE = 0
    }
}
