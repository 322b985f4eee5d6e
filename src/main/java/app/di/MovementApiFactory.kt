package app.di

/**
 * Shares the "flinkAuthClient" qualifier with CardApiFactory, so changing only one of them splits
 * the two.
 */
val MovementApiFactory: (tt.a_2, qt.a_2) -> app.api.MovementApi = { scope, _ ->
    val qualifier: rt.b_2 = rt.b_2("flinkAuthClient")
    val retrofit: zt.d0_2 = scope.b(null, zt.d0_2::class, qualifier)
    val module: pt.a_2 = app.di.AppModules.module
    retrofit.b(app.api.MovementApi::class.java)
}
