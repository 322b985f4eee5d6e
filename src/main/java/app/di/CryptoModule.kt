package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * createdAtStart is false, so singles are built on first request, not at startup.
 */
public val cryptoModule: Module = module(
    createdAtStart = false,
    moduleDeclaration = AppModuleDefinition,
)
