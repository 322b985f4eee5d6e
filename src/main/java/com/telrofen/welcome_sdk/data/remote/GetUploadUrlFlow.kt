/*
 * Exposes the upload-URL request as a cold Flow: each collection runs UploadUrlCall.collect, which
 * emits one NetworkCallState built with the ResponseDocumentUploadUrl companion mapper.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object GetUploadUrlFlow {

    fun getUploadUrl(documentId: String): Flow<NetworkCallState<ResponseDocumentUploadUrl>> {
        return UploadUrlCall(ResponseDocumentUploadUrl, documentId).run {
            flow { this@run.collect(this) }
        }
    }
}
