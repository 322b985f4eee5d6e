package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.notifications.NotificationsFragment
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity
import com.zennetra.android_app.utils.showSimpleAcceptDialogDefaults

/**
 * One click listener for the icons of several screens; the index says which screen's action runs.
 * 7: the notifications screen's icon closes it. 12: the deposit screen's icon copies its CLABE.
 */
class ClickDispatcher(private val index: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            7 -> (target as NotificationsFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            12 -> {
                val activity = target as DepositMoneyActivity
                // The CLABE is copied without the spaces the screen shows between its blocks of six digits.
                val clabe = activity.clabe.filterNot { it.isWhitespace() }
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("CLABE", clabe))
                showSimpleAcceptDialogDefaults(activity, R.string.deposit_clabe_copied)
            }
        }
    }
}
