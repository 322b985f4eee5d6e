/*
 * Runs one pick per launch. onCreate restores the sourceOpened flag, watches for the sheet's
 * destruction and shows the sheet only on a fresh start. A button on the sheet reaches one of the
 * three listener methods, which go through openSource to launch the matching system intent or
 * cancel at once. onActivityResult then relays the outcome and finishes. sourceOpened is the state
 * these steps share: it tells a sheet dismissed without a choice apart from one that goes away
 * after a source was launched, and it is saved so this holds after recreation.
 */
package com.telrofen.welcome_sdk.ui.document_scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Lets the user choose where a document comes from: the photo library, the camera or the files. It
 * shows [BottomSheetDocumentValidationOptions], opens the chosen source and returns what was picked
 * (the data of the source's result) to its caller.
 */
class SelectDocumentSourceActivity : AppCompatActivity(), DocumentScanOptionsListener {

    /** Whether a source was chosen; a sheet closed without a choice cancels the screen. */
    private var sourceOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored on recreation; without it a recreated screen would treat the sheet going away
        // as a cancel, even though a source was already launched.
        sourceOpened = savedInstanceState?.getBoolean(STATE_SOURCE_OPENED) ?: false
        // The callback is registered before the sheet is shown, so it sees the sheet's
        // destruction; false means fragments nested in other fragments are not watched.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The sheet is also destroyed on rotation and after a source was opened; only a
                // destruction with neither of these cancels the screen.
                if (f is BottomSheetDocumentValidationOptions && !sourceOpened && !isChangingConfigurations) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }, false)
        // After recreation the fragment manager restores the sheet itself, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            BottomSheetDocumentValidationOptions.newInstance(intent.getBooleanExtra(EXTRA_BROWSE_ENABLED, false))
                .show(supportFragmentManager, BottomSheetDocumentValidationOptions::class.java.simpleName)
        }
    }

    override fun onBtnPhotoLibrary() {
        openSource(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO_LIBRARY)
    }

    override fun onBtnTakePhoto() {
        // No output Uri is passed, so the caller gets whatever the camera app puts in its result
        // data.
        openSource(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO)
    }

    override fun onBtnBrowse() {
        openSource(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), REQUEST_BROWSE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SOURCE_OPENED, sourceOpened)
    }

    private fun openSource(intent: Intent, requestCode: Int) {
        // Set before launching, so the sheet's later destruction is not read as the user backing
        // out.
        sourceOpened = true
        // With no app that handles the intent, the screen cancels instead of starting an activity
        // nobody can serve.
        if (intent.resolveActivity(packageManager) != null) {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, requestCode)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // For example, a photo taken with the camera comes back as RESULT_OK with EXTRA_SOURCE
            // = 2; when the source returns no data, an empty Intent carries just the source.
            setResult(Activity.RESULT_OK, (data ?: Intent()).putExtra(EXTRA_SOURCE, requestCode))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        // The screen closes after any result, so every launch yields at most one pick.
        finish()
    }

    companion object {
        const val EXTRA_BROWSE_ENABLED = "browse_enabled"
        const val EXTRA_SOURCE = "document_source"
        /**
         * The request codes double as the values of EXTRA_SOURCE, so the caller learns which
         * source the data came from.
         */
        const val REQUEST_PHOTO_LIBRARY = 1
        const val REQUEST_TAKE_PHOTO = 2
        const val REQUEST_BROWSE = 3
        private const val STATE_SOURCE_OPENED = "source_opened"

        /** Runs the callback an Rx consumer holds with the value it was given. */
        @JvmStatic
        fun invokeCallback(callback: Function1<Any?, Any?>, value: Any?): Any? = callback.invoke(value)
    }
}
