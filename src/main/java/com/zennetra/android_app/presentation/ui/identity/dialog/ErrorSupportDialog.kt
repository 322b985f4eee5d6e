/*
 * Shows a modal error dialog whose layout and buttons depend only on a subtitle and six boolean
 * argument keys, which newInstance fills in. newInstance also maps many alias parameters onto
 * those keys. onCreateDialog reads isBlock to make the dialog impossible to cancel. onCreateView
 * picks the binding state from the flags and wires the buttons to callbacks, dismissal, logout or
 * the public chat. It also watches the view model's infoLive to close the dialog. Callbacks are
 * plain properties, not stored in the bundle, so a system-recreated instance has them all null.
 */
package com.zennetra.android_app.presentation.ui.identity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.prefs.AppGlobals
import androidx.fragment.app.DialogFragment
import app.dialog.ErrorDialogKeyListener
import app.exchange.UserMenuViewModel
import app.ui.binding.NavigationBarBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorSupportDialog : DialogFragment() {
    companion object Factory {
        /**
         * Assignments run in order and later ones win, and every alias only ever sets a key to
         * true. For example, justClose = false with isPoaError = true still stores justClose as
         * true.
         */
        fun newInstance(
            subtitle: String? = null,
            isBlock: Boolean = false,
            isBackIcon: Boolean = false,
            justClose: Boolean = false,
            isContinue: Boolean = false,
            isHideClose: Boolean = false,
            isContinueWithChat: Boolean = false,
            // The names the other versions of the callers use, mapped onto the flags above.
            message: String? = null,
            showSupportButton: Boolean = false,
            showSupportChat: Boolean = false,
            showSupport: Boolean = false,
            showChatSupport: Boolean = false,
            showSupportChatOption: Boolean = false,
            showRetryButton: Boolean = false,
            isShowContinueAction: Boolean = false,
            isEnroll: Boolean = false,
            doneText: Boolean = false,
            isGenerateError: Boolean = false,
            isPoaError: Boolean = false,
            isMissingSession: Boolean = false,
            shouldNavigateToChat: Boolean = false,
            msg: String? = null,
            closeDialog: Boolean = false,
            showContinueButton: Boolean = false,
            isError: Boolean = false,
        ): ErrorSupportDialog {
            val dialog = ErrorSupportDialog()
            dialog.arguments = Bundle().apply {
                putString("subtitle", subtitle)
                putBoolean("isBackIcon", isBackIcon)
                putBoolean("isContinue", isContinue)
                putBoolean("isBlock", isBlock)
                putBoolean("justClose", justClose)
                putBoolean("isHideClose", isHideClose)
                putBoolean("isContinueWithChat", isContinueWithChat)
                // message is the subtitle; the support flags offer the chat with the continue
                // button; retry, continue and done flags give the continue button; the document
                // errors only close; a missing session blocks and leads to the login.
                if (subtitle == null) putString("subtitle", message)
                // Any one of these five support aliases is enough to set isContinueWithChat.
                if (showSupportButton || showSupportChat || showSupport || showChatSupport || showSupportChatOption) {
                    putBoolean("isContinueWithChat", true)
                }
                if (showRetryButton || isShowContinueAction || isEnroll || doneText) putBoolean("isContinue", true)
                if (isGenerateError || isPoaError) putBoolean("justClose", true)
                if (isMissingSession) putBoolean("isBlock", true)
                if (shouldNavigateToChat) putBoolean("isContinueWithChat", true)
                // msg counts only when both subtitle and message are null. If msg is null too,
                // null is stored and onCreateView falls back to an empty message.
                if (subtitle == null && message == null) putString("subtitle", msg)
                if (closeDialog) putBoolean("justClose", true)
                if (showContinueButton) putBoolean("isContinue", true)
                // An error dialog's continue button leads to the support chat.
                if (isError) putBoolean("isContinueWithChat", true)
            }
            return dialog
        }
    }

    /**
     * Koin resolves this lazily on first use, which is in onCreateView or a button click.
     */
    private val viewModel by viewModel<UserMenuViewModel>()


    /**
     * These are invoked by the goSupport button and by onDismiss. Since they are lost on
     * recreation, callers must set them on each new instance before showing it.
     */
    var onContinueAction: (() -> Unit)? = null
    var onDismissAction: (() -> Unit)? = null

    /** Runs instead of opening the public chat when the chat button is pressed; null opens it. */
    var onSupportClick: (() -> Unit)? = null

    /** [onContinueAction] under the name other callers set. */
    var onAccept: (() -> Unit)?
        get() = onContinueAction
        set(value) {
            onContinueAction = value
        }

    /** [onSupportClick] under the name other callers set. */
    var onSupportAction: (() -> Unit)?
        get() = onSupportClick
        set(value) {
            onSupportClick = value
        }

    /** [onContinueAction] under the name the address confirmation sets. */
    var onClickContinue: (() -> Unit)?
        get() = onContinueAction
        set(value) {
            onContinueAction = value
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the transparent theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Uses a null-safe read, so a dialog without arguments is treated as non-blocking here.
        // onCreateView still requires the arguments.
        val isBlock = arguments?.getBoolean("isBlock", false) ?: false

        if (isBlock) {
            // Inside this branch both calls pass false. The key listener handles key events such
            // as back for the blocking case only.
            dialog.setCanceledOnTouchOutside(!isBlock)
            dialog.setCancelable(!isBlock)
            dialog.setOnKeyListener(ErrorDialogKeyListener())
        }

        // The title feature has to be requested before the fragment sets the dialog's content
        // view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = NavigationBarBinding.inflate(inflater, container, false)


        val isBackIcon = requireArguments().getBoolean("isBackIcon", false)
        val isContinue = requireArguments().getBoolean("isContinue", false)
        val isBlock = requireArguments().getBoolean("isBlock", false)
        val justClose = requireArguments().getBoolean("justClose", false)
        val isHideClose = requireArguments().getBoolean("isHideClose", false)
        val isContinueWithChat = requireArguments().getBoolean("isContinueWithChat", false)

        // The flags are checked in this order: isBlock or justClose, then isBackIcon, then
        // isHideClose, then isContinueWithChat. For example, isError alone sets
        // isContinueWithChat, which gives expanded = true and the successfully title. isError
        // together with isMissingSession takes the first branch instead.
        if (isBlock || justClose) {
            binding.active = false
            binding.isVisible = true
            binding.expanded = false
            binding.title = getString(R.string.profile_qr_code)
        } else if (isBackIcon) {
            binding.active = true
            binding.isVisible = false
            binding.expanded = false
            binding.title = getString(R.string.profile_qr_code)
        } else {
            if (isHideClose) {
                binding.active = false
                binding.isVisible = false
                binding.expanded = false
                binding.title = getString(R.string.profile_qr_code)
            } else if (isContinueWithChat) {
                binding.active = false
                binding.isVisible = false
                binding.expanded = true
                binding.title = getString(R.string.successfully)
            } else {
                // Default behavior
                binding.active = false
                binding.isVisible = false
                binding.expanded = false
                binding.title = getString(R.string.successfully)
            }
        }

        // The dialog closes only if isContinue or isContinueWithChat is set; otherwise it stays
        // open after the callback runs. The delay is 500 ms when a continue action exists and 0 ms
        // otherwise, measured at click time.
        binding.goSupport.setDebouncedClickListener {
            onContinueAction?.invoke()
            // Wait a moment before closing when a continue action was run
            binding.root.postDelayed(
                {
                    if (isContinue || isContinueWithChat)
                        dismiss()
                },
                if (onContinueAction == null) 0L else 500
            )
        }


        binding.buttonBack.setDebouncedClickListener {
            dismiss()
        }

        binding.buttonClose.setDebouncedClickListener {
            // Without justClose, the close button logs out through the view model instead of
            // dismissing.
            if (justClose) dismiss() else viewModel.logout()
        }

        binding.buttonChat.setDebouncedClickListener {
            // A local copy keeps the null check and the call on the same value. A non-null handler
            // replaces opening the chat entirely.
            val supportAction = onSupportClick
            if (supportAction != null) {
                supportAction()
                return@setDebouncedClickListener
            }
            openPublicChat()
        }


        val message = requireArguments().getString("subtitle") ?: ""
        // An empty or missing subtitle leaves the layout's own message text in place.
        if (message.isNotEmpty()) {
            binding.messageView.text = message
        }


        // Observing with viewLifecycleOwner stops updates once this view is destroyed. Loading
        // shows the shared loader in the child fragment manager. Empty or Error closes and clears
        // the global loader reference and then dismisses this dialog. All other states are
        // ignored.
        viewModel.infoLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Show the loading dialog
                is UiState.Loading -> AppGlobals.showLoader(childFragmentManager, null, 6)
                is UiState.Empty, is UiState.Error -> {
                    AppGlobals.loaderDialog?.dismissAllowingStateLoss()
                    AppGlobals.loaderDialog = null
                    dismiss()
                }

                else -> Unit
            }
        }


        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the blocking path below, and before the host activity
        // is finished.
        onDismissAction?.invoke()

        val isBlock = requireArguments().getBoolean("isBlock", false)
        val isHideClose = requireArguments().getBoolean("isHideClose", false)

        // For blocking or hide-close dialogs, the host activity is finished and the login screen
        // is started with false. In this path super.onDismiss is not called.
        if (isBlock || isHideClose)  {
            requireActivity().finish()
            LoginActivity.Launcher.start(requireContext(), false)
        } else {
            super.onDismiss(dialog)
        }
    }
    /** Opens the public support chat, as the chat button does. */
    fun openPublicChat() {
        // Throws if called while the fragment is not attached, because requireContext has no
        // context to return.
        startActivity(Intent(requireContext(), PublicChatActivity::class.java))
    }
}
