/*
 * Item-click callback for the movement list: it ignores the row position, encodes the clicked
 * MovementCB as JSON and shows MovementDetailsSylenoFragment through the host fragment's child
 * fragment manager.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix

import android.os.Bundle
import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementDetailsSylenoFragment
import kotlinx.serialization.json.Json

class MovementDetailsOpener(
    private val fragment: EvdaLixFragment
): (Int, MovementCB) -> Unit  {

    override fun invoke(position: Int, data: MovementCB) {
        // The "movementId" argument carries the whole encoded movement, not just an id.
        val movementId = Json.encodeToString(MovementCB.serializer(), data)
        MovementDetailsSylenoFragment().apply {
            arguments = Bundle().apply { putString("movementId", movementId) }
        }.show(fragment.childFragmentManager, "movement_detail")
    }
}
