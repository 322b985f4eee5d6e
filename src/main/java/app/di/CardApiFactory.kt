package app.di

/**
 * Uses the same "flinkAuthClient" qualifier as MovementApiFactory, so changing it here alone
 * separates the two.
 */
val CardApiFactory: (tt.a_2, qt.a_2) -> app.api.CardApi = { scope, _ ->
    val qualifier: rt.b_2 = rt.b_2("flinkAuthClient")
    val retrofit: zt.d0_2 = scope.b(null, zt.d0_2::class, qualifier)
    val module: pt.a_2 = app.di.AppModules.module
    retrofit.b(app.api.CardApi::class.java)
}
