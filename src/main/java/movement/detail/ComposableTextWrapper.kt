package movement.detail

import com.google.android.gms.internal.measurement.x2_2

/**
 * Restart lambda that recomposes [DescriptionBox] with the given change flags.
 */
class ComposableTextWrapper(
    val title: String,
    val subtitle: String,
    val flags: Int
) : (r0.j_2, Int) -> Unit {
    override fun invoke(composer: r0.j_2, changed: Int) {
        // flags gets its lowest bit set, e.g. 0 becomes 1; changed is not used.
        DescriptionBox(title, subtitle, composer, x2_2.n(flags or 1))
    }
}
