package com.zennetra.android_app.utils

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/**
 * The slide-out in the receiver form the home screens call on a panel (a LinearLayout): the panel
 * slides out to the bottom and [stackLayout] is hidden when the animation ends.
 */
fun View.startSlideAnimation(context: Context, stackLayout: View) =
    startSlideAnimation(this as LinearLayout, context, stackLayout as LinearLayout)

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
