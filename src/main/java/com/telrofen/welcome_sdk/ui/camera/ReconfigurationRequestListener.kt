/*
 * Glide listener that runs onComplete whether the image load fails or succeeds. On success it
 * first passes visible to the fragment's camera reconfiguration UI.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ReconfigurationRequestListener(
    private val onComplete: Runnable,
    private val fragment: CameraFragment,
    private val visible: Boolean
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onComplete.run()
        // Returning false lets Glide go on with its default failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The fragment UI is updated before onComplete runs.
        fragment.showCameraReconfigurationUi(visible)
        onComplete.run()
        return false
    }
}
