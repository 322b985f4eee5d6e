package com.zennetra.android_app.utils

import android.content.Intent

/** Bank logos by bank code. */
object BankIconUtils {
    fun getIconRes(bankId: String?): Int = getBankLogoRes(bankId)
}

/** Intent setup that leaves the intent as it is (no extras, no flags). */
class IntentOptions : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}

    companion object {
        @JvmField
        val INSTANCE = IntentOptions()
    }
}

/** Intent setup of the way back to the inside screen: it adds nothing. */
typealias InsideIntentAction = NoOpIntentAction
