/*
 * Writes the given category into an intent under the "extra_category" key; a null category is
 * still written.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent

internal class CategoryIntentExtrasAlt(
    private val category: String?,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("extra_category", category)
    }
}
