package com.zennetra.android_app.presentation.ui.trading

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.RecyclerListBinding9
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions

/** The empty-list message of the movements list: shown while no movement is listed. */
internal var RecyclerListBinding9.isVisible: Boolean
    get() = mVisible
    set(value) = setVisible(value)

/** The close button of the date range bar: it goes back to the default range. */
internal val RecyclerListBinding9.closeDateView: View
    get() = root.findViewById<View>(R.id.closeDateView)!!

/** The bar that shows the chosen date range. */
val RecyclerListBinding9.dateContent: View
    get() = root.findViewById<View>(R.id.dateContent)!!

/** The sheet with options in the form the movements screen calls it: only a message. */
internal fun showSimpleBottomSheetWithOptions(activity: AppCompatActivity, message: String) =
    activity.showSimpleBottomSheetWithOptions(message = message)
