package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import a1.f_2
import org.koin.core.module.Module

fun dynamicFormsModule(): Module = f_2.n(false, DynamicFormsModuleDefinition, 1)
