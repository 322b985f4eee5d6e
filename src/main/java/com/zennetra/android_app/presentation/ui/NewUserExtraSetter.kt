package com.zennetra.android_app.presentation.ui

import android.content.Intent

/**
 * Marks the [Intent] with the "isNewUser" extra.
 */
val NewUserExtraSetter: Intent.() -> Unit = { putExtra("isNewUser", true) }
