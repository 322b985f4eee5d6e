/*
 * Opens a detail dialog for a tapped movement: the movement is JSON-encoded into the dialog's
 * arguments, and the dialog is shown through the owning fragment's child fragment manager.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import android.os.Bundle
import com.zennetra.android_app.domain.entities.movement.MovementCB
import kotlinx.serialization.json.Json

internal class MovementShowLambda(private val owner: MovementsSylenoFragment) :
    (Int, MovementCB) -> Unit {

    /**
     * The position argument is not used; only the movement itself reaches the dialog.
     */
    override fun invoke(position: Int, movement: MovementCB) {
        val serialized = Json.encodeToString(MovementCB.Companion.serializer(), movement)
        val fragment = MovementDetailsSylenoFragment()
        val bundle = Bundle()
        bundle.putString("movementId", serialized)
        fragment.arguments = bundle
        fragment.show(owner.getChildFragmentManager(), "movement_detail")
    }
}
