package app.ui.dispatch

import android.view.View

/** Outline of fragment transitions: sets one visibility on a list of views. */
object ViewVisibility {

    /** Gives every view in the list the visibility (e.g. View.INVISIBLE). */
    @JvmStatic
    fun setAll(visibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}
