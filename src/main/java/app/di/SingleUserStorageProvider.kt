/*
 * Builds a ProfileRepository from one dependency Koin resolves out of the scope by type; p2 is
 * unused.
 */
package app.di

import app.domain.repository.ProfileRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleUserStorageProvider :
    Lambda<ProfileRepository>(2),
    Function2<Scope, ParametersHolder, ProfileRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = ProfileRepository(p1.get())
}
