package com.zennetra.android_app.presentation.ui.movements

import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions

/**
 * The options sheet in the form the movements screen calls it: the text is the sheet's message and
 * cancelable says whether a tap outside closes it.
 */
internal fun AppCompatActivity.showSimpleBottomSheetWithOptions(message: String?, cancelable: Boolean) =
    showSimpleBottomSheetWithOptions(message = message, globalCancelable = cancelable)
