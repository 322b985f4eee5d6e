/*
 * Constructs an AddressProvider from one scope lookup typed by its constructor parameter; p2 is
 * never used.
 */
package app.di

import app.domain.usecase.AddressProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleSessionProvider :
    Lambda<AddressProvider>(2),
    Function2<Scope, ParametersHolder, AddressProvider> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AddressProvider(p1.get())
}
