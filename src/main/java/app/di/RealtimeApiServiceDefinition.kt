package app.di

import java.util.concurrent.TimeUnit

/**
 * Built like the core service but without the custom SSL setup, and with AuthorizationInterceptor
 * in place of AuthInterceptor.
 */
object RealtimeApiServiceDefinition : (tt.a_2, qt.a_2) -> Any {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        val retrofitBuilder = zt.d0_2.b_2()
        val clientBuilder = `as`.y_2.a_2()
        clientBuilder.d(90, TimeUnit.SECONDS)
        clientBuilder.b(90, TimeUnit.SECONDS)
        clientBuilder.a(
            os.a_2(0).apply {
                b = os.a_2.a_3.BODY
            }
        )
        clientBuilder.a(AuthorizationInterceptor())
        retrofitBuilder.a = `as`.y_2(clientBuilder)
        retrofitBuilder.b("https://prod-realtime-restpoly.service.example")
        retrofitBuilder.a(cu.a_2(rn.w_2(rn.w_2.a_2())))
        // Returns Any; the caller must cast it.
        return retrofitBuilder.c()
    }
}
