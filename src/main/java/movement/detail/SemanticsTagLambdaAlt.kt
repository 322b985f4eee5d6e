package movement.detail

class SemanticsTagLambdaAlt(
    val semanticsTag: z2.b0_2,
) : Function1<e2.b0_2, Unit> {
    override fun invoke(semanticsPropertyReceiver: e2.b0_2) {
        z2.e0_2.a(semanticsPropertyReceiver, semanticsTag)
    }
}
