/*
 * Use case that, when invoked like a function, returns the TradingService dollar price stream
 * Outcome as is.
 */
package com.zennetra.android_app.domain.entities.syleno

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome

class GetDollarPriceSyleno(private val repository: TradingService)  {
    operator fun invoke(): Outcome<DollarPriceStream> {
        return repository.getDollarPriceStream()
    }
}
