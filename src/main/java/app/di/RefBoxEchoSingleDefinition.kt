package app.di

/**
 * Needs only StockListService, and the second parameter is ignored.
 */
val RefBoxEchoSingleDefinition: (tt.a_2, qt.a_2) -> app.identity.holders.RefBoxEcho = { scope, _ ->
    app.identity.holders.RefBoxEcho(
        stockListService = scope.b(null, app.data.storage.StockListService::class, null)
    )
}
