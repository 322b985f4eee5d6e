package com.zennetra.android_app.presentation.viewmodel

import app.viewmodel.BaseViewModel2

/**
 * The screens' base view model, under the name the presentation layer uses: the same class as
 * [BaseViewModel2].
 */
typealias BaseViewModel = BaseViewModel2
