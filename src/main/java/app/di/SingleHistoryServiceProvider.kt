/*
 * Creates a ListLiquidAssetsRepository from one dependency looked up in the Koin scope by its
 * constructor parameter type; p2 is ignored.
 */
package app.di

import app.service.ListLiquidAssetsRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleHistoryServiceProvider :
    Lambda<ListLiquidAssetsRepository>(2),
    Function2<Scope, ParametersHolder, ListLiquidAssetsRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = ListLiquidAssetsRepository(p1.get())
}
