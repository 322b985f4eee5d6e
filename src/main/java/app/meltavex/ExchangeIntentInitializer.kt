/*
 * Puts the exchange currency type and amount into an Intent as extras, so this object can be used
 * anywhere a function of Intent is expected.
 */
package app.meltavex

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType

class ExchangeIntentInitializer(
    private val currencyType: ExchangeCurrencyType,
    private val amount: Double
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("com.zennetra.android_app.TYPE", currencyType)
        intent.putExtra("com.zennetra.android_app.AMOUNT", amount)
    }
}
