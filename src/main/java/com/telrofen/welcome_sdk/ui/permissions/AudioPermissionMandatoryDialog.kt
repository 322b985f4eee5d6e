/*
 * Shows a full-screen dialog whose one button sends the user to settings when audio permission is
 * required. The caller attaches a PermissionsMandatoryContract.View through attachListener. The
 * settings action tells that listener and then dismisses the dialog, so the listener must be
 * attached before that action runs.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.ViewClickListener

class AudioPermissionMandatoryDialog : DialogFragment() {

    private lateinit var binding: OnboardSdkAudioPermissionsMandatoryBinding

    /**
     * Lateinit with no default, so reading it before attachListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: PermissionsMandatoryContract.View

    companion object {
        init {
            View.MeasureSpec.getMode(0)
            KeyEvent.keyCodeFromString("")
        }

        private fun openSettingsAndDismiss(audioPermissionMandatoryDialog: AudioPermissionMandatoryDialog, it: View?) {
            // The listener is told before dismiss, so it runs while the dialog is still shown.
            audioPermissionMandatoryDialog.listener.onBtnOpenSettingsClicked()
            audioPermissionMandatoryDialog.dismiss()
        }

        /**
         * JvmStatic exposes this as a static method on the class, callable without naming
         * Companion.
         */
        @JvmStatic
        fun onOpenSettingsClick(audioPermissionMandatoryDialog: AudioPermissionMandatoryDialog, it: View?) {
            openSettingsAndDismiss(audioPermissionMandatoryDialog, it)
        }

        fun newInstance(): AudioPermissionMandatoryDialog {
            return AudioPermissionMandatoryDialog()
        }
    }

    override fun getTheme(): Int {
        return R.style.onboard_sdk_FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflate(layoutInflater)

        // Clicks go to a ViewClickListener built from the number 3 and this dialog.
        binding.btnOpenSettings.setOnClickListener(ViewClickListener(3, this))

        return binding.root
    }

    /** Sets who is told when the user opens the settings; the call form the recording screen uses. */
    @JvmName("attachListener")
    fun setListener(listener: PermissionsMandatoryContract.View) {
        this.listener = listener
    }
}
