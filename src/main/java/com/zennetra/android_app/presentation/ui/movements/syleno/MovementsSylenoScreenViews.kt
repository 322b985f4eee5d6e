package com.zennetra.android_app.presentation.ui.movements.syleno

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.DetailBinding
import app.ui.binding.ToggleButtonBinding
import com.zennetra.android_app.utils.showSimpleBottomSheet

/** A tap on a recent movement opens its details. */
internal typealias RecentMovementItemClickListener = MovementShowLambda

/** The button of the balance card that opens the balance info. */
internal val ToggleButtonBinding.infoButton: View get() = actionButton

/** The icon of the footer that opens its info. */
internal val DetailBinding.infoButton: View get() = icon

/** The sheet with the given message and the default buttons; [action] runs on confirm. */
internal fun Fragment.showSimpleBottomSheet(string: Int, action: (String) -> Unit) =
    showSimpleBottomSheet(message = string, action = action)
