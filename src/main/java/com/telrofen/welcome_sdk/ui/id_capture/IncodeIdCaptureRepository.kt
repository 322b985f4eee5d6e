/*
 * Connects the capture screen to the id scan module's settings and the SDK repository's upload
 * calls. The screen reads the auto-capture timeout and hands each captured bitmap to
 * storeAndUpload. That method saves the bitmap to the images directory and sends it with the front
 * or back upload call, depending on the side. It then turns the response into an IdScanResult.
 * reportTerminalError wraps an error in an ERROR result and pushes it onto the SDK instance's
 * front id bus.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

/** [IdCaptureRepository] over the SDK's repository: the id scan module's settings and its uploads. */
class IncodeIdCaptureRepository(
    private val repository: IncodeWelcomeRepository,
    private val idScan: IdScan,
) : IdCaptureRepository {

    /**
     * The module's timeout is in seconds, so a value of 5 gives 5000 ms. A value of 0 stays 0 and
     * a negative value stays negative, both of which the interface treats as no limit.
     */
    override fun getAutoCaptureTimeoutSinceFirstClassificationInMs(): Long =
        TimeUnit.SECONDS.toMillis(idScan.autoCaptureTimeout.toLong())

    /** Ends the module: the error goes out on the bus of the side being captured. */
    override fun reportTerminalError(error: Throwable) {
        Timber.e(error)
        // The result carries only the id type and category; the ERROR code and the throwable are
        // added in apply.
        val result = IdScanResult(idType = idScan.idType, idCategory = idScan.idCategory).apply {
            resultCode = ResultCode.ERROR
            this.error = error
        }
        IncodeWelcome.getInstance().frontIdScanBus.onNext(result)
    }

    override suspend fun storeAndUpload(
        idType: IdScan.IdType,
        documentType: DocumentType,
        captureType: CaptureType,
        bitmap: Bitmap,
    ): IdScanResult = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because both saving the file and uploading it block. The file
        // is named after the side being captured.
        val file = BitmapUtils.saveBitmapToFile(bitmap, repository.imagesDirectory, documentType.imageFilename)
        // The side's enum ordinal is sent as the document type number, and the last two request
        // fields are passed as null.
        val request = UploadIdScanRequest(file, idScan.idCategory, captureType, documentType.ordinal, null, null)
        // Only BACK_ID goes through the back upload; every other side, PASSPORT included, uses the
        // front upload.
        val response = if (documentType == DocumentType.BACK_ID) {
            SendBackIdScanFunction(repository, request)
        } else {
            SendFrontIdScanFunction(repository, request)
        }
        // A response without an error counts as success: reasonResultCode is 0 and resultCode
        // keeps its default. With an error, reasonResultCode is 1 and the result is marked ERROR
        // and carries that throwable.
        val failure = response.error
        IdScanResult(
            idImagePath = file.absolutePath,
            reasonResultCode = if (failure == null) 0 else 1,
            idType = idType,
            idCategory = idScan.idCategory,
        ).apply {
            if (failure != null) {
                resultCode = ResultCode.ERROR
                error = failure
            }
        }
    }
}
