/*
 * Each time it is invoked, it posts a new ErrorAccountAbcEvent on the default EventBus.
 */
package com.zennetra.android_app.presentation.ui.login

import events.ErrorAccountAbcEvent

object AccountErrorPublisher : Function0<Unit> {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(ErrorAccountAbcEvent())
    }
}
