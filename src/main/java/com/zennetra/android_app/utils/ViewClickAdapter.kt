/*
 * Wraps a View callback in a named function class that forwards each call.
 */
package com.zennetra.android_app.utils

import android.view.View

class ViewClickAdapter(private val viewAction: (View) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        viewAction(view)
    }
}
