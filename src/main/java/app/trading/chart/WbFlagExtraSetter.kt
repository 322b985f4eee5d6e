/*
 * Intent-configuring function that puts the given boolean into an Intent as a single extra.
 */
package app.trading.chart

import android.content.Intent

class WbFlagExtraSetter(private val wbFlag: Boolean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("com.zennetra.android_app.EXTRA_DATA_IS_WB", wbFlag)
    }
}
