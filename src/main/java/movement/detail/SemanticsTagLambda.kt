package movement.detail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoDataKey
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * Stores the held semanticsTag (the ConstraintLayout's design-info provider) under
 * DesignInfoDataKey on each semantics receiver it is given.
 */
class SemanticsTagLambda(
    val semanticsTag: DesignInfoProvider,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver[DesignInfoDataKey] = semanticsTag
    }
}
