/*
 * Builds a RefBoxFoxtrot for Koin around the StockListService resolved, without a qualifier, from
 * the calling scope; Koin throws if no such definition exists.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.identity.holders.RefBoxFoxtrot
import app.data.storage.StockListService
import kotlin.jvm.internal.Lambda

object RefBoxFoxtrotFactory : Lambda<RefBoxFoxtrot>(2), Function2<Scope, ParametersHolder, RefBoxFoxtrot> {
    override fun invoke(scope: Scope, params: ParametersHolder): RefBoxFoxtrot {
        return RefBoxFoxtrot(scope.get(StockListService::class, null))
    }
}
