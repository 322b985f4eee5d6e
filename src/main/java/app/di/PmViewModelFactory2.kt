/*
 * Koin definition that builds an EmojiViewModel from one scope-resolved dependency, and a new view
 * model comes back on each invoke.
 */
package app.di

import app.viewmodel.liststock.EmojiViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PmViewModelFactory2 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return EmojiViewModel(scope.get())
    }

    companion object {
        val instance = PmViewModelFactory2()
    }
}
