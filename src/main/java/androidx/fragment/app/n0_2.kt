package androidx.fragment.app

import android.view.View

/** Outline of fragment transitions: sets one visibility on a list of views. */
object n0_2 {

    /** Gives every view in the list the visibility (e.g. View.INVISIBLE). */
    @JvmStatic
    fun c(visibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}
