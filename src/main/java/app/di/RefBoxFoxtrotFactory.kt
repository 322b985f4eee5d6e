package app.di

import app.identity.holders.RefBoxFoxtrot
import app.data.storage.StockListService
import kotlin.jvm.internal.Lambda

object RefBoxFoxtrotFactory : Lambda<RefBoxFoxtrot>(2), vq.o_2<tt.a_2, qt.a_2, RefBoxFoxtrot> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): RefBoxFoxtrot {
        // Passes the StockListService looked up from scope as the only constructor argument;
        // params is never read.
        return RefBoxFoxtrot(scope.b(null, StockListService::class, null))
    }
}
