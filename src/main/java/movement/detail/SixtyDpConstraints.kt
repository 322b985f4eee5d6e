package movement.detail

/**
 * Like CenterConstraints, but scope.e is linked to constraintRefs.e with 60f instead of to the
 * parent.
 */
class SixtyDpConstraints(
    val constraintRefs: z2.g_2,
) : Function1<z2.f_2, Unit> {
    override fun invoke(scope: z2.f_2) {
        androidx.room.g_2.r(scope.e, constraintRefs.e, 60f, 4)
        val constraintReference = scope.c
        d0.m_2.f(scope.d, constraintReference.b, 0f, 6)
        d0.m_2.f(scope.f, constraintReference.d, 0f, 6)
        val dp = z2.u_2(z2.s_2.a)
        scope.a(dp)
        val dp2 = z2.u_2(z2.r_2.a)
        scope.b(dp2)
    }
}
