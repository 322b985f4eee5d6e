package app.di

import app.prefs.AppGlobals
import com.skydoves.preferenceroom.AESEncryption
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The builder copies the request; addHeader appends rather than replaces, so any
        // Authorization header already present is kept alongside this one.
        val newRequest = request.newBuilder()
        AppGlobals.requireInstance()
        // The stored server token is decrypted before it is sent; a missing token becomes an empty header
        newRequest.addHeader(
            "Authorization", AESEncryption.decrypt(
                AppGlobals.userInfo.a.getString(
                    "serverToken", null
                ), null, "YOUR_16_CHAR_KEY"
            ) ?: ""
        )
        request = newRequest.build()
        return chain.proceed(request)
    }
}
