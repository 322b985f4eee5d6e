package app.di

import androidx.compose.foundation.lazy.layout.o_2
import com.skydoves.preferenceroom.AESEncryption
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The builder copies the request; addHeader appends rather than replaces, so any
        // Authorization header already present is kept alongside this one.
        val newRequest = request.newBuilder()
        o_2.m()
        // The stored server token is decrypted before it is sent; a missing token becomes an empty header
        newRequest.addHeader(
            "Authorization", AESEncryption.decrypt(
                o_2.s.a.getString(
                    "serverToken", null
                ), null, "YOUR_16_CHAR_KEY"
            ) ?: ""
        )
        request = newRequest.build()
        return chain.proceed(request)
    }
}
