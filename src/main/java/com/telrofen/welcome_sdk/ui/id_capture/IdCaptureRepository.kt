package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/** What the id capture screen needs from the SDK: its capture settings, the upload and error reports. */
interface IdCaptureRepository {

    /** How long after the first classification auto capture may run before manual capture takes over; 0 or less for no limit. */
    fun getAutoCaptureTimeoutSinceFirstClassificationInMs(): Long

    /** Reports an error that ends the module. */
    fun reportTerminalError(error: Throwable)

    /** Stores the captured [bitmap] of the [documentType] side and uploads it; the scan's result. */
    suspend fun storeAndUpload(
        idType: IdScan.IdType,
        documentType: DocumentType,
        captureType: CaptureType,
        bitmap: Bitmap,
    ): IdScanResult
}
