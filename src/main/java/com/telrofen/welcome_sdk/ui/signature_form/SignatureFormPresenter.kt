package com.telrofen.welcome_sdk.ui.signature_form

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import io.reactivex.Observable
import java.io.File

/**
 * Keeps the signature drawn on the form in [signatureFile] and uploads it through [repository].
 */
class SignatureFormPresenter(
    @JvmField val repository: IncodeWelcomeRepository,
    @JvmField val signatureFile: File
) {

    companion object {
        /** The signature file, made ready to be written: its folder exists and no old drawing is left. */
        @JvmStatic
        fun prepare(presenter: SignatureFormPresenter): File = prepareSignatureFile(presenter.signatureFile)

        @JvmStatic
        fun prepareSignatureFile(file: File): File {
            file.parentFile?.mkdirs()
            if (file.exists()) file.delete()
            return file
        }

        /** The bytes of a written signature. */
        @JvmStatic
        fun readSignatureFile(file: File): ByteArray = file.readBytes()

        /** Sends the signature file with the session token; listener follows the upload. */
        @JvmStatic
        fun uploadSignatureFile(
            presenter: SignatureFormPresenter,
            listener: UploadProgressRequestBody.UploadProgressListener?,
            file: File
        ): Observable<ResponseSuccess> = presenter.repository.sendSignature(file, listener)

        /** Once the server took the signature, the local copy is no longer needed. */
        @JvmStatic
        fun onSignatureUploaded(file: File, response: ResponseSuccess): ResponseSuccess {
            if (response.isSuccess) file.delete()
            return response
        }

        @JvmStatic
        fun mapUploadResponse(file: File, response: ResponseSuccess): ResponseSuccess = onSignatureUploaded(file, response)
    }
}
