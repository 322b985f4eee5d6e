package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Registers Koin definitions the way the module DSL's `factory { }` does. */
@OptIn(KoinInternalApi::class)
internal object DefinitionRegistry {

    /** Adds [definition] to [module] as a factory: each lookup builds a new instance. */
    fun <T> addFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
