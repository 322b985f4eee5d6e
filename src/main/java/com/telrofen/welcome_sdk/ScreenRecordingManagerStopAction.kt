/*
 * Runs once the post-stop timer fires and ignores the tick value it receives. If the session token
 * captured at start is not blank, it schedules the module's recording for upload with that token.
 * Otherwise it logs an error and deletes the recording, which cannot be uploaded without a
 * session.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.ScreenRecordModule

internal class ScreenRecordingManagerStopAction(private val userSession: String?, private val module: ScreenRecordModule, private val manager: ScreenRecordingManager) : (Long) -> Unit {
    override fun invoke(timer: Long) {
        if (StringUtils.isNotBlank(userSession)) {
            timber.log.Timber.d(LOG_WITH_SESSION, module)
            VideoUploadJobService.scheduleUploadService(manager.overlayContext, module, userSession!!)
        } else {
            timber.log.Timber.e(LOG_WITHOUT_SESSION)
            VideoUploadJobService.deleteRecording(manager.overlayContext, module)
        }
    }

    companion object {
        private const val LOG_WITH_SESSION = ""
        private const val LOG_WITHOUT_SESSION = ""
    }
}
