/*
 * Shows a full-screen dialog with back, chat and next buttons. Chat opens PublicChatActivity and
 * leaves the dialog open. Next reads the int "flowtype" argument and matches it against
 * FlowTypeAccount ids. The job-address flow starts BeginMigrationActivity, the listed identity and
 * proof flows start the identity tutorial, and the terms flow starts MigrationTermsWeBullActivity.
 * The dialog then closes whichever branch ran.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.BeginMigrationActivity
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialActivity
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.AbstractImageButtonBinding2

class NewTermsFeatureFragment : DialogFragment() {

    companion object {
        private const val styleNormal = DialogFragment.STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before the dialog exists so that the full-screen theme is used when
        // onCreateView builds it.
        setStyle(styleNormal, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AbstractImageButtonBinding2 = AbstractImageButtonBinding2.inflate(inflater, container, false)
        binding.back.setDebouncedClickListener{ dismiss() }
        binding.chat.setDebouncedClickListener {
            startActivity(
                Intent(requireContext(), PublicChatActivity::class.java).apply {
                    NoOpIntentSetup.invoke(this)
                }
            )
        }
        binding.next.setDebouncedClickListener {
            // The flow type is read when the button is clicked. A value matching no branch, such
            // as 0 from a missing key, starts nothing but still reaches dismiss.
            when (val flowType = requireArguments().getInt("flowtype")) {
                FlowTypeAccount.WEBULL_JOB_ADDRESS.id -> {
                    val intent = Intent(requireContext(), BeginMigrationActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                }
                FlowTypeAccount.WEBULL_INE.id,
                FlowTypeAccount.WEBULL_INE_POA.id,
                FlowTypeAccount.WEBULL_VIDEO_SELFIE.id,
                FlowTypeAccount.WEBULL_CONFIRM_POA.id,
                FlowTypeAccount.WEBULL_POA.id,
                FlowTypeAccount.WEBULL_EXHIBIT_CB.id,
                 -> {
                    // flowType is passed through so the tutorial receives the same id that
                    // selected this branch.
                    MigrationIdentityTutorialActivity.Launcher.start(
                        flowType,
                        requireContext()
                    )
                }
                FlowTypeAccount.WEBULL_TERMS.id -> {
                    val intent = Intent(requireContext(), MigrationTermsWeBullActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                }
            }
            // This runs after every branch, including no match, so next always closes the dialog.
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog's window is available only after creation; if it is null, the ?. skips
        // setting the slide animation.
        requireDialog().window?.setWindowAnimations(R.style.AppSlideDialogAnimation)
    }
}
