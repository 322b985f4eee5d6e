package app.di

import app.data.storage.UserService
import app.domain.usecase.SupportProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [SupportProvider] from the scope's [UserService]. */
object SupportProviderDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The UserService request becomes userAccountDao. The parameters passed to invoke are never
     * read.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return SupportProvider(userAccountDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
