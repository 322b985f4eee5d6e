package movement.detail

/**
 * Anchors scope.g rather than scope.e, linking it to the parent's e with zero margin.
 */
object ZeroMarginConstraints : Function1<z2.f_2, Unit> {
    override fun invoke(scope: z2.f_2) {
        val constraintReference =  scope.c
        d0.m_2.f(scope.d, constraintReference.b, 0f, 6)
        d0.m_2.f(scope.f, constraintReference.d, 0f, 6)
        androidx.room.g_2.r(scope.g, constraintReference.e, 0f, 6)
        val dp = z2.u_2(z2.s_2.a)
        scope.a(dp)
        val dp2 = z2.u_2(z2.r_2.a)
        scope.b(dp2)
    }
}
