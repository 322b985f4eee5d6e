package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.IncodeWelcome
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API key the SDK was built with to every request that does not carry one yet.
 */
class AuthenticationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val apiKey = IncodeWelcome.instance?.apiKey
        if (apiKey.isNullOrEmpty() || request.header(API_KEY_HEADER) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(API_KEY_HEADER, apiKey).build())
    }

    companion object {
        const val API_KEY_HEADER = "X-Api-Key"
    }
}
