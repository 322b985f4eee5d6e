package com.zennetra.android_app.presentation.viewmodel.identity

/**
 * The identity tutorial's view model: the capture view model, whose [app.identity2.sendIneCoroutine]
 * the tutorial's session result (app.identity.tutorial.IneResultHandler) sends the INE with.
 */
typealias IdentityViewModel = app.identity2.AddressFlinkViewModel
