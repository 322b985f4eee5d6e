/*
 * Pairs a title string resource id with a progress value.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes

internal data class AnalyzingDocumentModel(
    @StringRes val titleResId: Int,
    val progress: Float
)
