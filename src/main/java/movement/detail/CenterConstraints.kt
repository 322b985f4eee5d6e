package movement.detail

/**
 * Links scope.e to the parent's c anchor with a 100f margin, and pins d and f to the parent with
 * no margin.
 */
object CenterConstraints : Function1<z2.f_2, Unit> {
    override fun invoke(scope: z2.f_2) {
        val constraintReference = scope.c
        val linkTo = constraintReference.c
        androidx.room.g_2.r(scope.e, linkTo, 100f, 4)
        d0.m_2.f(scope.d, constraintReference.b, 0f, 6)
        d0.m_2.f(scope.f, constraintReference.d, 0f, 6)
        val dp = z2.u_2(z2.s_2.a)
        scope.a(dp)
        val dp2 = z2.u_2(z2.r_2.a)
        scope.b(dp2)
    }
}
