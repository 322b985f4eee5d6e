package movement.detail

class WrapperContent(
    val semanticsTag: z2.b0_2,
    content: z0.a_2,
) : Function2<r0.j_2, Int, Unit> {
    val content: Function2<r0.j_2, Int, Any?> = content

    override fun invoke(
        composer: r0.j_2,
        changed: Int,
    ) {
        // The same skip test as (changed and 11) == 2, written with xor.
        if (((changed and 11) xor 2) == 0 && composer.i()) {
            composer.D()
        } else {
            // The tag is emitted before content, each with fixed flags rather than forwarding
            // changed.
            semanticsTag.c(composer, 8)
            content.invoke(composer, 6)
        }
    }
}
