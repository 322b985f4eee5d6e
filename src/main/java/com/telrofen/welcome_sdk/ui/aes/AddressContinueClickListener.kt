package com.telrofen.welcome_sdk.ui.aes

import android.view.View
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment

/** Click lambda group: id 4 is the address form's next button. */
class AddressContinueClickListener(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        (target as BaseAddressFragment).onContinue()
    }
}
