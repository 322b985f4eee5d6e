/*
 * Creates a LayoutService from one dependency Koin resolves from the scope by type, ignoring
 * injection parameters.
 */
package app.di

import app.service.LayoutService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleBookmarkServiceProvider :
    Lambda<LayoutService>(2),
    Function2<Scope, ParametersHolder, LayoutService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = LayoutService(p1.get())
}
