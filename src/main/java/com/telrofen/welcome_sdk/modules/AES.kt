/*
 * Configures the AE_SIGNATURE module with two flags, for uploading and for downloading the
 * document, both false by default. The constructor is internal, so code outside the module builds
 * it through Builder, whose setters return the builder for chaining.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class AES internal constructor(
    val uploadDocument: Boolean = false,
    val downloadDocument: Boolean = false,
) : BaseModule(Modules.AE_SIGNATURE) {

    @Keep
    class Builder {
        private var uploadDocument = false
        private var downloadDocument = false

        /**
         * Each call creates a new AES from the flags set so far, so one builder can produce
         * several configurations.
         */
        fun build(): AES = AES(
            uploadDocument,
            downloadDocument,
        )

        fun setUploadDocument(uploadDocument: Boolean): Builder {
            this.uploadDocument = uploadDocument
            return this
        }

        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument
            return this
        }
    }
}
