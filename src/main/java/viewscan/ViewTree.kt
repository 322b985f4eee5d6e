package viewscan

import android.view.View
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy

/**
 * Walks a view tree: its clickable views and the text they show.
 */
object ViewTree {

    @JvmStatic
    fun childViews(root: View): List<View> = SuggestedEventViewHierarchy.getAllClickableViews(root)

    @JvmStatic
    fun textOf(view: View): String = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
}
