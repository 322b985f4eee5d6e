package movement.detail

import com.google.android.gms.internal.measurement.x2_2

/**
 * Restart lambda that recomposes [AcceptButton] with the given change flags.
 */
class ComposableActionWrapper(
    val action: () -> Unit,
    val flags: Int
) : (r0.j_2, Int) -> Unit {
    /**
     * flags gets its lowest bit set, e.g. 4 becomes 5; changed is not used.
     */
    override fun invoke(composer: r0.j_2, changed: Int) {
        AcceptButton(action, composer, x2_2.n(flags or 1))
    }
}
