/*
 * Intent-configuring function that writes the company id and the screen name into an Intent as two
 * string extras.
 */
package app.trading.chart

import android.content.Intent

class CompanyScreenExtrasSetter(private val companyId: String, private val screen: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("com.zennetra.android_app.COMPANY_ID", companyId)
        intent.putExtra("EXTRA_SCREEN", screen)
    }
}
