package com.google.android.material.textfield

import android.view.View
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity

/** Click lambda group: id 8 is the transfer screen's finish button, shown after a failed send; it closes the screen. */
class j_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        (b as TransferCacaoActivity).finish()
    }
}
