/*
 * Models ID upload failures as Throwable subtypes, so they can be thrown or matched by kind, and
 * maps six of them to numeric scan status codes.
 */
package com.telrofen.welcome_sdk.ui.id_capture

sealed class IdCaptureUploadError : Throwable() {
    /**
     * RetryCountLimit and WrongSide match no branch in scanStatus, so both return -1.
     */
    class RetryCountLimit(throwable: Throwable) : IdCaptureUploadError()
    class NoDocumentDetected : IdCaptureUploadError()
    class WrongSide : IdCaptureUploadError()
    class Glare : IdCaptureUploadError()
    class Blur : IdCaptureUploadError()
    class Shadow : IdCaptureUploadError()
    class Readability : IdCaptureUploadError()
    class UnacceptableId : IdCaptureUploadError()

    // Scan status code for this error, -1 when the error has no matching status
    fun scanStatus() = when (this) {
        is NoDocumentDetected -> 1
        is Glare -> 3
        is Blur -> 4
        is Shadow -> 5
        is Readability -> 8
        is UnacceptableId -> 11
        else -> -1
    }
}
