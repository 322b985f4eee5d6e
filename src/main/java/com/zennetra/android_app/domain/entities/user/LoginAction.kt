/*
 * Closed set of login outcomes, so a `when` over them can be exhaustive; the objects carry no
 * data, while the data classes carry a message, flag or screen.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.DynamicScreen

sealed class LoginAction {
    object Success : LoginAction()
    data class LinkNewDevice(val message: String) : LoginAction()
    object UpdateApp : LoginAction()
    /**
     * The flag defaults to false when not given.
     */
    data class ShowOnbaordingScreen(val showToSylenoUser: Boolean = false) : LoginAction()
    data class ShowDynamicScreen(val dynamicScreen: DynamicScreen) : LoginAction()
    data class Error(val message: String) : LoginAction()
}
