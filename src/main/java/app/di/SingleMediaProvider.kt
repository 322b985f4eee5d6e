/*
 * Builds a MediaRepository from one dependency the Koin scope resolves by type; any
 * ParametersHolder contents are ignored.
 */
package app.di

import app.domain.repository.MediaRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleMediaProvider :
    Lambda<MediaRepository>(2),
    Function2<Scope, ParametersHolder, MediaRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = MediaRepository(p1.get())
}
