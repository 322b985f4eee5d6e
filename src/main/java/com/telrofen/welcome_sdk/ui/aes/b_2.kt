package com.telrofen.welcome_sdk.ui.aes

import android.view.View
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment

/** Click lambda group: id 4 is the address form's next button. */
class b_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        (b as BaseAddressFragment).onContinue()
    }
}
