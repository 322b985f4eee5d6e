/*
 * Koin definition that creates a NameStoreHolder, taking its single constructor argument from the
 * scope by type; call parameters go unread.
 */
package app.di

import app.registry.NameStoreHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NameStoreHolderDefinition : Lambda<NameStoreHolder>(2), Function2<Scope, ParametersHolder, NameStoreHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): NameStoreHolder = NameStoreHolder(scope.get())
}
