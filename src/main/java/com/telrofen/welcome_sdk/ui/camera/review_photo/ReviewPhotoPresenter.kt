/*
 * Resolves and deletes image files in the repository's images directory by document type, and
 * sends events tagged with a screen name through EventUtils; the repository is its only state.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import java.util.HashMap

class ReviewPhotoPresenter(
    private val repository: IncodeWelcomeRepository
) : ReviewPhotoContract.Presenter {

    /**
     * Resolves the roundedImageFilename, not the imageFilename that deleteTempFiles removes.
     */
    override fun getImageFile(type: DocumentType): File =
        FileUtils.getFile(repository.getImagesDirectory(), type.roundedImageFilename)

    override fun deleteTempFiles(type: DocumentType) {
        // Only these five types have their imageFilename file deleted; every other type falls
        // through to Unit and nothing is removed.
        when (type) {
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3,
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.MEDICAL_DOC -> FileUtils.deleteFile(
                repository.getImagesDirectory(),
                type.imageFilename
            )
            else -> Unit
        }
    }

    override fun sendEvent(
        event: Event,
        modules: Modules,
        name: ScreenName
    ) {
        val params = HashMap<String, Any>()
        // Stores the enum constant's name string under the SCREEN_NAME key; it is the only
        // parameter sent.
        params[EventValues.SCREEN_NAME.value] = name.name
        EventUtils.sendEvent(
            repository,
            event,
            modules,
            params
        )
    }
}
