package com.telrofen.welcome_sdk.modules

import android.content.Context
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

/**
 * A flow step whose screen is recorded. Each module keeps its recording in its own file under the
 * recordings folder until the upload job has sent it.
 */
enum class ScreenRecordModule(val fileName: String) {
    FACE_MATCH("face_match.mp4");

    /** The recording type the upload-url request names. */
    fun recordingType(): String = name

    fun recordingFile(repository: IncodeWelcomeRepository): File = File(getOutputPath(repository), fileName)

    fun deleteRecording(repository: IncodeWelcomeRepository) {
        val file = recordingFile(repository)
        if (file.exists()) {
            file.delete()
        }
    }

    /** Called once the upload is done: the local copy is no longer needed. */
    fun onEncodeMessageFailed(repository: IncodeWelcomeRepository) {
        deleteRecording(repository)
    }

    /** Called after the last retry failed: a cleanup job removes the file. */
    fun onUploadFailed(context: Context) {
        VideoUploadJobService.scheduleCleanup(context, this)
    }

    companion object {
        private const val RECORDINGS_FOLDER = "screen_recordings"

        @JvmStatic
        fun getOutputPath(repository: IncodeWelcomeRepository): String {
            val folder = File(repository.internalImagesDirectory, RECORDINGS_FOLDER)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }

        @JvmStatic
        fun getEvent(module: ScreenRecordModule): Event = Event.SCREEN_RECORDING_STARTED

        @JvmStatic
        fun uploadUrlReceivedEvent(module: ScreenRecordModule): Event = Event.SCREEN_RECORD_UPLOAD_URL_RECEIVED

        @JvmStatic
        fun uploadFinishedEvent(module: ScreenRecordModule): Event = Event.SCREEN_RECORD_VIDEO_UPLOADED

        @JvmStatic
        fun deleteAllRecordings(repository: IncodeWelcomeRepository) {
            for (module in values()) {
                module.deleteRecording(repository)
            }
        }
    }
}
