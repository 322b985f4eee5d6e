package com.zennetra.android_app.presentation.viewmodel.identity

/**
 * Results of the identity steps (validation, proof of address, tax information, catalogs): the
 * identity form results under the name the identity screens use.
 */
typealias IdentityViewState = app.identity2.FormResult
