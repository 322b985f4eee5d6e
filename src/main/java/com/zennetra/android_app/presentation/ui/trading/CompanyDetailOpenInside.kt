/*
 * Leaves the company detail screen for the inside screen: it builds an intent, starts that screen
 * and then finishes the detail activity. The string argument is not used.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.utils.NoOpIntentAction

internal class CompanyDetailOpenInside(
    private val activity: CompanyDetailActivity,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        val intent = Intent(activity, InsideActivity::class.java)
        // Clear-top brings an existing inside screen to the front and closes the screens stacked
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        NoOpIntentAction(intent)
        activity.startActivity(intent)
        activity.finish()
    }

}
