package movement.detail

/**
 * One 24f margin is applied to all three links. Changing marginDp moves the element away from both
 * sides and from constraintRefs.e.
 */
class TwentyFourDpConstraints(
    val constraintRefs: z2.g_2,
) : Function1<z2.f_2, Unit> {
    override fun invoke(scope: z2.f_2) {
        val marginDp = 24f
        androidx.room.g_2.r(scope.e, constraintRefs.e, marginDp, 4)
        val constraintReference = scope.c
        d0.m_2.f(scope.d, constraintReference.b, marginDp, 4)
        d0.m_2.f(scope.f, constraintReference.d, marginDp, 4)
        val dp = z2.u_2(z2.s_2.a)
        scope.a(dp)
        val dp2 = z2.u_2(z2.r_2.a)
        scope.b(dp2)
    }
}
