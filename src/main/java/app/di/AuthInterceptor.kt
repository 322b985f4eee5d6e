/*
 * Adds an Authorization header to each OkHttp request, using a stored server token that is
 * decrypted again on every call.
 */
package app.di

import okhttp3.Interceptor
import okhttp3.Response
import app.prefs.AppGlobals
import com.skydoves.preferenceroom.AESEncryption

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        AppGlobals.requireInstance()
        val authToken = AESEncryption.decrypt(AppGlobals.userInfo.a.getString("serverToken", null), null,
            "YOUR_16_CHAR_KEY")
        val realChain = chain
        val request = realChain.request()
        val requestBuilder = request.newBuilder()
        // A null token still sends the header, as "JWT " with nothing after it.
        requestBuilder.addHeader("Authorization", "JWT ${authToken ?: ""}")
        return realChain.proceed(requestBuilder.build())
    }
}
