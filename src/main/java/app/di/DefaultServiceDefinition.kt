package app.di

import common.DefaultService
import kotlin.jvm.internal.Lambda

/**
 * Needs nothing from the scope, and each invoke builds a new DefaultService.
 */
object DefaultServiceDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return DefaultService()
    }
}
