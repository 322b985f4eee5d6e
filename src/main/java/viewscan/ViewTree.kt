/*
 * Walks a view tree depth first, parent before children: childViews collects clickable visible
 * views, and textOf joins the non-empty texts of TextView descendants with single spaces.
 */
package viewscan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Walks a view tree: its clickable views and the text they show.
 */
object ViewTree {

    @JvmStatic
    fun childViews(root: View): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.isClickable && view.visibility == View.VISIBLE) found.add(view)
            // Children are searched even when their parent is hidden or not clickable.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    @JvmStatic
    fun textOf(view: View): String = when (view) {
        is TextView -> view.text?.toString().orEmpty()
        is ViewGroup -> (0 until view.childCount).map { textOf(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
