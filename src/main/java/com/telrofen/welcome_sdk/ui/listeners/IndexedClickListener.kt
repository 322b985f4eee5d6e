package com.telrofen.welcome_sdk.ui.listeners

import android.view.View

/**
 * Click listener of a screen's button, chosen by index. The target gets the click when it listens
 * for clicks itself.
 */
class IndexedClickListener(@JvmField val index: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as? View.OnClickListener)?.onClick(view)
    }
}
