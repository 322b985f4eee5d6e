/*
 * Wraps one of four screen actions, picked by actionId, in a Runnable so it can be run later
 * against an untyped target. The target must have the type its id expects, or the cast throws
 * ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment.SearchDiscoverBottonSheet

// Runs the action selected by actionId on the given target.
class ScreenActionRunnable(val actionId: Int, val target: Any) : Runnable {

    override fun run() {
        // Any id other than 0, 1 or 2 falls to the search sheet branch, e.g. 3 or -1.
        when (actionId) {
            0 -> (target as QRCodeScanActivity).closeScreen()
            1 -> SelfiePresenter.invokeRecreateTask(target as SelfiePresenter)
            2 -> VideoRecordingFragment.resetRecording(target as VideoRecordingFragment)
            else -> {
                val fragment = target as SearchDiscoverBottonSheet
                val input = fragment.binding.search
                // Focus is requested first because showSoftInput acts on the view that holds
                // focus.
                input.requestFocus()
                val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
