/*
 * On a menu item click, opens InsideActivity with isEnter set to false and then finishes the
 * current InsideSylenoActivity.
 */
package syleno

import android.content.Intent
import android.view.MenuItem
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.syleno.InsideSylenoActivity

class InsideSylenoMenuClickListener(private val activity: InsideSylenoActivity) :
    MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val intent = Intent(activity, InsideActivity::class.java)
        EnterFlagSetter.invoke(intent)
        activity.startActivity(intent)
        activity.finish()
        // Returning false reports the click as not consumed, so the menu item's default handling
        // can still run.
        return false
    }
}
