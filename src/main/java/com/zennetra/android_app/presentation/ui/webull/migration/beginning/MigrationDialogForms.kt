package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/** The accept dialog in the form that names type and onAcceptClick. */
fun Fragment.showAcceptDialog(
    message: String,
    type: SimpleAlertDialog.AlertType2,
    onAcceptClick: () -> Unit
) = com.zennetra.android_app.utils.showAcceptDialog(this, message = message, type = type, action = onAcceptClick)
