/*
 * Constructs a ListRepository from a single scope lookup typed by its constructor parameter,
 * ignoring parameters supplied in p2.
 */
package app.di

import app.domain.repository.ListRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleListRepositoryProvider :
    Lambda<ListRepository>(2),
    Function2<Scope, ParametersHolder, ListRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = ListRepository(p1.get())
}
