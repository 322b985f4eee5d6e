/*
 * Gets a price stream for the symbol, tags it, enables strict mode, forwards each price update
 * into stockPriceInfo, then connects it.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream

class OrderStockStreamStarter(private val viewModel2: OrderStockViewModel, private val symbol: String) {
    suspend operator fun invoke() {
        val priceStream: StockPriceStream? = viewModel2.detailUseCase.repository.getStockPriceStream(symbol).value
        if (priceStream != null) {
            priceStream.sectionTag = "OrderStock"
            priceStream.enableStrictMode(true)
            // postValue lets the listener deliver updates from any thread.
            priceStream.listener = { info: StockPriceInfo ->
                viewModel2.stockPriceInfo.postValue(info)
            }
            priceStream.connect()
        }
        // Stored even when null, replacing any earlier stream reference.
        viewModel2.stockPriceStream = priceStream
    }
}
