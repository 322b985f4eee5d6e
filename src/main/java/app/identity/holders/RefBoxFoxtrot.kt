/*
 * Holds a single StockListService reference as a read-only property.
 */
package app.identity.holders

import app.data.storage.StockListService

class RefBoxFoxtrot(
    val `value`: StockListService,
)
