/*
 * Intent callback that ignores its argument, for callers wanting no action.
 */
package com.zennetra.android_app.utils

import android.content.Intent

object NoOpIntentAction2 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
