package movement.detail

/**
 * Applies the held semanticsTag to each semantics receiver it is given.
 */
class SemanticsTagLambda(
    val semanticsTag: z2.b0_2,
) : Function1<e2.b0_2, Unit> {
    override fun invoke(semanticsPropertyReceiver: e2.b0_2) {
        z2.e0_2.a(semanticsPropertyReceiver, semanticsTag)
    }
}
