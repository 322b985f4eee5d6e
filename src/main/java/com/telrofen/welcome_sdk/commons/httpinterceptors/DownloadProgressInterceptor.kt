package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports the progress of each download to the listener. A request tagged with an [Int] reports
 * under that id; any other request under 0.
 */
class DownloadProgressInterceptor(
    private val listener: DownloadProgressResponseBody.DownloadProgressListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body ?: return response
        val progressId = request.tag(Int::class.javaObjectType) ?: 0
        return response.newBuilder()
            .body(DownloadProgressResponseBody(body, progressId, listener))
            .build()
    }
}
