package com.zennetra.android_app.presentation.ui

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.utils.showMultipleActionDialog as showActionDialog

/**
 * The two-button dialog of the start screens, in the form they call it: the message, the texts of
 * the negative and positive buttons, and what each button does. The dialog is the app's usual
 * one (utils.showMultipleActionDialog), with the positive text on its primary button.
 */
fun AppCompatActivity.showMultipleActionDialog(
    @StringRes message: Int,
    @StringRes negativeText: Int,
    @StringRes positiveText: Int,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit
) = showActionDialog(
    messageRes = message,
    primaryRes = positiveText,
    secondaryRes = negativeText,
    negativeAction = onNegativeClick,
    possitveAction = onPositiveClick
)
