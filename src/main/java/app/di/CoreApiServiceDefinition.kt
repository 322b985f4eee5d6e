package app.di

import java.util.concurrent.TimeUnit
import network.SslContextFactory
import security.TrustManagerProvider

/**
 * Returns Any, so the caller must cast the result to the service type it expects.
 */
object CoreApiServiceDefinition : (tt.a_2, qt.a_2) -> Any {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        val retrofitBuilder = zt.d0_2.b_2()
        val clientBuilder = `as`.y_2.a_2()
        // Only this service gets SslContextFactory and the TrustManagerProvider trust manager; the
        // realtime service does not.
        clientBuilder.f(SslContextFactory(), TrustManagerProvider.trustManager())
        clientBuilder.d(90, TimeUnit.SECONDS)
        clientBuilder.b(90, TimeUnit.SECONDS)
        clientBuilder.a(
            os.a_2(0).apply {
                b = os.a_2.a_3.BODY
            }
        )
        clientBuilder.a(AuthInterceptor())
        retrofitBuilder.a = `as`.y_2(clientBuilder)
        retrofitBuilder.b("https://core-api-prod.service.example")
        retrofitBuilder.a(cu.a_2(rn.w_2(rn.w_2.a_2())))
        return retrofitBuilder.c()
    }
}
