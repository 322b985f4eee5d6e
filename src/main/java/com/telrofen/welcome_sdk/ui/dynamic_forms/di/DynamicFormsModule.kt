/*
 * Builds the Koin module for dynamic forms by passing DynamicFormsModuleDefinition, false and 1 to
 * KoinSerializationHelpers.buildModule.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.zennetra.android_app.utils.KoinSerializationHelpers
import org.koin.core.module.Module

fun dynamicFormsModule(): Module = KoinSerializationHelpers.buildModule(false, DynamicFormsModuleDefinition, 1)
