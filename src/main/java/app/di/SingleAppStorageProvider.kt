/*
 * Constructs a SyncService from a single scope lookup typed by its constructor parameter; p2 is
 * unused.
 */
package app.di

import app.service.SyncService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleAppStorageProvider :
    Lambda<SyncService>(2),
    Function2<Scope, ParametersHolder, SyncService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = SyncService(p1.get())
}
