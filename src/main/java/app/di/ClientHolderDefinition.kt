/*
 * Produces a ClientHolder wrapping a service that Koin resolves from the scope by type, ignoring
 * the ParametersHolder.
 */
package app.di

import address.ClientHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientHolderDefinition :
    Lambda<ClientHolder>(2),
    Function2<Scope, ParametersHolder, ClientHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ClientHolder = ClientHolder(service = scope.get())
}
