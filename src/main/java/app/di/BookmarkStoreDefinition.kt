/*
 * Builds a BookmarkStore whose service is the ReportRepository resolved from the Koin scope;
 * parameters go unused.
 */
package app.di

import app.data.BookmarkStore
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BookmarkStoreDefinition: Function2<Scope, ParametersHolder, BookmarkStore> get() = {  scope, _ ->
     BookmarkStore(
        service = (scope.get<ReportRepository>())
     )
}
