package filters

import android.view.View
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils

/**
 * Views whose content is private user data (passwords, card numbers, e-mail, phone …) are never tracked.
 */
object ViewFilter {
    @JvmStatic
    fun isExcluded(view: View): Boolean = SensitiveUserDataUtils.isSensitiveUserData(view)
}
