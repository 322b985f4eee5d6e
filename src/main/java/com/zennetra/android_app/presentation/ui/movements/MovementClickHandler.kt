/*
 * Handles a tap on a movement row: if the movement's type allows details, it shows a
 * MovementDetailsFragment on the activity's fragment manager with the movement id passed under
 * "movementId".
 */
package com.zennetra.android_app.presentation.ui.movements

import android.os.Bundle
import com.zennetra.android_app.domain.entities.movement.Movement

class MovementClickHandler(private val activity: MovementsActivity) : Function2<Int, Movement, Unit> {

    override fun invoke(position: Int, movement: Movement) {
        if (movement.type.detailsAvailable) {
            val fragment = MovementDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString("movementId", movement.id)
            }
            fragment.show(activity.supportFragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG: String = "movement_detail"
    }
}
