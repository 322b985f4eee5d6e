/*
 * Builds a FeedRepository around one dependency resolved from the scope by type; the
 * ParametersHolder passed in is never read.
 */
package app.di

import app.domain.repository.FeedRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleFeedRepositoryProvider :
    Lambda<FeedRepository>(2),
    Function2<Scope, ParametersHolder, FeedRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = FeedRepository(p1.get())
}
