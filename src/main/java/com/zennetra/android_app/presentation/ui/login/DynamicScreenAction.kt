package com.zennetra.android_app.presentation.ui.login

/** The login screen's handler of a dynamic screen's action, under the name LoginActivity uses. */
typealias DynamicScreenAction = ShowDynamicScreenAction
