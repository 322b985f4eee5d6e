/*
 * Bottom sheet that lets the user pick an image from the gallery or take a new camera shot, then
 * reports the result through onImageSelected. Taps reach onClick. The gallery opens a pick intent.
 * The camera first checks or requests the CAMERA permission, then launchCamera creates a temporary
 * JPEG and asks the camera app to write into it. Each result launcher checks what came back and
 * passes it to processImage, which delivers the value on the main thread and closes the sheet.
 * cameraImagePath is the state shared by launchCamera, the camera result and processImage.
 */
package com.zennetra.android_app.presentation.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.cameraTimestampFormat
import com.zennetra.android_app.utils.showMultipleActionDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.ui.binding.ClickableTextBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

class ImageResourceChooser : BaseBottomSheetDialogFragment<ClickableTextBinding>(R.layout.clickable_text), View.OnClickListener {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Receives an absolute file path for a camera shot, or the picked content URI as a string for
     * a gallery pick; it is called on the main thread just before the sheet dismisses.
     */
    var onImageSelected: ((String) -> Unit)? = null

    override fun initViews() {
        with(binding) {
            setClickListener(this@ImageResourceChooser)
            // The label comes from the "title" argument; requireArguments throws if the sheet was
            // shown without an arguments bundle, and a missing key gives a null label.
            setLabel(requireArguments().getString("title"))
        }
    }

    /**
     * Set by launchCamera before the camera starts and read back when its result arrives; if it is
     * still null then, the capture-failed alert shows instead of a result.
     */
    var cameraImagePath: String? = null

    // ── Permission launcher ───────────────────────────────────────────────────

    private val cameraPermissionLauncher = registerForActivityResult(RequestPermission()) { granted ->
        if (granted) {
            // A grant goes straight to the capture flow; a denial shows an error and leaves the
            // sheet open.
            launchCamera()
        } else {
            showResourceAcceptDialog(
                fragment = this, message = R.string.camera_permission_needed, type = SimpleAlertDialog.Type.ERROR
            )
        }
    }

    // ── Activity result launchers ─────────────────────────────────────────────

    private val galleryLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A non-OK result, such as the user backing out, skips this block and leaves the sheet
            // open.
            val uri: Uri? = result.data?.data
            if (uri == null || uri.path == null) {
                showResourceAcceptDialog(
                    fragment = this, message = R.string.unknown_error, type = SimpleAlertDialog.Type.ALERT
                )
                return@registerForActivityResult
            }
            processImage(uri, false)
        }
    }

    /**
     * All launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val cameraLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The Intent returned by the camera is not read; the image is in the file launchCamera
            // named, as remembered here.
            val path = cameraImagePath
            if (path == null) {
                showResourceAcceptDialog(
                    fragment = this, message = R.string.camera_capture_failed, type = SimpleAlertDialog.Type.ALERT
                )
                return@registerForActivityResult
            }
            // Rebuilds the content URI with the same authority used in launchCamera; processImage
            // reads the URI only for gallery picks, so here it only gates the success path.
            val uri: Uri? = FileProvider.getUriForFile(
                requireContext(), "com.zennetra.android_app.provider", File(path)
            )
            if (uri == null) {
                showResourceAcceptDialog(
                    fragment = this, message = R.string.camera_capture_failed, type = SimpleAlertDialog.Type.ALERT
                )
                return@registerForActivityResult
            }
            processImage(uri, true)
        }
    }

    // ── Click listener ────────────────────────────────────────────────────────

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.gallery -> {
                galleryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
            }

            R.id.camera -> {
                when {
                    // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0,
                    // when the permission is held, so this branch opens the camera without asking.
                    ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.CAMERA
                    ) == ZERO_VALUE -> {
                        launchCamera()
                    }

                    // True after an earlier denial that did not block further prompts; the dialog
                    // explains first, and only its positive button triggers the system request.
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                        showMultipleActionDialog(
                            message = R.string.camera_permission_rationale,
                            negativeText = R.string.not_now_button,
                            positiveText = R.string.allow_button,
                            onNegativeClick = {
                                showResourceAcceptDialog(
                                    fragment = this,
                                    message = R.string.camera_permission_needed,
                                    type = SimpleAlertDialog.Type.ERROR
                                )
                            }, onPositiveClick = {
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            })
                    }

                    else -> {
                        // First request, or one the system may answer at once with a denial;
                        // either way the outcome arrives in cameraPermissionLauncher.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        }
    }

    private fun launchCamera() {
        try {
            val timeStamp = cameraTimestampFormat.format(Date())
            // createTempFile inserts generated characters between the prefix and ".jpg", so two
            // shots with the same timestamp still get distinct files.
            val imageFile = File.createTempFile(
                "IMG_$timeStamp", ".jpg",
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )

            // Stored before the launch because the camera hands no path back in its result.
            cameraImagePath = imageFile.absolutePath

            val imageUri = FileProvider.getUriForFile(
                requireContext(), "com.zennetra.android_app.provider", imageFile
            )

            // EXTRA_OUTPUT makes the camera app write the full image into imageFile through the
            // FileProvider URI.
            cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            })
        } catch (e: Exception) {
            // Any failure while creating the file, building the URI or starting the camera ends
            // here with the launch-failed error.
            e.printStackTrace()
            showResourceAcceptDialog(
                fragment = this, message = R.string.camera_launch_failed, type = SimpleAlertDialog.Type.ERROR
            )
        }
    }

    // Hands the chosen image over to the caller outside of the result callback
    private fun processImage(uri: Uri, fromCamera: Boolean) {
        GlobalScope.launch {
            val path = if (fromCamera) cameraImagePath else uri.toString()
            withContext(Dispatchers.Main) {
                // With a null path the callback is skipped, but the sheet still dismisses.
                path?.let { onImageSelected?.invoke(it) }
                dismiss()
            }
        }
    }
}
