/*
 * A Glide request listener that starts the activity's postponed enter transition once an image
 * load finishes. It does this on success or failure, so the screen never stays waiting.
 */
package com.zennetra.android_app.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PostponedTransitionListener(
    private val activity: Activity,
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.startPostponedEnterTransition()
        // Returning false lets Glide go on to set the drawable on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Failed loads also start the transition, otherwise the postponed activity would not
        // animate in.
        activity.startPostponedEnterTransition()
        return false
    }
}
