/*
 * Routes clicks by kind: 0 goes to IdInfoActivity's static handler with the binding from payload,
 * 1 copies the payload string to the clipboard from a SpeiFragment, and any other kind asks a
 * CompanyDetailActivity to check a recurrent buy. Each branch casts target and payload, so a kind
 * that does not match their types throws ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.recharge.spei.SpeiFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.RecurrentTradingBuyAction
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

/** Click listener whose action is chosen by [kind]. */
class TaggedClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val act = target as IdInfoActivity
                IdInfoActivity.handleViewClick(act, payload as OnboardSdkActivityIdInfoBinding, v)
            }
            1 -> {
                val fragment = target as SpeiFragment
                val text = payload as String
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The same text serves as both the clip label and the clip content.
                val clip = ClipData.newPlainText(text, text)
                clipboard.setPrimaryClip(clip)
                // The confirmation dialog and the analytics event, tagged with type SPEI, come
                // only after the clip has been set.
                fragment.showResourceAcceptDialog(R.string.trading_recharge_spei_copied, SimpleAlertDialog.AlertType.INFO)
                fragment.displayMetrics.logEvent(
                    "Recharge Spei",
                    mapOf(Pair("Type", "SPEI"))
                )
            }
            else -> {
                val activity = target as CompanyDetailActivity
                val trading = payload as RecurrentTrading
                // The action carries both the trading and the activity, and checkBuyAllowed
                // decides whether it proceeds.
                activity.checkBuyAllowed(RecurrentTradingBuyAction(trading, activity))
            }
        }
    }
}
