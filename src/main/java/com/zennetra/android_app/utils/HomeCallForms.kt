package com.zennetra.android_app.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/**
 * The slide-out in the form the home screen calls it on a panel: the panel slides out to the
 * bottom and [stackLayout] is hidden when the animation ends.
 */
fun View.startSlideAnimation(context: Context, stackLayout: View) {
    AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                stackLayout.hide()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        this@startSlideAnimation.startAnimation(this)
    }
}

/**
 * The sheet in the form the home screen calls it: a title, whether the cancel button shows, and
 * the action of the main button.
 */
fun BaseFragment<*>.showBottomSheetWithButtons(
    title: String?,
    isCancelable: Boolean,
    onConfirm: () -> Unit,
) = showBottomSheetWithButtons(
    title = title,
    showButtonCancel = isCancelable,
    action = { onConfirm() },
)
