package app.di

import `as`.a0_2
import `as`.f0_2
import `as`.v_2
import androidx.compose.foundation.lazy.layout.o_2
import com.skydoves.preferenceroom.AESEncryption
import fs.f_2

class AuthInterceptor : v_2 {

    override fun intercept(chain: v_2.a_2): f0_2 {
        o_2.m()
        // The token is read for every request.
        val authToken = AESEncryption.a(o_2.s.a.getString("serverToken", null), null,
            "AES_KEY_16_CHARS")
        val realChain = chain as f_2
        val request = realChain.f
        val requestBuilder = a0_2.a_2(request)
        // A null token still sends the header, as "JWT " followed by an empty value.
        requestBuilder.a("Authorization", "JWT ${authToken ?: ""}")
        return realChain.b(requestBuilder.b())
    }
}
