package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import a1.f_2

fun dynamicFormsModule(): pt.a_2 = f_2.n(false, DynamicFormsModuleDefinition, 1)
