package com.zennetra.android_app.presentation.ui.transfer

import android.view.View

/** Click lambda group: id 8 is the transfer screen's finish button, shown after a failed send; it closes the screen. */
class FinishTransferClickListener(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        (target as TransferCacaoActivity).finish()
    }
}
