/*
 * Compresses a chosen image on the IO dispatcher and hands the resulting path to the chooser's
 * callback, or shows an alert if compression fails.
 */
package app.intro

import android.net.Uri
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.ImageResourceChooser
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.compressImageFile
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.showResourceAcceptDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be called from a coroutine; the context and camera path are read on the caller's thread
 * before the switch to IO.
 */
suspend fun ImageResourceChooser.compressImage(uri: Uri, isFile: Boolean) {
    this.resetFragment()
    val context = this.requireContext()
    val cameraPath = cameraImagePath
    val compressedPath = withContext(Dispatchers.IO) {
        compressImageFile(context, uri, cameraPath,isFile)
    }
    this.dismissFragmentDialog()

   withContext(Dispatchers.Main) {
        // An empty path from compressImageFile means failure, and in that case the chooser is not
        // dismissed and an alert is shown instead.
        if (compressedPath.isNotEmpty()) {
            onImageSelected?.invoke(compressedPath)
            this@compressImage.dismiss()
        } else {
            this@compressImage.showResourceAcceptDialog(
                R.string.dialog_body_compress_image_failed,
                SimpleAlertDialog.AlertType.ALERT,
            )
        }
    }
}
