package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

/**
 * Presenter of the screen shown when the id is referred to an executive: it reads the stored front
 * and back scan results and has the view show each side's outcome and image.
 */
class ReferredToExecutivePresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: ReferredToExecutiveContract.View,
) : ReferredToExecutiveContract.Presenter {

    private var frontIdResult: Int = SCAN_NOT_DONE
    private var backIdResult: Int = SCAN_NOT_DONE

    override fun init() {
        val front = repository.idFrontResult
        val back = repository.idBackResult
        // A scan status of 0 is a successful scan; a missing result counts as not done.
        frontIdResult = front?.scanStatus ?: SCAN_NOT_DONE
        backIdResult = back?.scanStatus ?: SCAN_NOT_DONE
        view.showResults(front?.chosenIdType ?: IdScan.IdType.ID)
    }

    override fun getFrontIdResult(): Int = frontIdResult

    override fun getBackIdResult(): Int = backIdResult

    override fun getImageFile(idType: IdScan.IdType, scanStep: IdScan.ScanStep): File {
        val type = when {
            idType == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
            scanStep == IdScan.ScanStep.BACK -> DocumentType.BACK_ID
            else -> DocumentType.FRONT_ID
        }
        return FileUtils.getFile(repository.imagesDirectory, type.roundedImageFilename)
    }

    override fun onDestroy() {
        // Nothing is held.
    }

    private companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun handleReferral(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        const val SCAN_NOT_DONE = -1
    }
}
