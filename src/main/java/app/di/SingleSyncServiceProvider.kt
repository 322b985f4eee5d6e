/*
 * Creates a MediaService from a single dependency looked up in the scope by type; the
 * ParametersHolder goes unused.
 */
package app.di

import app.service.MediaService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleSyncServiceProvider :
    Lambda<MediaService>(2),
    Function2<Scope, ParametersHolder, MediaService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = MediaService(p1.get())
}
