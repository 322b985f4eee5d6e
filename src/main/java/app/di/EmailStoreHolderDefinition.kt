/*
 * Returns an EmailStoreHolder whose store comes from the Koin scope, matched by parameter type.
 * The ParametersHolder goes unused.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.registry.EmailStoreHolder

internal object EmailStoreHolderDefinition :
    Lambda<EmailStoreHolder>(2),
    Function2<Scope, ParametersHolder, EmailStoreHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EmailStoreHolder = EmailStoreHolder(store = scope.get())
}
