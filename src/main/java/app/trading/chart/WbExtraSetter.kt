/*
 * Adds the stored isWb flag to an intent as a boolean extra.
 */
package app.trading.chart

import android.content.Intent

class WbExtraSetter(private val isWb: Boolean) : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
        p1.putExtra("com.zennetra.android_app.EXTRA_DATA_IS_WB", isWb)
    }
}
