/*
 * Creates a ContactHolder around a repository resolved from the Koin scope by its type. The
 * ParametersHolder is not consulted.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.usecase.ContactHolder

internal object ContactHolderDefinition :
    Lambda<ContactHolder>(2),
    Function2<Scope, ParametersHolder, ContactHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ContactHolder = ContactHolder(repository = scope.get())
}
