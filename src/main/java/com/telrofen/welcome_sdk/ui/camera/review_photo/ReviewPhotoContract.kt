package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

/** The review screen of a captured document photo and its presenter. */
interface ReviewPhotoContract {

    interface Presenter {
        /** The rounded image file of the captured [type]. */
        fun getImageFile(type: DocumentType): File

        /** Deletes the temporary image of the document types that keep one. */
        fun deleteTempFiles(type: DocumentType)

        /** Sends [event] of [modules] for the screen [name]. */
        fun sendEvent(event: Event, modules: Modules, name: ScreenName)
    }

    interface View : BaseView
}
